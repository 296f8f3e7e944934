package com.solnonex.xts.view

import android.view.View
import android.view.ViewGroup
import android.widget.ExpandableListView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.google.gson.JsonParser
import com.solnonex.xts.Host
import com.solnonex.xts.R
import com.solnonex.xts.view.base.navigation.ModelParent
import com.solnonex.xts.view.main.MainActivity
import server.Seed
import server.TradingServer

/** The texts of the visible text views under this view, in layout order. */
fun View.texts(): List<String> = when {
    visibility != View.VISIBLE -> emptyList()
    this is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
    this is TextView -> listOf(text.toString())
    else -> emptyList()
}

fun View.text(id: Int): String = findViewById<TextView>(id).text.toString()

/** The innermost visible screen of type [T] in MainActivity, or null while there is none. */
inline fun <reified T : Fragment> MainActivity.screen(): T? = Host.fragments(this).filterIsInstance<T>().lastOrNull()

/** A market order that the stand-in server fills at once, as the order screen sends it. */
fun TradingServer.trade(user: String, symbol: String, quantity: Int, action: String, product: String) {
    state.place(state.accounts.getValue(user), JsonParser.parseString(
        """{"symbol":"$symbol","quantity":$quantity,"orderType":"Market","action":"$action","productCode":"$product"}""").asJsonObject)
}

/** Opens the item [title] of the drawer's Tools group, as ParentAdapter does when it is tapped. */
fun MainActivity.toolsMenu(title: String) {
    val menu = findViewById<ExpandableListView>(R.id.ev_menu).expandableListAdapter
    menuChildToNavigation((0 until menu.groupCount).first { (menu.getGroup(it) as ModelParent).str_parent == "Tools" }, Seed.toolMenus.indexOf(title))
}
