/*
 * Wraps a non-null list of Menus entries; the list may be empty.
 */
package com.solnonex.xts.data.models.others

data class MenusResponse(
    val menus: List<Menus>
)
