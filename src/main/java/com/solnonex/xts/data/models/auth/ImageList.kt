/*
 * Pairs an image index with its image, both held as strings.
 */
package com.solnonex.xts.data.models.auth

data class ImageList(
    val imageIndex: String,
    val image: String
)
