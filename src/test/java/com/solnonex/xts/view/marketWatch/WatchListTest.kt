/*
 * Robolectric tests that drive the watch list screens against an in-process TradingServer. Each
 * test opens the dashboard's watch list tab through openWatchList and waits on conditions with
 * Host.run. It then reads the screen back through rows, rowViews, texts and snackbar, and checks
 * both the views and what the server recorded in its state (subscriptions, requests, accounts).
 * Settings actions go through the watch list setting icon, the latest popup window Robolectric
 * tracks, and dialogs found with ShadowDialog.
 */
package com.solnonex.xts.view.marketWatch

import android.content.Intent
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.solnonex.R
import com.solnonex.xts.Host
import com.solnonex.xts.view.quotes.QuoteFragment
import com.solnonex.xts.view.tap
import com.solnonex.xts.view.main.MainActivity
import com.solnonex.xts.view.marketWatch.edit.EditWatchListFragment
import com.solnonex.xts.view.marketWatch.manage.ManageWatchListFragment
import com.solnonex.xts.view.marketWatch.watchlistGroupTab.WatchListTabFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import server.Seed
import server.TradingServer

/** A phone of today's ordinary size (Robolectric's default screen is 320x470 dp). */
@RunWith(RobolectricTestRunner::class)
class WatchListTest {

    /**
     * JUnit makes a new instance for each test method, so each test gets its own started server,
     * and changes such as cleared groups stay within that test.
     */
    private val server = TradingServer().start()

    /**
     * Runs after every test to stop the server started by the field initializer.
     */
    @After
    fun stopServer() = server.stop()

    /** The watch list tab, as the dashboard's second tab opens it (the user logged in unless given). */
    private fun openWatchList(main: MainActivity = Host.loggedIn(server)): MainActivity {
        // Tab 1 is the watch list; the `!!` fails the test if the dashboard has fewer than two
        // tabs.
        main.findViewById<TabLayout>(com.solnonex.xts.R.id.tab_layout_dashboard).getTabAt(1)!!.view.tap()
        // The lambda is the condition waited for: the watch list tab fragment being the one shown.
        Host.run(main, 5) { Host.shown(main) is WatchListTabFragment }
        return main
    }

    /** The rows of the selected group's watch list page: symbol -> the price it shows. */
    private fun rows(main: MainActivity): Map<String, String> {
        // The selected group is read from the tab strip of the shown fragment, and its title is
        // matched against each page's groupName.
        val tabs = Host.shown(main).view?.findViewById<TabLayout>(R.id.tabLayoutWatchlist)
        // Several WatchListFragment pages can be attached at once, so the one whose groupName
        // equals the selected tab's text is picked; no match gives an empty map, which the waits
        // treat as not loaded yet.
        val page = Host.fragments(main).filterIsInstance<WatchListFragment>()
            .firstOrNull { it.groupName == tabs?.getTabAt(tabs.selectedTabPosition)?.text } ?: return emptyMap()
        // A page without a view or without a list also gives an empty map.
        val list = page.view?.findViewById<RecyclerView>(R.id.recycler_view) ?: return emptyMap()
        // Only the RecyclerView's attached children are read, so rows scrolled off screen are not
        // in the map, and two rows with the same name collapse into one entry.
        return (0 until list.childCount).map { list.getChildAt(it) }.mapNotNull { row: View ->
            val name = row.findViewById<TextView>(R.id.lbl_symbol_name)?.text?.toString()
            // isShown is false when this view or any ancestor is hidden, so a row whose price is
            // not displayed yields null here and is dropped below.
            val price = row.findViewById<TextView>(R.id.lbl_symbol_amt)?.takeIf { it.isShown }?.text?.toString()
            if (name.isNullOrEmpty() || price == null) null else name to price
        }.toMap()
    }

    @Test
    fun theDefaultWatchListShowsItsScripsWithPricesThatTickFromTheMarketSocket() {
        // Opens as the logged-in user, whose account on the server is keyed CLIENT1.
        val main = openWatchList()
        // Waits until a RELIANCE row has a visible price, then keeps that snapshot to compare
        // against later.
        Host.run(main, 20) { rows(main).keys.any { it.contains("RELIANCE") } }
        val first = rows(main)
        val reliance = first.keys.first { it.contains("RELIANCE") }
        // The server subscribes what the page asked for, then moves the prices once a second.
        Host.run(main, 10) { server.state.subscriptions["CLIENT1"]?.containsKey("1_2885") == true }
        // The key joins segment and instrument ID, "1_2885" matching Seed.instrument(1, 2885) and
        // the quote arguments checked in aRowOpensTheQuoteOfItsScrip.
        assertTrue(server.state.subscriptions["CLIENT1"]!!.containsKey("1_2885"))
        // The assertion restates the condition waited for, so the test fails here if the price
        // never moved.
        Host.run(main, 15) { rows(main)[reliance] != first[reliance] }
        assertNotEquals(first[reliance], rows(main)[reliance])
    }

