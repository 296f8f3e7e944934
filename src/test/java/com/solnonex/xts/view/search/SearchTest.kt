/*
 * Exercises instrument search through AddScriptOrContractFragment, opened both from the toolbar
 * icon and from the watch list's search box. The helper search types two letters, waits for that
 * fetch, then types the full text and waits for the debounced filtering pass. Only then do tests
 * read rows, which rows takes from the list's laid-out children. The tests check segment
 * filtering, the empty-result message, adding a result to a watch-list group on the server, and
 * the quote and buy icons on each listing.
 */
package com.solnonex.xts.view.search

import android.os.SystemClock
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.solnonex.R
import com.solnonex.xts.Host
import com.solnonex.xts.view.main.MainActivity
import com.solnonex.xts.view.marketWatch.watchlistGroupTab.WatchListTabFragment
import com.google.android.material.tabs.TabLayout
import com.solnonex.xts.view.order.PlaceOrderFragment
import com.solnonex.xts.view.quotes.QuoteFragment
import com.solnonex.xts.view.tap
import com.solnonex.xts.view.texts
import com.solnonex.xts.view.word
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.TradingServer

@RunWith(RobolectricTestRunner::class)
class SearchTest {

    private val server = TradingServer().start()

    @After
    fun stopServer() = server.stop()

    /** The toolbar's search screen, opened from its icon. */
    private fun openSearch(main: MainActivity): AddScriptOrContractFragment {
        // The xts R is named in full because this file imports com.solnonex.R for its other ids.
        main.findViewById<View>(com.solnonex.xts.R.id.icon_search).tap()
        Host.run(main, 5) { Host.shown(main) is AddScriptOrContractFragment }
        return Host.shown(main) as AddScriptOrContractFragment
    }

    /** The toolbar's search screen, then [text] typed into its field. */
    private fun search(main: MainActivity, text: String): AddScriptOrContractFragment {
        val search = openSearch(main)
        // Typed as a user types: the first two letters fetch, the rest filter what came.
        val field = search.requireView().findViewById<EditText>(R.id.autoCompleteSearchInstrument)
        // Two letters go first, and the wait that follows needs rows from that fetch before the
        // full text narrows them.
        field.setText(text.take(2))
        Host.run(main, 5) { rows(search).isNotEmpty() }
        field.setText(text)
        // A user waits for the typed text's pass, which runs 500 ms after the last key and shows the ALL tab again.
        val typed = SystemClock.uptimeMillis()
        // Every row must contain the text, so rows left over from the two-letter fetch cannot end
        // the wait early.
        Host.run(main, 10) {
            SystemClock.uptimeMillis() > typed + 1000 && !search.addScriptOrContractViewModel.isLoading &&
                rows(search).isNotEmpty() && rows(search).all { name(it).contains(text) }
        }
        return search
    }

