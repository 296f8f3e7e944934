/*
 * Top-level navigation menu entry. Its al_child list decides whether the row expands or navigates
 * on tap.
 */
package com.solnonex.xts.view.base.navigation

/**
 * Fields are var, so an entry can be edited in place. The adapter shows the change only after it
 * redraws.
 */
data class ModelParent(
    var str_desc: String,
    var str_parent: String,
    var str_icon: String,
    var al_child: List<ModelChild>
) {
    override fun toString(): String {
        return "ModelParent(str_desc=$str_desc, str_parent=$str_parent, str_icon=$str_icon, al_child=$al_child)"
    }
}
