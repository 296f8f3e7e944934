/*
 * Helpers the order tests share. They read and seed CLIENT1's account in the TradingServer's
 * state, and they find, read and drive what the app shows. placed builds an order as JSON and
 * passes it to the server's place, and gttPlaced moves such an order into the GTT list. The view
 * helpers walk the view tree, the drawer's adapter, the fragments Host lists and the latest
 * Robolectric dialog.
 */
package com.solnonex.xts.view.order

import android.app.Dialog
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ExpandableListView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.ebanx.swipebtn.SwipeButton
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.solnonex.xts.Host
import com.solnonex.xts.R
import com.solnonex.xts.view.base.navigation.ModelChild
import com.solnonex.xts.view.base.navigation.ModelParent
import com.solnonex.xts.view.main.MainActivity
import org.robolectric.shadows.ShadowDialog
import server.TradingServer

/** What the order screens' tests share: CLIENT1's account on the stand-in server and what a screen shows. */

fun TradingServer.account() = state.accounts["CLIENT1"]!!

/** An order as the app sends it to POST order, placed for CLIENT1 straight on the server. */
fun TradingServer.placed(symbol: String, quantity: Int, orderType: String, price: Double = 0.0, product: String = "CNC"): JsonObject =
    state.place(account(), JsonParser.parseString(
        """{"symbol":"$symbol","quantity":"$quantity","orderType":"$orderType","limitPrice":"$price","action":"BUY","productCode":"$product"}"""
    ).asJsonObject)

/** A GTT order of CLIENT1 on the server, in the form of the app's Order. */
fun TradingServer.gttPlaced(symbol: String, quantity: Int, price: Double): JsonObject =
    placed(symbol, quantity, "Limit", price).also { account().orders.remove(it); account().gttOrders.add(it) }

/** Every text the user sees in [this] view and its children. */
fun View.texts(): List<String> = when {
    // A view that is not shown hides its whole subtree, so nothing below it is collected.
    !isShown -> emptyList()
    // Buttons and edit texts are TextViews too, so their text is collected as well.
    this is TextView -> listOf(text.toString())
    // Children are walked in index order, so the texts come back in the order the layout holds
    // them.
    this is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
    else -> emptyList()
}

/** Drags the swipe button's thumb from its start edge across to its end, as a finger does. */
fun SwipeButton.swipe() = listOf(MotionEvent.ACTION_DOWN to 1f, MotionEvent.ACTION_MOVE to width / 2f, MotionEvent.ACTION_MOVE to width - 1f, MotionEvent.ACTION_UP to width - 1f)
    .forEach { (action, x) -> MotionEvent.obtain(0, 0, action, x, height / 2f, 0).also { dispatchTouchEvent(it) }.recycle() }

/** The first row of the list [id] in [fragment]'s view, once the list shows one. */
fun row(fragment: Fragment?, id: Int): View? = fragment?.view?.findViewById<RecyclerView>(id)?.takeIf { it.isShown }?.getChildAt(0)

/** Opens the item [title] of the drawer's Orders group, as ParentAdapter does when it is tapped. */
fun MainActivity.ordersMenu(title: String) {
    // The drawer's menu is read through its adapter's groups and children rather than tapped on
    // screen.
    val menu = findViewById<ExpandableListView>(R.id.ev_menu).expandableListAdapter
    // first throws NoSuchElementException when no group is titled Orders, and the next line does
    // the same when no child has the title.
    val group = (0 until menu.groupCount).first { (menu.getGroup(it) as ModelParent).str_parent == "Orders" }
    // menuChildToNavigation receives the group's index and the child's index within that group.
    menuChildToNavigation(group, (0 until menu.getChildrenCount(group)).first { (menu.getChild(group, it) as ModelChild).str_name == title })
}

/** The screens shown, for failure messages. */
fun MainActivity.shownScreens(): String = Host.fragments(this).joinToString { it.javaClass.simpleName }

/**
 * Returns the last fragment of type T in Host.fragments' order, or null when there is none.
 * Because T is reified, filterIsInstance can check the type at run time.
 */
inline fun <reified T : Fragment> MainActivity.screen(): T? = Host.fragments(this).filterIsInstance<T>().lastOrNull()

/** The dialog in front and a view of it. */
fun <T : View> dialogView(id: Int): T = ShadowDialog.getLatestDialog().findViewById<T>(id)

/**
 * Returns null both when no dialog was ever shown and when the latest one has been dismissed.
 * dialogView differs: it reads the latest dialog whether or not it is showing.
 */
fun latestDialog(): Dialog? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }

