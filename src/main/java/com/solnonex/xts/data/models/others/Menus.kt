/*
 * Holds a read-only menu entry whose submenu list may be null, unlike Menu.
 */
package com.solnonex.xts.data.models.others

data class Menus(
    val title: String,
    val description: String,
    val icon: String,
    val submenu: List<SubMenu>?
)
