/*
 * Helpers that let the screen tests act as a user: read texts, find a view by what it reads, tap
 * only views that are shown and have a size, scroll a list to a row, and touch the middle of a
 * view. Higher helpers build on these, from drawer taps and the Market Watch RELIANCE row to
 * logging in with a chart setting and opening a chart from a quote or a watch-list row. Each one
 * waits through Host.run for the screen it expects before the next step, so they are called in the
 * order a user moves.
 */
package com.solnonex.xts.view

import android.app.Activity
import android.os.Bundle
import android.os.SystemClock
import android.preference.PreferenceManager
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ExpandableListView
import android.widget.TextView
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonParser
import com.solnonex.xts.Host
import com.solnonex.xts.R
import com.solnonex.xts.databinding.RowChildWatchlistBinding
import com.solnonex.xts.view.base.navigation.ModelChild
import com.solnonex.xts.view.base.navigation.ModelParent
import com.google.android.material.tabs.TabLayout
import com.solnonex.xts.view.main.MainActivity
import com.solnonex.xts.view.marketWatch.WatchListExpandableAdapter
import com.solnonex.xts.view.marketWatch.WatchListFragment
import com.solnonex.xts.view.quotes.QuoteFragment
import org.junit.Assert.assertTrue
import org.robolectric.RuntimeEnvironment
import server.Seed
import server.TradingServer

/** The texts of the visible text views under this view, in layout order. */
fun View.texts(): List<String> = when {
    // A view that is not VISIBLE adds nothing, children included.
    visibility != View.VISIBLE -> emptyList()
    // Children are read depth first, in child order.
    this is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
    this is TextView -> listOf(text.toString())
    else -> emptyList()
}

fun View.text(id: Int): String = findViewById<TextView>(id).text.toString()

/** Checks that a user can tap this view: it is shown and has a size. */
fun View.assertTappable() {
    assertTrue("$this is not shown", isShown)
    assertTrue("$this has no size", width > 0 && height > 0)
}

/** The shown view under this one that reads [word]: a button or link as a user finds it. */
fun View.word(word: String): View {
    // Lists this view and every descendant, each parent before its children, so the first match
    // comes first in tree order.
    fun all(v: View): List<View> = if (v is ViewGroup) listOf(v) + (0 until v.childCount).flatMap { all(v.getChildAt(it)) } else listOf(v)
    // The whole text must match: a TextView reading "Buy now" is not found by "Buy".
    return all(this).firstOrNull { it is TextView && it.isShown && it.text.toString() == word } ?: throw AssertionError("Nothing shown reads $word")
}

/** Taps this view as a user does: only a view that is shown and has a size can be tapped. */
fun View.tap() {
    // Fails the test rather than clicking a hidden or zero-sized view, which performClick alone
    // would not refuse.
    assertTappable()
    performClick()
}

/** The first row of this list that [matches], as the user finds it: the list scrolled to each row in turn. */
fun RecyclerView.scrolledTo(from: Activity, matches: (View) -> Boolean): View = (0 until adapter!!.itemCount).firstNotNullOf { n ->
    scrollToPosition(n)
    // Scrolling only asks for a layout; the row's view holder exists once the list has laid it
    // out, so this waits for it.
    Host.run(from) { findViewHolderForAdapterPosition(n) != null }
    // takeIf gives null for a row that does not match, so firstNotNullOf moves on; when no row
    // matches, firstNotNullOf throws NoSuchElementException.
    findViewHolderForAdapterPosition(n)!!.itemView.takeIf(matches)
}

/** Taps this view inside [list] as a user does, by a touch on its middle: the expandable lists open a row from the touch they read. */
fun View.touch(list: ViewGroup) {
    assertTappable()
    val at = IntArray(2).also { getLocationInWindow(it) }
    val origin = IntArray(2).also { list.getLocationInWindow(it) }
    // Both positions are window coordinates, so their difference is the view's offset in the list,
    // plus half its size for the middle. A 100 × 40 view at (20, 300) in a list at (0, 200) is
    // touched at (70, 120).
    val (x, y) = (at[0] - origin[0] + width / 2f) to (at[1] - origin[1] + height / 2f)
    val time = SystemClock.uptimeMillis()
    // DOWN and UP at the same time and point read as a tap; they go to the list, which works out
    // from the point which row was touched.
    for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) list.dispatchTouchEvent(MotionEvent.obtain(time, time, action, x, y, 0))
}

/** The innermost visible screen of type [T] in MainActivity, or null while there is none. */
inline fun <reified T : Fragment> MainActivity.screen(): T? = Host.fragments(this).filterIsInstance<T>().lastOrNull()

/** A market order that the stand-in server fills at once, as the order screen sends it. */
fun TradingServer.trade(user: String, symbol: String, quantity: Int, action: String, product: String) {
    // The order goes straight into the server's state for the account of [user]; getValue throws
    // when the user has no account.
    state.place(state.accounts.getValue(user), JsonParser.parseString(
        """{"symbol":"$symbol","quantity":$quantity,"orderType":"Market","action":"$action","productCode":"$product"}""").asJsonObject)
}

/** The position of the drawer's top-level item [title]. */
fun MainActivity.group(title: String): Int {
    val menu = findViewById<ExpandableListView>(R.id.ev_menu).expandableListAdapter
    // Titles are compared exactly; first throws NoSuchElementException when no group has that
    // title.
    return (0 until menu.groupCount).first { (menu.getGroup(it) as ModelParent).str_parent == title }
}

/**
 * Taps the drawer's row [title], a group or an item of an open group, as a user does: opens the drawer, scrolls its list
 * to the row and touches it. A group with items opens or closes; the others open what they name.
 */
