/*
 * Robolectric tests of the Portfolio's Holdings page run against an in-process trading server
 * seeded with CLIENT1's holdings. openHoldings stores a depository id in preferences, opens the
 * Portfolio tab and its Holdings page, and waits for rows. openActions then expands a row's action
 * strip, which leads to the details sheet or the sell order screen. Other tests follow the sell
 * authorisation and revocation pages. Checks compare the screen with the account's seeded
 * holdings, read the orders the server received, or decode what is handed to the depository web
 * page.
 */
package com.solnonex.xts.view.positionHolding.holding

import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ebanx.swipebtn.SwipeButton
import com.google.android.material.tabs.TabLayout
import com.solnonex.xts.Host
import com.solnonex.xts.R
import com.solnonex.xts.data.local.prefs.AppPreferencesHelper
import com.solnonex.xts.data.models.holdings.AcknowledgementResponse
import com.solnonex.xts.data.models.holdings.RevocateDataResponse
import com.solnonex.xts.view.holding.authorization.authorizationWebView.AuthWebViewFragment
import com.solnonex.xts.view.main.MainActivity
import com.solnonex.xts.view.order.PlaceOrderFragment
import com.solnonex.xts.view.order.swipe
import com.solnonex.xts.view.positionHolding.PositionHoldingTabFragment
import com.solnonex.xts.view.positionHolding.holding.authorization.AuthorizationFragment
import com.solnonex.xts.view.positionHolding.holding.revocate.AuthorizedDataFragment
import com.solnonex.xts.view.screen
import com.solnonex.xts.view.scrolledTo
import com.solnonex.xts.view.tap
import com.solnonex.xts.view.text
import com.solnonex.xts.view.texts
import com.solnonex.xts.view.touch
import java.util.Base64
import java.util.Locale
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import server.Seed
import server.TradingServer

@RunWith(RobolectricTestRunner::class)
class HoldingFragmentTest {

    private val server = TradingServer().start()
    /**
     * The same account object the server serves, so its holdings and orders can be read directly;
     * getValue throws if CLIENT1 is not seeded.
     */
    private val account = server.state.accounts.getValue("CLIENT1")

    @After
    fun stopServer() = server.stop()

    /** The Portfolio tab (it opens on Positions), then its Holdings tab, once the holdings are listed; returns that Holdings page. */
    private fun openHoldings(main: MainActivity): HoldingFragment {
        // The login screens save the depository id (BOID) the login answer carries; a CDSL one here.
        AppPreferencesHelper(RuntimeEnvironment.getApplication(), "Xts_pref").setBOID("1208160000000001")
        // Index 3 of the dashboard tabs is Portfolio; index 0 of the Portfolio's own tabs is
        // Holdings.
        main.findViewById<TabLayout>(R.id.tab_layout_dashboard).getTabAt(3)!!.select()
        Host.run(main) { main.screen<PositionHoldingTabFragment>() != null }
        val portfolio = main.screen<PositionHoldingTabFragment>()!!
        portfolio.requireView().findViewById<TabLayout>(R.id.positionHoldingTabs).getTabAt(0)!!.select()
        // A lambda, so each call finds the current Holdings fragment among the child fragments;
        // single throws unless there is exactly one.
        val page = { portfolio.childFragmentManager.fragments.filterIsInstance<HoldingFragment>().single() }
        // Waits until the holdings list shows any text, meaning its rows are bound.
        Host.run(main) { page().view?.findViewById<View>(R.id.recycler_view_Holding)?.texts().orEmpty().isNotEmpty() }
        return page()
    }

    @Test
    fun holdingsListEachScripWithItsQuantityAndLiveProfit() {
        val main = Host.loggedIn(server)
        val list = openHoldings(main).requireView().findViewById<RecyclerView>(R.id.recycler_view_Holding)
        // A row's profit at the price it shows: (LTP - buy average) x quantity, the account's figures.
        val row = list.getChildAt(0)
        // Picks the seeded holding whose instrument's ISIN matches the row's; the triple supplies
        // its quantity and buy average.
        val (_, quantity, average) = account.holdings.single { Seed.instrument(1, it.first)!!.isin == row.text(R.id.txtISINNumber) }
        // Worked example: LTP 2950, average 2900 and quantity 10 give (2950 - 2900) x 10 = 500.00.
        // Formatting in the root locale keeps a point as the decimal mark.
        assertEquals(String.format(Locale.ROOT, "%.2f", (row.text(R.id.txtLTP).toDouble() - average) * quantity), row.text(R.id.txtPrice))
        // Only some rows are laid out at once. Each of the first three positions is scrolled to,
        // the looper is let run, and the visible texts are gathered; duplicates do not affect the
        // checks.
        val rows = (0 until 3).flatMap { list.scrollToPosition(it); Host.run(main, 1) { false }; list.texts() }
        for (name in listOf("RELIANCE", "INFY", "SBIN")) assertTrue(rows.toString(), rows.any { it.startsWith(name) })
        // Each seeded quantity must appear in some row.
        assertTrue(rows.toString(), rows.containsAll(listOf("10", "25", "40")))
    }

    /** A tap on [row] of [list] opens its actions below it, brought into view as the user scrolls to them. */
    private fun openActions(main: MainActivity, list: RecyclerView, row: View) {
        // The count before the tap; the expanded actions add one item to the adapter.
        val rows = list.adapter!!.itemCount
        val below = list.getChildAdapterPosition(row) + 1
        // The symbol is touched through the list rather than clicked, so the list's own touch
        // handling opens the actions.
        row.findViewById<View>(R.id.txtSymbolName).touch(list)
        Host.run(main) { list.adapter!!.itemCount == rows + 1 }
        // The actions sit at the position just below the row and may be off screen, so the list
        // scrolls there before the wait for the details block.
        list.scrollToPosition(below)
        Host.run(main) { list.findViewById<View>(R.id.block_ic_detail)?.isShown == true }
    }