    @Test
    fun aGuestsWatchListShowsTheDefaultGroupFirstWithPricesThatTick() {
        // Market Watch tapped as soon as the main screen shows.
        val main = openWatchList(Host.guest(server))
        // The row label is matched with startsWith, since the row text can carry more after the
        // seeded name.
        val name = Seed.instrument(1, 2885)!!.name
        Host.run(main, 20) { rows(main).keys.any { it.startsWith(name) } }
        // The guest's groups once each, the server's default (its first) in front.
        val tabs = Host.shown(main).requireView().findViewById<TabLayout>(R.id.tabLayoutWatchlist)
        // Titles are compared in order with the seeded guest groups' keys, so the map's first key
        // must be the first tab and no group may appear twice.
        assertEquals(Seed.guestGroups.keys.toList(), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        val reliance = rows(main).keys.first { it.startsWith(name) }
        val first = rows(main).getValue(reliance)
        Host.run(main, 15) { rows(main)[reliance] != first }
        assertNotEquals(first, rows(main)[reliance])
        // The other group shows its scrips too.
        tabs.getTabAt(1)!!.view.tap()
        // Tab 1 is compared with the last seeded group; these are the same group when the guest
        // has exactly two.
        Host.run(main, 20) { rows(main).size == Seed.guestGroups.values.last().size }
        assertEquals(Seed.guestGroups.values.last().size, rows(main).size)
    }

    @Test
    fun aGuestsSecondLaunchInTheSameProcessShowsPricesThatTick() {
        val first = openWatchList(Host.guest(server))
        Host.run(first, 20) { rows(first).isNotEmpty() }
        // The guest leaves and opens the app again from the launcher; the process, and what it caches, lives on.
        val app = RuntimeEnvironment.getApplication()
        // NEW_TASK with CLEAR_TASK replaces the old task, as a launcher launch of a running app
        // does, while Robolectric keeps the same process and its static state.
        val again = Host.start(app.packageManager.getLaunchIntentForPackage(app.packageName)!!.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
        // The launch may pass through other screens first; the result of the wait is cast to
        // MainActivity, which fails the test if it is not one.
        val main = openWatchList(Host.run(again) { it is MainActivity } as MainActivity)
        Host.run(main, 20) { rows(main).isNotEmpty() }
        // Any row with a visible price serves; its first entry is taken as the reference price.
        val (name, price) = rows(main).entries.first()
        Host.run(main, 15) { rows(main)[name] != price }
        assertNotEquals(price, rows(main)[name])
    }

    @Test
    fun aUsersWatchListTappedAsSoonAsTheLoginShowsTheMainScreenHasEachGroupOnceWithItsRows() {
        // Market Watch tapped as soon as the main screen shows after a login through the login screen.
        val login = Host.logIn(Host.loginScreen(server), Seed.users[0]) as MainActivity
        // Counts group-list requests the server has received so far.
        fun asked() = server.state.requests.count { it == "POST group/groupslive" }
        // The groups are asked for once, by the page the user opens.
        val before = asked()
        val main = openWatchList(login)
        // The user's groups and their holdings' group, each once, each with its scrips.
        val groups = server.state.accounts.getValue("CLIENT1").groups.mapValues { it.value.size } + ("HOLDINGS_MW" to Seed.holdings.size)
        val tabs = Host.shown(main).requireView().findViewById<TabLayout>(R.id.tabLayoutWatchlist)
        fun names() = (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() }
        // Uses >= because tabs can arrive in stages, while the exact set is checked below.
        Host.run(main, 20) { names().size >= groups.size && rows(main).isNotEmpty() }
        // Sorted lists compare as multisets, so order is free but a missing or repeated group
        // fails.
        assertEquals(groups.keys.sorted(), names().sorted())
        names().forEachIndexed { n, name ->
            tabs.getTabAt(n)!!.view.tap()
            // A tab title not in groups gives null, which never equals a size, so the wait runs
            // out and the assertion below fails with the group name as its message.
            Host.run(main, 20) { rows(main).size == groups[name] }
            assertEquals(name, groups[name], rows(main).size)
        }
        assertEquals(listOf(0, 1), listOf(before, asked()))
    }

    /** The list rows of the visible page. */
    private fun rowViews(main: MainActivity): List<View> {
        // Takes the first attached WatchListFragment without matching the selected tab, and
        // returns every attached row view, including rows with no visible price; requireView
        // throws if that page has no view.
        val list = Host.fragments(main).filterIsInstance<WatchListFragment>().first().requireView().findViewById<RecyclerView>(R.id.recycler_view)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    /**
     * Looks up the Material snackbar text view in the window; it gives null when no snackbar is
     * showing.
     */
    private fun snackbar(main: MainActivity) =
        main.window.decorView.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.text?.toString()

    @Test
    fun theSettingsMenuCreatesAWatchListOnTheServerAndRefusesANameTakenAlready() {
        val main = openWatchList()
        Host.run(main, 20) { rows(main).isNotEmpty() }
        fun create(name: String) {
            // Each call opens the settings popup afresh, picks Create, waits for the dialog, then
            // types the name and submits.
            main.findViewById<View>(com.solnonex.xts.R.id.icon_watchlist_setting).performClick()
            shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.findViewById<View>(R.id.createNewLayout).performClick()
            Host.run(main, 5) { ShadowDialog.getLatestDialog()?.isShowing == true }
            val dialog = ShadowDialog.getLatestDialog()
            dialog.findViewById<EditText>(R.id.edit_watchlist_name).setText(name)
            dialog.findViewById<Button>(R.id.btnCreateWL).performClick()
        }
        create("Swing")
        val tabs = main.findViewById<TabLayout>(R.id.tabLayoutWatchlist)
        // The name typed as "Swing" shows up as the tab "SWING".
        Host.run(main, 10) { (0 until tabs.tabCount).any { tabs.getTabAt(it)!!.text == "SWING" } }
        assertTrue(server.state.accounts.getValue("CLIENT1").groups.containsKey("SWING"))
        assertTrue((0 until tabs.tabCount).any { tabs.getTabAt(it)!!.text == "SWING" })

        // The same name in upper case must be refused, since it matches the group already created.
        create("SWING")
        Host.run(main, 10) { snackbar(main) != null }
        assertEquals("A watch list with this name exists already", snackbar(main))
        // The account's two seeded groups (Derivatives and NIFTY Stocks, as the manage test shows)
        // plus SWING gives 3; a refused duplicate would have made it 4.
        assertEquals(3, server.state.accounts.getValue("CLIENT1").groups.size)
    }

    @Test
    fun aHeldScripShowsTheQuantityHeldInItsRow() {
        val main = openWatchList()
        Host.run(main, 20) { rows(main).isNotEmpty() }
        val reliance = rowViews(main).first { it.findViewById<TextView>(R.id.lbl_symbol_name).text.contains("RELIANCE") }
        assertEquals(View.VISIBLE, reliance.findViewById<View>(R.id.txtHolding).visibility)
        // Seed.holdings holds pairs of instrument ID and quantity; the row must show the quantity
        // held for 2885.
        assertEquals(Seed.holdings.first { it.first == 2885L }.second.toString(), reliance.findViewById<TextView>(R.id.txtHolding).text.toString())
    }

    @Test
    fun aRowOpensTheQuoteOfItsScrip() {
        val main = openWatchList()
        Host.run(main, 20) { rows(main).isNotEmpty() }
        fun list() = rowViews(main).first().parent as RecyclerView
        // Item count before any tap; expanding a row adds its action items, so a larger count
        // means the actions are open even when not yet laid out on screen.
        val count = list().adapter!!.itemCount
        // Action rows are the attached rows whose view holder is the adapter's child holder.
        fun actions() = rowViews(main).map { list().getChildViewHolder(it) }.filterIsInstance<WatchListExpandableAdapter.MyChildViewHolder>()
        // A tap on the row: the expandable list opens the row's actions below it (performClick skips the touch it reads),
        // and the user scrolls down to them. Ticks and reloads rebind the rows, so the row is looked up again each time,
        // and a tap whose actions don't show is repeated, as a user would.
        var tapped = 0L
        Host.run(main, 30) {
            // Returning false keeps the wait going while the list has no rows yet.
            val list = rowViews(main).firstOrNull()?.parent as? RecyclerView ?: return@run false
            val row = rowViews(main).firstOrNull { it.findViewById<TextView>(R.id.lbl_symbol_name)?.text?.contains("RELIANCE") == true }
            // tapped starts at 0, so the first pass always counts as long enough since the last
            // tap.
            val waited = System.currentTimeMillis() - tapped
            if (row != null && actions().isEmpty() && waited > 1000) {
                // Actions are in the adapter but not attached, so the list scrolls to the position
                // just below the row.
                if (list.adapter!!.itemCount > count) list.scrollToPosition(list.getChildAdapterPosition(row) + 1)
                // A new tap happens only when nothing expanded, or when 3 s have passed without
                // the actions showing.
                if (list.adapter!!.itemCount <= count || waited > 3000) {
                    val name = row.findViewById<View>(R.id.lbl_symbol_name)
                    val at = IntArray(2).also { name.getLocationInWindow(it) }
                    val from = IntArray(2).also { list.getLocationInWindow(it) }
                    // The centre of the name label in list coordinates, e.g. a label at window
                    // (40, 300) of size 200x40 in a list at (0, 120) gives x = 40 - 0 + 100 = 140
                    // and y = 300 - 120 + 20 = 200.
                    val x = (at[0] - from[0] + name.width / 2).toFloat()
                    val y = (at[1] - from[1] + name.height / 2).toFloat()
                    val t = SystemClock.uptimeMillis()
                    // A down event followed by an up event 50 ms later at the same point reads as
                    // a tap to the list's touch handling.
                    list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0))
                    list.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0))
                    tapped = System.currentTimeMillis()
                }
            }
            actions().isNotEmpty()
        }
        // The quote icon sits in the action row's binding, not in the scrip row itself.
        actions().first().rowChildWatchlistBinding.blockIcQuote.tap()
        Host.run(main, 5) { Host.shown(main) is QuoteFragment }
        val quote = Host.shown(main)
        // The quote must be for the same instrument as the RELIANCE row: instrument 2885 in
        // segment 1.
        assertEquals(2885L, quote.requireArguments().getLong("exchangeInstrumentID"))
        assertEquals(1, quote.requireArguments().getInt("exchangeSegment"))
    }

    /**
     * Collects texts depth first in layout order; EditText and Button are TextView subclasses, so
     * their texts are included too.
     */
    private fun texts(v: View): List<String> =
        if (v is ViewGroup) (0 until v.childCount).flatMap { texts(v.getChildAt(it)) } else listOfNotNull((v as? TextView)?.text?.toString())

    /** The watch list tab's settings menu, and its [item]. */
    private fun settings(item: Int): MainActivity {
        // Opens the tab, waits for priced rows, then clicks the popup item whose ID is item.
        val main = openWatchList()
        Host.run(main, 20) { rows(main).isNotEmpty() }
        main.findViewById<View>(com.solnonex.xts.R.id.icon_watchlist_setting).performClick()
        shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.findViewById<View>(item).performClick()
        return main
    }

    @Test
    fun manageMakesAnotherWatchListTheDefaultAndDeletesOne() {
        val main = settings(R.id.manageLayout)
        Host.run(main, 5) { Host.shown(main) is ManageWatchListFragment }
        val list = (Host.shown(main) as ManageWatchListFragment).viewDataBinding.manageRecyclerView
        // A row matches only if one of its texts equals name exactly; only attached rows are
        // searched.
        fun row(name: String) = (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { name in texts(it) }
        Host.run(main, 10) { row("Derivatives") != null }
        val account = server.state.accounts.getValue("CLIENT1")
        row("Derivatives")!!.findViewById<View>(R.id.defaultGroup).performClick()
        Host.run(main, 10) { account.defaultGroup == "Derivatives" }
        assertEquals("Derivatives", account.defaultGroup)
        row("NIFTY Stocks")!!.findViewById<View>(R.id.icon_delete_manage_wl).performClick()
        Host.run(main, 10) { row("NIFTY Stocks") == null }
        // Of the two seeded groups only Derivatives remains once NIFTY Stocks is deleted.
        assertEquals(listOf("Derivatives"), account.groups.keys.toList())
        assertEquals(null, row("NIFTY Stocks"))
    }

    @Test
    fun manageShowsAnAddGroupRowToAUserWithNoWatchListAndItCreatesOne() {
        // Clearing the server-side groups before the tab opens makes the app load an account with
        // no watch list.
        server.state.accounts.getValue("CLIENT1").groups.clear()
        val main = openWatchList()
        main.findViewById<View>(com.solnonex.xts.R.id.icon_watchlist_setting).performClick()
        shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.findViewById<View>(R.id.manageLayout).performClick()
        Host.run(main, 5) { Host.shown(main) is ManageWatchListFragment }
        val list = (Host.shown(main) as ManageWatchListFragment).viewDataBinding.manageRecyclerView
        // With no groups the manage list holds a single row, and its only text is "Add Group".
        Host.run(main, 10) { list.childCount == 1 }
        assertEquals(listOf("Add Group"), texts(list.getChildAt(0)))
        list.getChildAt(0).findViewById<View>(R.id.btnAddScrips).performClick()
        Host.run(main, 5) { ShadowDialog.getLatestDialog()?.isShowing == true }
        ShadowDialog.getLatestDialog().findViewById<EditText>(R.id.edit_watchlist_name).setText("Swing")
        ShadowDialog.getLatestDialog().findViewById<Button>(R.id.btnCreateWL).performClick()
        // The new group replaces the Add Group row as the only row, with its name in upper case.
        Host.run(main, 10) { list.childCount == 1 && "SWING" in texts(list.getChildAt(0)) }
        assertEquals(listOf("SWING"), server.state.accounts.getValue("CLIENT1").groups.keys.toList())
        assertTrue("SWING" in texts(list.getChildAt(0)))
    }

    @Test
    fun theGridsCardsTickAndItsDeleteTakesAScripOutOfTheWatchListOnTheServer() {
        val main = openWatchList()
        Host.run(main, 20) { rows(main).isNotEmpty() }
        main.findViewById<View>(com.solnonex.xts.R.id.icon_watchlist_setting).performClick()
        // cardLayout switches the page to the grid of cards, read from recyclerGridView below.
        shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.findViewById<View>(R.id.cardLayout).performClick()
        val page = Host.fragments(main).filterIsInstance<WatchListFragment>().first().requireView()
        val grid = page.findViewById<RecyclerView>(R.id.recyclerGridView)
        fun card(name: String) = (0 until grid.childCount).map { grid.getChildAt(it) }.firstOrNull { c -> texts(c).any { it.startsWith(name) } }
        Host.run(main, 10) { card("TCS") != null }
        // Each tick redraws the cards, and the adapter still holds only the cards shown.
        val shown = texts(grid)
        Host.run(main, 10) { texts(grid) != shown }
        // The adapter's visible list must not hold more entries than there are attached cards.
        assertTrue((grid.adapter as WatchListGridAdapter).visibleWatchList.size <= grid.childCount)
        card("TCS")!!.findViewById<View>(R.id.iconSetting).performClick()
        shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.findViewById<View>(R.id.deleteLayout).performClick()
        val group = server.state.accounts.getValue("CLIENT1").groups.getValue("NIFTY Stocks")
        // The pair removed is the one the test deletes through the TCS card.
        Host.run(main, 10) { (1 to 11536L) !in group && card("TCS") == null }
        // The account's NIFTY Stocks group started equal to the seeded guest group, so after the
        // delete it must equal that group minus exactly this pair.
        assertEquals(Seed.guestGroups.getValue("NIFTY Stocks") - (1 to 11536L), group)
        assertEquals(null, card("TCS"))
    }

    @Test
    fun editListsTheWatchListsScripsAndDeletesOneOnTheServer() {
        val main = settings(R.id.editLayout)
        Host.run(main, 5) { Host.shown(main) is EditWatchListFragment }
        val list = Host.shown(main).requireView().findViewById<RecyclerView>(R.id.recycler_view)
        fun row(name: String) = (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { c -> texts(c).any { it.startsWith(name) } }
        // Expected row names, taken from the seeded NIFTY Stocks pairs of segment and instrument
        // ID.
        val names = Seed.guestGroups.getValue("NIFTY Stocks").map { (s, id) -> Seed.instrument(s, id)!!.name }
        Host.run(main, 10) { row("HDFCBANK") != null }
        // The adapter counts every scrip, while only attached rows are checked by name below.
        assertEquals(names.size, list.adapter!!.itemCount)
        assertTrue(names.containsAll((0 until list.childCount).mapNotNull { texts(list.getChildAt(it)).firstOrNull() }))
        row("HDFCBANK")!!.findViewById<View>(R.id.icon_delete).performClick()
        // The delete asks for confirmation in a dialog; OK sends it to the server.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.buttonOK).performClick()
        val group = server.state.accounts.getValue("CLIENT1").groups.getValue("NIFTY Stocks")
        Host.run(main, 10) { (1 to 1333L) !in group }
        // Only the HDFCBANK pair, (1, 1333), may be missing from the server's group.
        assertEquals(Seed.guestGroups.getValue("NIFTY Stocks") - (1 to 1333L), group)
    }
}
