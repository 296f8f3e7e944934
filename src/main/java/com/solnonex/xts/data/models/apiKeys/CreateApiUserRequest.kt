/*
 * Mutable holder of three required, non-null strings: PAN number, user ID and source.
 */
package com.solnonex.xts.data.models.apiKeys

data class CreateApiUserRequest(
    var panNo:String,
    var userID:String,
    var source:String
)
