/*
 * Immutable value describing a message's thread position: parent flag, parent and reply-to ids,
 * and reply count.
 */
package com.solnonex.xts.data.models

data class Conversation(
	val in_reply_to_message_id: Int,
	val parent: Boolean,
	val parent_message_id: Int,
	val replies: Int
)
