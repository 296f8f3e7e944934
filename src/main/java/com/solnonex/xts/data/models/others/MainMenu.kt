/*
 * Holds a list of Menu items and a list of SSOimportantLink items; both references can be
 * reassigned.
 */
package com.solnonex.xts.data.models.others

data class MainMenu (
    var menus: List<Menu>,
    var SSOimportantLinks: List<SSOimportantLink>
)
