/*
 * Holds an image list with the member and request identifiers.
 */
package com.solnonex.xts.data.models.auth

data class AllImagesResponse(
    val imageList: List<ImageList>,
    val memberID: String,
    val requestID: String
)
