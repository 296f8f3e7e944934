/*
 * Holds one mutable menu entry with an enable flag and a non-null submenu list.
 */
package com.solnonex.xts.data.models.others

data class Menu(
    var description: String,
    var enable: Boolean,
    var icon: String,
    var submenu: List<SubMenu>,
    var title: String
)
