/*
 * Robolectric tests for spread orders against an in-process TradingServer: a contract searched and
 * its order placed, and an open order modified and cancelled from the spread book. Orders reach
 * the server either through the order screen or directly through server.state.spread before the
 * app opens, so that the book finds them when it loads. The tests move through screens with
 * helpers from the order package (screen, row, dialogView, latestDialog, swipe, texts, ordersMenu,
 * account), wait with Host.run, and check the order objects the server keeps.
 */
package com.solnonex.xts.view.order.spread

import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.ebanx.swipebtn.SwipeButton
import com.google.gson.JsonParser
import com.solnonex.xts.Host
import com.solnonex.xts.R
import com.solnonex.xts.view.main.MainActivity
import com.solnonex.xts.view.order.account
import com.solnonex.xts.view.order.dialogView
import com.solnonex.xts.view.order.latestDialog
import com.solnonex.xts.view.order.ordersMenu
import com.solnonex.xts.view.order.row
import com.solnonex.xts.view.order.screen
import com.solnonex.xts.view.order.swipe
import com.solnonex.xts.view.order.spread.openOrderBook.OpenOrderBookFragment
import com.solnonex.xts.view.order.spread.searchSpread.AddSpreadScriptOrContractFragment
import com.solnonex.xts.view.order.spread.spreadBook.SpreadBookFragment
import com.solnonex.xts.view.order.texts
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.TradingServer

/** Jobs H17-H19: spread contracts searched, spread orders placed and modified, the spread book and its cancel. */
@RunWith(RobolectricTestRunner::class)
class SpreadTest {

    /**
     * JUnit makes a new instance for each test, so each test starts its own server.
     */
    private val server = TradingServer().start()

    @After
    fun stopServer() = server.stop()

    /**
     * Null while the spread list of the open order book shows no row, which the cancel test waits
     * for.
     */
    private fun MainActivity.openSpreadRow(): View? = row(screen<OpenOrderBookFragment>(), R.id.recycler_view_spread)

    private fun spreadBook(): MainActivity {
        // Logs in, picks Spread from the orders menu and waits for the spread book to show.
        val main = Host.loggedIn(server)
        main.ordersMenu("Spread")
        Host.run(main) { main.screen<SpreadBookFragment>() != null }
        return main
    }

    private fun SpreadFragment.swipeAndConfirm(confirm: Boolean = true) {
        // Swiping the place button sends the order; with confirm set, the confirm button in the
        // dialog is also tapped.
        requireView().findViewById<SwipeButton>(R.id.btnPlaceSpreadOrder).swipe()
        if (confirm) dialogView<View>(R.id.btnConfirmOrder).performClick()
    }

    @Test
    fun aSpreadContractIsFoundAndItsOrderPlaced() {
        val main = spreadBook()
        main.screen<SpreadBookFragment>()!!.requireView().findViewById<View>(R.id.buttonSpreadOrder).performClick()
        Host.run(main) { main.screen<AddSpreadScriptOrContractFragment>() != null }
        val search = main.screen<AddSpreadScriptOrContractFragment>()!!
        // A text that finds no spread contract leaves the search free for the next text.
        search.requireView().findViewById<EditText>(R.id.autoCompleteSearchInstrument).setText("ZZ")
        // Waits until the search has reached the server and the view model has stopped loading, so
        // the next text starts a new search.
        Host.run(main) { "POST marketdata/search/instruments/spread" in server.state.requests && !search.addSpreadScriptOrContractViewModel.isLoading().get() }
        search.requireView().findViewById<EditText>(R.id.autoCompleteSearchInstrument).setText("NI")
        // A lambda, so every call looks the row up again after the list rebinds.
        val result = { row(main.screen<AddSpreadScriptOrContractFragment>(), R.id.recycler_view) }
        Host.run(main) { result()?.texts()?.any { it.startsWith("NIFTY") } == true }
        // The row's texts serve as the failure message.
        assertTrue(result()!!.texts().toString(), result()!!.texts().any { it.startsWith("NIFTY") })

        result()!!.performClick()
        Host.run(main) { main.screen<SpreadFragment>()?.requireView()?.findViewById<TextView>(R.id.lbl_symbol_name)?.text?.isNotEmpty() == true }
        val screen = main.screen<SpreadFragment>()!!
        // The order screen fills in a quantity of 25 for this contract by itself.
        assertEquals("25", screen.requireView().findViewById<EditText>(R.id.txtQuantity).text.toString())
        screen.requireView().findViewById<EditText>(R.id.txtSpreadPrice).setText("12.5")
        screen.swipeAndConfirm()
        Host.run(main) { server.account().spreadOrders.isNotEmpty() }
        val order = server.account().spreadOrders.single()
        // A placed order starts as New, for the spread instrument 35001.
        assertEquals(listOf("New", "35001"), listOf(order["status"].asString, order["spreadExchangeInstrumentID"].asString))
        // The first leg carries the quantity and the price typed, both as strings.
        assertEquals(listOf("25", "12.5"), order.getAsJsonArray("legs").first().asJsonObject.let { listOf(it["quantity"].asString, it["limitPrice"].asString) })
    }

