/*
 * Links the main activity's drawer to the toolbar's navigation button, and hides the keyboard
 * whenever the drawer has fully opened.
 */
package com.solnonex.xts.view.main

import android.view.View

import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.widget.Toolbar
import androidx.drawerlayout.widget.DrawerLayout

import com.solnonex.xts.R

/**
 * The drawer and toolbar arrive as plain Views and are cast, so passing any other view type throws
 * ClassCastException during construction.
 */
class MainDrawerToggle(
    private val mainActivity: MainActivity,
    drawerLayout: View,
    toolbar: View
) : ActionBarDrawerToggle(
    mainActivity,
    drawerLayout as DrawerLayout,
    toolbar as Toolbar,
    R.string.navigation_drawer_open,
    R.string.navigation_drawer_close
) {

    override fun onDrawerOpened(drawerView: View) {
        // super runs first so the toggle's default open handling happens before the keyboard is
        // hidden.
        super.onDrawerOpened(drawerView)
        mainActivity.hideKeyboard()
    }
}
