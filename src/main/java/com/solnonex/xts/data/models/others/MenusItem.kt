/*
 * Holds a mutable menu entry with a nullable submenu list and optional link fields.
 */
package com.solnonex.xts.data.models.others

data class MenusItem(
    var description: String,
    var enable: Boolean,
    var icon: String,
    var submenu: List<SubMenu>?,
    var title: String,
    var isSSO: Boolean = false,
    var label: String? = null,
    var link: String?= null,
    var signOn: Boolean = false,
    var type: String? = null
)
