/*
 * Robolectric tests drive the Orders tab against an in-process trading server. Each test seeds
 * orders or trades on the server, logs in, and opens the Open book (page 0) or the Completed book
 * (page 1) through ordersTab. It then acts on rows and dialogs and waits with Host.run until the
 * server's account or the screen shows the result. The server starts when the test instance is
 * built and stops after each test, so a test sees only its own orders. Assertions read order and
 * trade JSON objects straight from the server's account, so they check what the server holds, not
 * only what the screen shows.
 */
package com.solnonex.xts.view.order.orderStatus

import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.Spinner
import androidx.viewpager.widget.ViewPager
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.tabs.TabLayout
import android.widget.TextView
import com.google.gson.JsonParser
import com.solnonex.xts.Host
import com.solnonex.xts.R
import com.solnonex.xts.view.main.MainActivity
import com.solnonex.xts.view.order.account
import com.solnonex.xts.view.order.dialogView
import com.solnonex.xts.view.order.history.OrderHistoryFragment
import com.solnonex.xts.view.order.orderBook.OrderBookFragment
import com.solnonex.xts.view.order.placed
import com.solnonex.xts.view.order.row
import com.solnonex.xts.view.order.screen
import com.solnonex.xts.view.order.texts
import com.solnonex.xts.view.order.tradeBook.TradeBookFragment
import com.solnonex.xts.view.scrolledTo
import com.solnonex.xts.view.tap
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.TradingServer

/** Jobs H7-H10: the Orders tab's Open and Completed books, cancelling, converting and an order's history. */
@RunWith(RobolectricTestRunner::class)
class OrderStatusTest {

    private val server = TradingServer().start()

    @After
    fun stopServer() = server.stop()

    /** MainActivity on its Orders tab, once [page] (0 Open, 1 Completed) shows its first row. */
    private fun ordersTab(page: Int): MainActivity {
        // Log in, then select dashboard tab index 4, which this helper treats as Orders. The tab
        // fragment appears asynchronously, hence the wait before the code reaches into its view.
        val main = Host.loggedIn(server)
        main.findViewById<TabLayout>(R.id.tab_layout_dashboard).getTabAt(4)!!.select()
        Host.run(main) { main.screen<OrderStatusTabFragment>() != null }
        // Setting the view pager's page picks which book fragment exists; the row helpers below
        // look up fragments of that page's type.
        main.screen<OrderStatusTabFragment>()!!.view!!.findViewById<ViewPager>(R.id.viewPagerOrderStatus).currentItem = page
        // && binds tighter than ||, so this reads (an open row and page 0) or (a trade row and
        // page 1); on any other page the wait is never satisfied.
        Host.run(main) { openRow(main) != null && page == 0 || tradeRow(main) != null && page == 1 }
        return main
    }

    /**
     * Both return the first row of the named recycler view in that book, or null while the book
     * fragment or its rows are absent.
     */
    private fun openRow(main: MainActivity) = row(main.screen<OrderBookFragment>(), R.id.recycler_view)
    private fun tradeRow(main: MainActivity) = row(main.screen<TradeBookFragment>(), R.id.recycler_view_TradeBook)

