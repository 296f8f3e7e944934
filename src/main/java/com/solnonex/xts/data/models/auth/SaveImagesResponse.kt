/*
 * Pairs a Boolean imageSet flag with a request ID string.
 */
package com.solnonex.xts.data.models.auth

data class SaveImagesResponse(
    val imageSet: Boolean,
    val requestID: String
)
