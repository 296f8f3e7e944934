/*
 * Immutable message record holding ids, user and symbol names, sentiment, string timestamps, URLs
 * and user flags.
 */
package com.solnonex.xts.data.models

data class Data(
	val avatar_url: String,
	val created_at: String,
	val data: String,
	val id: Int,
	val message_url: String,
	val posted_at: String,
	val sentiment: String,
	val stocktwits_msg_id: Int,
	val stocktwits_symbol: String,
	val stocktwits_user_name: String,
	val user_official: Boolean,
	val user_verified: Boolean
)