    @Test
    fun aHoldingIsBoughtFromItsRowsDetails() {
        val main = Host.loggedIn(server)
        val list = openHoldings(main).requireView().findViewById<RecyclerView>(R.id.recycler_view_Holding)
        val row = list.getChildAt(0)
        val name = row.text(R.id.txtSymbolName).substringBefore("-")
        // Details, among the row's actions, opens the holding's sheet, whose Buy opens the order screen.
        openActions(main, list, row)
        list.findViewById<View>(R.id.block_ic_detail).tap()
        // Waits until the sheet's Buy block has a height, that is, until it is laid out, before
        // tapping it.
        Host.run(main) { (ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.block_buy)?.height ?: 0) > 0 }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.block_buy).tap()
        // The order screen is ready once its toolbar names the holding's symbol, cut at its first
        // '-'.
        Host.run(main) { main.screen<PlaceOrderFragment>() != null && name in main.findViewById<TextView>(R.id.toolbar_ScripDisplayName).text }
        assertTrue(main.findViewById<TextView>(R.id.toolbar_ScripDisplayName).text.toString(), name in main.findViewById<TextView>(R.id.toolbar_ScripDisplayName).text)
    }

    @Test
    fun aHeldShareIsSoldForDeliveryFromItsRow() {
        val main = Host.loggedIn(server)
        val list = openHoldings(main).requireView().findViewById<RecyclerView>(R.id.recycler_view_Holding)
        // SBIN's row, which the user scrolls the list to.
        openActions(main, list, list.scrolledTo(main) { it.text(R.id.txtSymbolName).startsWith("SBIN") })
        // The row's Sell: the shares are authorised for sale, so it opens the order screen, on which six are sold.
        list.findViewById<View>(R.id.block_ic_sell).tap()
        // The order screen has loaded its data once the buy value text is filled in.
        Host.run(main) { main.screen<PlaceOrderFragment>()?.view?.text(R.id.txtValueBuy)?.isNotEmpty() == true }
        val screen = main.screen<PlaceOrderFragment>()!!.requireView()
        screen.findViewById<EditText>(R.id.txtQuantity).setText("6")
        screen.findViewById<SwipeButton>(R.id.btnPlaceOrder).swipe()
        // The confirmation button is tapped only after it has been laid out.
        Host.run(main) { (ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.btnConfirmOrder)?.height ?: 0) > 0 }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnConfirmOrder).tap()
        Host.run(main) { account.orders.isNotEmpty() }
        // singleOrNull yields null when the server got no order or more than one, so this demands
        // exactly one: a CNC sale of 6 on 3045_NSECM.
        assertEquals(listOf("SELL", "6", "CNC", "3045_NSECM"), account.orders.map { o -> listOf("action", "quantity", "productType", "symbol").map { o[it].asString } }.singleOrNull())
    }

    @Test
    fun sellAuthorizationSendsTheHoldingsToTheDepositoryPage() {
        val main = Host.loggedIn(server)
        // Sell Authorization leads to a list of holdings to authorise; Continue is pressed only
        // once that list shows text.
        openHoldings(main).requireView().findViewById<View>(R.id.buttonSellAuthorization).performClick()
        Host.run(main) { main.screen<AuthorizationFragment>()?.view?.findViewById<View>(R.id.holdingRecyclerView)?.texts().orEmpty().isNotEmpty() }
        main.screen<AuthorizationFragment>()!!.requireView().findViewById<View>(R.id.buttonContinueAuthorization).performClick()
        Host.run(main) { main.screen<AuthWebViewFragment>() != null }
        // The acknowledgement handed to the web page is read from the fragment's arguments under
        // detailsModel.
        val sent = main.screen<AuthWebViewFragment>()!!.requireArguments().getParcelable<AcknowledgementResponse>("detailsModel")!!
        // transDtls is Base64 text; once decoded it must name each of the three seeded ISINs.
        val request = String(Base64.getDecoder().decode(sent.transDtls))
        for (isin in listOf("INE002A01018", "INE009A01021", "INE062A01020")) assertTrue(request, request.contains(isin))
    }

    @Test
    fun aRevocationSendsTheAuthorizedRecordsToTheDepositoryPage() {
        val main = Host.loggedIn(server)
        openHoldings(main).requireView().findViewById<View>(R.id.buttonSellAuthorization).performClick()
        Host.run(main) { main.screen<AuthorizationFragment>() != null }
        main.screen<AuthorizationFragment>()!!.requireView().findViewById<View>(R.id.buttonRevocate).performClick()
        Host.run(main) { main.screen<AuthorizedDataFragment>()?.view?.texts().orEmpty().contains("INE002A01018") }
        // Setting false and then true changes the checkbox's state whatever it was before, so its
        // change listener runs and ends on true.
        main.findViewById<CheckBox>(R.id.sellAuthChecked).apply { isChecked = false; isChecked = true }
        main.screen<AuthorizedDataFragment>()!!.requireView().findViewById<View>(R.id.buttonContinueAuthorization).performClick()
        Host.run(main) { main.screen<AuthWebViewFragment>() != null }
        val sent = main.screen<AuthWebViewFragment>()!!.requireArguments().getParcelable<RevocateDataResponse>("detailsModel")!!
        // The revocation details must hold three records, counted by occurrences of INE, which
        // each seeded ISIN above starts with.
        assertEquals(3, Regex("INE").findAll(sent.revokDtls).count())
    }
}
