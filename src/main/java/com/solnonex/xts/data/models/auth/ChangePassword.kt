/*
 * Carries a password-change request with old, new and confirm values for both login and
 * transaction passwords.
 */
package com.solnonex.xts.data.models.auth

import com.google.gson.annotations.SerializedName

/**
 * Only isTransactionPasswordEntered has an explicit Gson JSON name.
 */
data class ChangePassword(
    val deviceType: String,
    val memberID: String,
    val confirmNewLoginPassword: String,
    val confirmNewTransPassword: String,
    val nwLoginPassword: String,
    val nwTransPassword: String,
    val oldLoginPassword: String,
    val oldTransPassword: String,
    val userID: String,
    val source: String,
    @SerializedName("IsTransactionPasswordEntered") val isTransactionPasswordEntered: Boolean
)
