/*
 * Immutable link record with an image path and an uppercase-named Enable flag.
 */
package com.solnonex.xts.data.models.others

data class SocialLinks(
    val link: String,
    val imgPath: String,
    val Enable: Boolean,
    val description: String
)