    /**
     * A Buy spread request with all values as strings, using instrument 35001 in segment 2 for the
     * spread and both legs, quantity 25 and total price 12.5; both book tests give it to
     * server.state.spread.
     */
    private val request = JsonParser.parseString("""{"action":"Buy","exchangeInstrumentID":"35001","exchangeSegment":"2","leg1ExchangeInstrumentID":"35001",
        "leg1ExchangeSegment":"2","leg2ExchangeInstrumentID":"35001","leg2ExchangeSegment":"2","orderDuration":"DAY","productType":"NRML",
        "quantity":"25","totalPrice":"12.5"}""").asJsonObject

    @Test
    fun anOpenSpreadOrderIsModifiedFromTheBook() {
        // Placed on the server before login, so the book lists it when it first loads; the
        // returned object supplies the orderID to compare against.
        val order = server.state.spread(server.account(), request)
        val main = spreadBook()
        Host.run(main) { main.openSpreadRow() != null }
        main.openSpreadRow()!!.performClick()
        dialogView<View>(R.id.btnModify_spread).performClick()
        Host.run(main) { main.screen<SpreadFragment>()?.requireView()?.findViewById<TextView>(R.id.lbl_symbol_name)?.text?.isNotEmpty() == true }
        val screen = main.screen<SpreadFragment>()!!
        screen.requireView().findViewById<EditText>(R.id.txtSpreadPrice).setText("13")
        // The modify path does not show the confirm dialog; its summary is checked below.
        screen.swipeAndConfirm(confirm = false)
        Host.run(main) { server.account().spreadOrders.single()["status"].asString == "Replaced" }
        val modified = server.account().spreadOrders.single()
        // The order keeps its orderID, becomes Replaced, and the price typed as "13" comes back as
        // "13.0".
        assertEquals(listOf(order["orderID"].asString, "Replaced", "13.0"), listOf(modified["orderID"].asString, modified["status"].asString,
            modified.getAsJsonArray("legs").first().asJsonObject["limitPrice"].asString))
        // The summary of the modification shows its new price.
        Host.run(main) { latestDialog()?.findViewById<TextView>(R.id.orderPriceValue)?.text?.isNotEmpty() == true }
        assertEquals("13.0", latestDialog()!!.findViewById<TextView>(R.id.orderPriceValue).text.toString())
    }

    @Test
    fun theSpreadBookShowsAnOpenOrderAndCancelsIt() {
        // The wait below reads the status on the object that state.spread returned, so the cancel
        // must show up on that object.
        val order = server.state.spread(server.account(), request)
        val main = spreadBook()
        Host.run(main) { main.openSpreadRow() != null }
        assertTrue(main.openSpreadRow()!!.texts().toString(), main.openSpreadRow()!!.texts().any { "NIFTY" in it })
        main.openSpreadRow()!!.performClick()
        dialogView<View>(R.id.btnCancel_Spread).performClick()
        // Both must hold: the server marks the order Cancelled and the row leaves the open book.
        Host.run(main) { order["status"].asString == "Cancelled" && main.openSpreadRow() == null }
        assertEquals("Cancelled", order["status"].asString)
        assertEquals(null, main.openSpreadRow())
    }
}