    @Test
    fun theOpenBookShowsTheAccountsOpenOrders() {
        server.placed("2885_NSECM", 5, "Limit", 2900.0)
        server.placed("1594_NSECM", 3, "Market")
        val main = ordersTab(0)
        val rows = main.screen<OrderBookFragment>()!!.view!!.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recycler_view)
        // Two orders are seeded but only one row is expected, the Limit order; the Market order is
        // not expected to stay in the open book.
        assertEquals(1, rows.adapter!!.itemCount)
        val shown = openRow(main)!!.texts()
        assertTrue(shown.toString(), shown.any { "RELIANCE" in it } && "5" in shown)
        // An order placed elsewhere joins the book when the order socket reports it.
        server.placed("3045_NSECM", 10, "Limit", 800.0)
        // Waits with a limit of 10 for the socket update to bring the adapter to two rows, with
        // SBIN in the first row.
        Host.run(main, 10) { rows.adapter!!.itemCount == 2 && openRow(main)!!.texts().any { "SBIN" in it } }
        assertEquals(2, rows.adapter!!.itemCount)
        assertTrue(openRow(main)!!.texts().toString(), openRow(main)!!.texts().any { "SBIN" in it })
    }

    @Test
    fun anOrderIsCancelledFromItsDetailsAndTheRestWithSelectAll() {
        val first = server.placed("2885_NSECM", 5, "Limit", 2900.0)
        server.placed("3045_NSECM", 10, "Limit", 800.0)
        val main = ordersTab(0)
        val book = main.screen<OrderBookFragment>()!!
        val row = openRow(main)!!
        // Rows need not follow placement order. The order under test is found by matching its
        // trading symbol, cut at the first '-', against the first row's texts.
        val target = server.account().orders.first { it.get("tradingSymbol").asString.substringBefore("-") in row.texts().joinToString() }
        row.performClick()
        // Cancel in the details dialog, then OK in the confirmation that follows it.
        dialogView<android.view.View>(R.id.btnCancel).performClick()
        dialogView<android.view.View>(R.id.buttonOK).performClick()
        // target is the server's own order object, so polling it sees the status change directly.
        Host.run(main) { target.get("status").asString == "Cancelled" }
        assertEquals("Cancelled", target.get("status").asString)

        // A long press on the remaining row turns on selection mode, in which the book shows its
        // select-all checkbox and cancel button.
        openRow(main)!!.performLongClick()
        book.view!!.findViewById<CheckBox>(R.id.chkSelectOrderBook).isChecked = true
        book.view!!.findViewById<FloatingActionButton>(R.id.fabCancel).performClick()
        dialogView<android.view.View>(R.id.buttonOK).performClick()
        Host.run(main) { server.account().orders.all { it.get("status").asString == "Cancelled" } }
        assertEquals(listOf("Cancelled", "Cancelled"), server.account().orders.map { it.get("status").asString })
        // first is the object that placed returned; whichever of the two cancel routes reached it,
        // it must also read Cancelled.
        assertTrue(first.get("status").asString == "Cancelled")
    }

    @Test
    fun anOpenOrdersDetailsFollowAModificationReportedOnTheSocket() {
        val order = server.placed("2885_NSECM", 5, "Limit", 2900.0)
        val main = ordersTab(0)
        openRow(main)!!.performClick()
        // Modified from another device: the order socket reports the new quantity and price.
        server.state.modify(server.account(), JsonParser.parseString("""{"orderID":"${order.get("orderID").asString}","quantity":8,"limitPrice":"2910"}""").asJsonObject)
        Host.run(main) { dialogView<TextView>(R.id.txtPendingQty).text.toString() == "8" }
        // Order and pending quantity both become 8 because nothing is filled. The price shows two
        // decimals, so 2910 reads 2910.00.
        assertEquals(listOf("8", "8", "2910.00"), listOf(R.id.txtOrderQty, R.id.txtPendingQty, R.id.txtOrderPrice).map { dialogView<TextView>(it).text.toString().trim() })
    }

    @Test
    fun aCoverOrderAndABracketOrderAreExitedFromTheirLegsInTheOpenBook() {
        // Bought elsewhere at market: a cover order's stop loss and a bracket order's target and stop loss wait in the open book.
        for (product in listOf("CO", "BO")) server.state.cover(server.account(), JsonParser.parseString(
            """{"symbol":"2885_NSECM","quantity":"2","orderType":"Market","action":"BUY","productCode":"$product","triggerPrice":"2800"}""").asJsonObject, 20.0, 10.0)
        val main = ordersTab(0)
        val rows = main.screen<OrderBookFragment>()!!.view!!.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recycler_view)
        // Three rows: the cover order leaves one leg and the bracket order two, 1 + 2 = 3.
        Host.run(main) { rows.adapter?.itemCount == 3 }
        // The first row of [product]'s legs, scrolled into view.
        fun row(product: String): android.view.View = rows.scrolledTo(main) { product in it.texts() }
        // A button of the dialog in front, once the dialog is laid out.
        fun inDialog(id: Int): Button = Host.run(main) { dialogView<Button>(id).width > 0 }.let { dialogView(id) }
        assertTrue(row("CO").texts().toString(), row("CO").texts().containsAll(listOf("SELL", "StopMarket")))
        row("CO").tap()
        // For these legs the details dialog's cancel button reads Exit. For the cover order one
        // tap exits, with no confirmation.
        inDialog(R.id.btnCancel).apply { assertEquals("Exit", text.toString()) }.tap()
        // Exiting the cover order's leg is expected to fill the account's second order.
        Host.run(main) { server.account().orders[1].get("status").asString == "Filled" }

        row("BO").tap()
        inDialog(R.id.btnCancel).apply { assertEquals("Exit", text.toString()) }.tap()
        // The bracket order's exit asks for a confirmation, unlike the cover order's.
        inDialog(R.id.buttonOK).tap()
        Host.run(main) { server.account().orders.none { it.get("status").asString == "New" } }
        // Count of four fills and one cancel: the two market entries and the cover leg account for
        // three, so exiting the bracket order fills one of its legs and cancels the other.
        assertEquals(listOf("Filled", "Filled", "Filled", "Filled", "Cancelled"), server.account().orders.map { it.get("status").asString })
        // Each product bought 2 and its exit sold 2, so both positions net to 0.
        assertEquals(listOf("CO 0", "BO 0"), server.state.positions(server.account()).map { "${it.get("productType").asString} ${it.get("quantity").asString}" })
    }

    @Test
    fun theCompletedBookShowsATradeWhoseProductIsConverted() {
        val trade = server.placed("2885_NSECM", 2, "Market")
        val main = ordersTab(1)
        assertTrue(tradeRow(main)!!.texts().any { "RELIANCE" in it })

        val book = main.screen<TradeBookFragment>()!!
        // Conversion is started through the view model with the book's first group item, not
        // through a row's menu.
        book.tradeBookViewModel.convertScrip(book.tradeBookViewModel.dataProvider!!.getGroupItem(0))
        val spinner = dialogView<Spinner>(R.id.spinnerProductType)
        // setSelection(position, animate) runs the spinner's own code; Robolectric's setSelection(position) tells the listener of no view.
        spinner.setSelection((0 until spinner.count).first { spinner.getItemAtPosition(it) == "MIS" }, false)
        // The condition never holds. The call only lets the spinner selection and the dialog's
        // updates run before the quantity is read.
        Host.run(main, 1) { false }
        // The quantity to convert is expected to be filled in from the trade's 2.
        assertEquals("2", dialogView<EditText>(R.id.txtQtyToConvert).text.toString())
        dialogView<android.view.View>(R.id.btnConvert).performClick()
        Host.run(main) { server.account().trades.single().get("productType").asString == "MIS" }
        assertEquals("MIS", server.account().trades.single().get("productType").asString)
        // It is still a single trade with the same orderID: conversion changes the trade's product
        // rather than adding a trade.
        assertEquals(trade.get("orderID").asString, server.account().trades.single().get("orderID").asString)
    }

    @Test
    fun anOrdersHistoryOpensFromItsDetails() {
        server.placed("2885_NSECM", 5, "Limit", 2900.0)
        val main = ordersTab(0)
        openRow(main)!!.performClick()
        dialogView<android.view.View>(R.id.historyBlock).performClick()
        // Re-read on each poll: the first history row's texts, or an empty list until the history
        // fragment and its rows exist.
        val history = { main.screen<OrderHistoryFragment>()?.viewDataBinding?.recyclerViewHistory?.getChildAt(0)?.texts().orEmpty() }
        Host.run(main) { history().any { "RELIANCE" in it } }
        val shown = history()
        // The history is expected to show the order's symbol and its New status.
        assertTrue(shown.toString(), shown.any { "RELIANCE" in it } && shown.any { "New" in it })
    }
}