fun MainActivity.drawer(title: String) {
    // false skips the slide animation, so the list is in place for the layout waits below.
    findViewById<DrawerLayout>(R.id.drawer_layout).openDrawer(GravityCompat.START, false)
    val list = findViewById<ExpandableListView>(R.id.ev_menu)
    // Searches the list's flattened rows, groups and items of open groups alike, by str_parent or
    // str_name; as a lambda it can be rerun after the list changes.
    val row = { (0 until list.count).firstOrNull { list.getItemAtPosition(it).let { row -> (row as? ModelParent)?.str_parent == title || (row as? ModelChild)?.str_name == title } } }
    // An item is listed once the tap on its group has opened it.
    val at = row() ?: Host.run(this, 2) { row() != null }.let { row() } ?: throw AssertionError("The drawer lists no $title")
    // setSelection brings the row into the list's visible range; the touch needs the row's view,
    // which exists only while it is on the screen.
    list.setSelection(at)
    // Waits for the layout that setSelection requests, and until the row lies between the first
    // and last visible positions.
    Host.run(this, 2) { !list.isLayoutRequested && at in list.firstVisiblePosition..list.lastVisiblePosition }
    // Child views are counted from the first visible row: row 12 with row 9 first visible is child
    // 3.
    list.getChildAt(at - list.firstVisiblePosition).touch(list)
}

/** Opens the drawer's top-level item [title], as ParentAdapter does when it is tapped. */
fun MainActivity.menu(title: String) = menuToNavigation(group(title))

/** Logs in with the chart setting [chart]. */
private fun TradingServer.loggedInWithChart(chart: String): MainActivity {
    val app = RuntimeEnvironment.getApplication()
    // commit() writes the setting before the call returns, so the screens built after login read
    // the chosen chart.
    PreferenceManager.getDefaultSharedPreferences(app).edit().putString(app.getString(R.string.chart_setting_preference_key), chart).commit()
    return Host.loggedIn(this)
}

/** Logs in with the chart setting [chart], opens the quote of the NSE instrument [id] and taps its chart block. */
fun TradingServer.chartOfQuote(chart: String, id: Long): Activity {
    val main = loggedInWithChart(chart)
    // The QuoteFragment is put straight into the container, with the instrument id and segment 1
    // as its arguments, and added to the back stack.
    main.supportFragmentManager.beginTransaction().replace(com.solnonex.R.id.container, QuoteFragment().apply {
        arguments = Bundle().apply { putLong("exchangeInstrumentID", id); putInt("exchangeSegment", 1) }
    }).addToBackStack(null).commit()
    // Waits for the quote's detailsModel before the tap on block2.
    Host.run(main, 10) { (Host.shown(main) as? QuoteFragment)?.detailsModel != null }
    Host.shown(main).requireView().findViewById<View>(com.solnonex.R.id.block2).performClick()
    // Waits until the front activity is no longer MainActivity and returns it: the screen the
    // chart tap opened.
    return Host.run(main, 10) { it !is MainActivity }
}

/** Taps Market Watch and touches its RELIANCE row, as a user does; returns the actions the row opens below it. */
fun MainActivity.relianceRowActions(): RowChildWatchlistBinding {
    // Tab 1 is tapped through its view, so it must be shown and have a size.
    findViewById<TabLayout>(R.id.tab_layout_dashboard).getTabAt(1)!!.view.tap()
    // Both are functions, so each call looks up the fragment and its rows afresh after a reload
    // has replaced them.
    fun list() = Host.fragments(this).filterIsInstance<WatchListFragment>().firstOrNull()?.view?.findViewById<RecyclerView>(R.id.recycler_view)
    // Only rows laid out as child views are seen, so the RELIANCE row must be on the screen
    // without scrolling.
    fun rows() = list()?.let { l -> (0 until l.childCount).map { l.getChildViewHolder(l.getChildAt(it)) } }.orEmpty()
    // A touch on the RELIANCE row opens its actions below it; a touch that a reload of the rows loses is repeated, as a user would.
    Host.run(this) {
        val reliance = rows().map { it.itemView.findViewById<TextView>(R.id.lbl_symbol_name) }.firstOrNull { it?.text?.contains("RELIANCE") == true }
        // The touch is sent only while no child row is shown, so once the actions are open later
        // passes do not touch again.
        if (rows().none { it is WatchListExpandableAdapter.MyChildViewHolder }) reliance?.touch(list()!!)
        // The wait ends when a child view holder, the row's actions, is among the laid-out rows.
        rows().any { it is WatchListExpandableAdapter.MyChildViewHolder }
    }
    return rows().filterIsInstance<WatchListExpandableAdapter.MyChildViewHolder>().first().rowChildWatchlistBinding
}

/** Logs in with the chart setting [chart], touches the RELIANCE row of Market Watch and taps the Chart action it opens. */
fun TradingServer.chartOfWatchListRow(chart: String): Activity {
    val main = loggedInWithChart(chart)
    // The Chart action is tapped through tap, so it must be shown and have a size.
    main.relianceRowActions().blockIcChart.tap()
    return Host.run(main, 10) { it !is MainActivity }
}

/** Opens the item [title] of the drawer's Tools group, as ParentAdapter does when it is tapped. */
fun MainActivity.toolsMenu(title: String) {
    // The item's index is its position in Seed.toolMenus; a title not listed there gives -1 from
    // indexOf, which is passed on unchanged.
    menuChildToNavigation(group("Tools"), Seed.toolMenus.indexOf(title))
}