    private fun rows(search: AddScriptOrContractFragment): List<View> {
        // Returns an empty list rather than failing while the fragment has no view, so waits can
        // poll it before the screen exists.
        val list = search.view?.findViewById<RecyclerView>(R.id.recycler_view) ?: return emptyList()
        // Only the laid-out children are counted, so rows scrolled out of the list are left out.
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    private fun name(row: View) = row.findViewById<TextView>(R.id.lbl_symbol_name).text.toString()

    @Test
    fun theToolbarSearchListsTheServersMatchesAndASegmentNarrowsThem() {
        val main = Host.loggedIn(server)
        val search = search(main, "RELIANCE")
        // The share and its future.
        val all = rows(search).map(::name)
        // The names are the message, so a failure shows what was actually listed.
        assertEquals(all.toString(), 2, all.size)
        assertTrue(all.toString(), "RELIANCE" in all)
        // Taps the parent of the segment's label, waits until a single row remains, and returns
        // that row's exchange text.
        fun only(segment: String): String {
            (search.requireView().word(segment).parent as View).tap()
            Host.run(main, 20) { rows(search).size == 1 }
            assertEquals(1, rows(search).size)
            return rows(search)[0].findViewById<TextView>(R.id.lbl_exchange).text.toString()
        }
        // The future's row names its expiry, which the share's has not.
        assertNotEquals(only("FUTURES"), only("EQUITY"))
        // NIFTY 50 typed letter by letter lists the index (its row reads NIFTY) beside the options of strike 24500.
        val field = search.requireView().findViewById<EditText>(R.id.autoCompleteSearchInstrument)
        "NIFTY 50".indices.forEach { field.setText("NIFTY 50".take(it + 1)); Host.run(main, 1) { false } }
        // Once the letters have been typed one by one, each given a short pass, this waits for the
        // index's row to appear among the results.
        Host.run(main, 10) { "NIFTY" in rows(search).map(::name) }
        // Sorted, so the order in which the server or adapter lists the three rows does not
        // matter.
        assertEquals(listOf("NIFTY", "NIFTY 24500 CE", "NIFTY 24500 PE"), rows(search).map(::name).sorted())
    }

    @Test
    fun aTextThatMatchesNothingSaysSoAndTheNextTextIsSearched() {
        val main = Host.loggedIn(server)
        val search = openSearch(main)
        val field = search.requireView().findViewById<EditText>(R.id.autoCompleteSearchInstrument)
        // Two letters, so this text makes the screen fetch from the server, as RE and IN do
        // elsewhere in this file.
        field.setText("QQ")
        // The server's empty answer is kept for the prefix once the screen has it.
        Host.run(main, 5) { search.addScriptOrContractViewModel.getDataManager().checkSearchResultByName("QQ") }
        val none = search.requireView().findViewById<View>(R.id.noScripAvailable)
        assertTrue(none.isShown && none.texts().contains("No data available"))
        // A different two-letter prefix must fetch again rather than reuse QQ's stored empty
        // result.
        field.setText("IN")
        Host.run(main, 10) { rows(search).isNotEmpty() }
        assertTrue(rows(search).map(::name).toString(), "INFY" in rows(search).map(::name))
    }

    @Test
    fun theWatchListsSearchAddsAResultToThatWatchListOnTheServer() {
        val main = Host.loggedIn(server)
        // Selects tab 1 of the dashboard. The wait ends once that watch list's details model is
        // loaded, so the search opens over a ready list.
        main.findViewById<TabLayout>(com.solnonex.xts.R.id.tab_layout_dashboard).getTabAt(1)!!.select()
        Host.run(main, 10) { (Host.shown(main) as? WatchListTabFragment)?.watchListTabViewModel?.detailsModelOrg != null }
        main.findViewById<View>(R.id.searchLayout).performClick()
        Host.run(main, 5) { Host.shown(main) is AddScriptOrContractFragment }
        val search = Host.shown(main) as AddScriptOrContractFragment
        search.requireView().findViewById<EditText>(R.id.autoCompleteSearchInstrument).setText("RE")
        // RE lists two rows before FUTURES narrows them to one.
        Host.run(main, 10) { rows(search).size == 2 }
        (search.requireView().word("FUTURES").parent as View).tap()
        Host.run(main, 3) { rows(search).size == 1 }
        rows(search).single().findViewById<View>(R.id.iconAddScrip).performClick()
        val group = server.state.accounts.getValue("CLIENT1").groups.getValue("NIFTY Stocks")
        // The group holds pairs of segment and instrument id, so the added future appears as (2,
        // 35002).
        Host.run(main, 10) { (2 to 35002L) in group }
        assertTrue(group.toString(), (2 to 35002L) in group)
    }

    @Test
    fun aResultsQuoteIconOpensItsQuoteAndBuyOfTheBseListingOpensTheOrderScreen() {
        val main = Host.loggedIn(server)
        val search = search(main, "SBIN")
        // Picks the first row whose exchange label starts with the segment name. first fails if
        // there is no such row.
        fun listing(segment: String) = rows(search).first { it.findViewById<TextView>(R.id.lbl_exchange).text.startsWith(segment) }
        listing("NSECM").findViewById<View>(R.id.iconSearchScrip).performClick()
        Host.run(main, 5) { Host.shown(main) is QuoteFragment }
        assertEquals(QuoteFragment::class.java, Host.shown(main).javaClass)
        // The quote is opened with the instrument id 3045 of the NSECM row that was tapped.
        assertEquals(3045L, Host.shown(main).requireArguments().getLong("exchangeInstrumentID"))
        // Popping the back stack returns to the search, which must again show both listings before
        // the BSECM row is used.
        main.supportFragmentManager.popBackStack()
        Host.run(main, 5) { Host.shown(main) is AddScriptOrContractFragment && rows(search).size == 2 }
        // BSECM is among the user's exchanges.
        listing("BSECM").findViewById<View>(R.id.iconBuyScrip).performClick()
        Host.run(main, 10) { Host.shown(main) is PlaceOrderFragment }
        assertEquals(PlaceOrderFragment::class.java, Host.shown(main).javaClass)
        assertEquals("BUY", Host.shown(main).requireArguments().getString("OrderType"))
        assertEquals(11, Host.shown(main).requireArguments().getInt("exchangeSegment"))
    }
}
