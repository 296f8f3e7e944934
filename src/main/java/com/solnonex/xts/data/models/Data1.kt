/*
 * Holds one record parsed from JSON, where each @SerializedName binds a snake_case key to the
 * camelCase Kotlin property beside it so Gson can fill that property.
 */
package com.solnonex.xts.data.models

import com.google.gson.annotations.SerializedName

/**
 * All properties are var, so a parsed instance can be changed in place, and the generated equals
 * and hashCode compare every one of them.
 */
data class Data1(
    @SerializedName("avatar_url")
    var avatarUrl: String,
    @SerializedName("created_at")
    var createdAt: String,
    @SerializedName("data")
    var data: String,
    @SerializedName("id")
    var id: Int,
    @SerializedName("message_url")
    var messageUrl: String,
    @SerializedName("posted_at")
    var postedAt: String,
    @SerializedName("sentiment")
    var sentiment: String,
    @SerializedName("stocktwits_msg_id")
    var stocktwitsMsgId: Int,
    @SerializedName("stocktwits_symbol")
    var stocktwitsSymbol: String,
    @SerializedName("stocktwits_user_name")
    var stocktwitsUserName: String,
    @SerializedName("user_official")
    var userOfficial: Boolean,
    @SerializedName("user_verified")
    var userVerified: Boolean
)
