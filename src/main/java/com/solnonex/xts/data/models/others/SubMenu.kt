/*
 * Immutable record of a title, description and icon string, compared field by field.
 */
package com.solnonex.xts.data.models.others

data class SubMenu(
    val title: String,
    val description: String,
    val icon: String
)
