/*
 * Holds one entry's label, link text and description as immutable strings.
 */
package com.solnonex.xts.data.models.others

data class ImportantLinks (
    val label: String,
    val link: String,
    val description: String

)
