/*
 * Immutable link record with text, image, URLs and a nested Source; video_url accepts values of
 * any type.
 */
package com.solnonex.xts.data.models

data class Link(
    val created_at: String,
    val description: String,
    val image: String,
    val shortened_expanded_url: String,
    val shortened_url: String,
    val source: Source,
    val title: String,
    val url: String,
    val video_url: Any
)
