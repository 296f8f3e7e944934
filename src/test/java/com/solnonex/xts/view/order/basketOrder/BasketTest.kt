/*
 * Creates, fills and executes baskets through the app's screens, checking each step against
 * CLIENT1's baskets and orders in the TradingServer's state. The first test adds a basket from the
 * basket list and deletes it again. The second seeds a basket on the server and adds a RELIANCE
 * limit buy through the search and the basket order screen. It then adds a second leg straight
 * into the server's JSON, reopens the basket to check the combined margin, modifies the first leg
 * and executes the basket.
 */
package com.solnonex.xts.view.order.basketOrder

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ebanx.swipebtn.SwipeButton
import com.google.gson.JsonParser
import com.solnonex.xts.Host
import com.solnonex.xts.R
import com.solnonex.xts.view.main.MainActivity
import com.solnonex.xts.view.order.account
import com.solnonex.xts.view.order.basketOrder.basketList.BasketListFragment
import com.solnonex.xts.view.order.basketOrder.basketPlaceOrder.BasketOrderFragment
import com.solnonex.xts.view.order.basketOrder.basketScrips.BasketScripFragment
import com.solnonex.xts.view.order.dialogView
import com.solnonex.xts.view.order.latestDialog
import com.solnonex.xts.view.order.ordersMenu
import com.solnonex.xts.view.order.row
import com.solnonex.xts.view.order.screen
import com.solnonex.xts.view.order.swipe
import com.solnonex.xts.view.order.texts
import com.solnonex.xts.view.search.AddScriptOrContractFragment
import com.solnonex.xts.view.tap
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.TradingServer

/** Jobs H14-H16: baskets, the orders in them, and executing them. */
@RunWith(RobolectricTestRunner::class)
class BasketTest {

    private val server = TradingServer().start()

    @After
    fun stopServer() = server.stop()

    /**
     * Returns the texts of every row in the basket list, in row order, or an empty list while the
     * list screen or its view is absent.
     */
    private fun MainActivity.baskets(): List<String> =
        screen<BasketListFragment>()?.view?.findViewById<RecyclerView>(R.id.recycler_view)?.texts().orEmpty()

    @Test
    fun aBasketIsCreatedListedAndDeleted() {
        val main = Host.loggedIn(server)
        main.ordersMenu("Basket Order")
        Host.run(main) { main.screen<BasketListFragment>() != null }
        // The floating action button opens the create dialog, and its name field and create button
        // are then read from the latest dialog.
        main.screen<BasketListFragment>()!!.view!!.findViewById<View>(R.id.floating_action_button).performClick()
        dialogView<EditText>(R.id.edit_watchlist_name).setText("Weekly")
        dialogView<View>(R.id.btnCreateWL).performClick()
        Host.run(main) { "Weekly" in main.baskets() }
        assertEquals(setOf("Weekly"), server.account().baskets.keys)
        // A new basket's row shows its name and a count of 0 items, and the list's texts go into
        // the failure message.
        assertTrue(main.baskets().toString(), main.baskets().containsAll(listOf("Weekly", "0 items")))

        // With only one basket listed, the delete icon found belongs to that basket, and OK in the
        // confirmation dialog deletes it on the server.
        main.screen<BasketListFragment>()!!.view!!.findViewById<View>(R.id.icon_delete).performClick()
        dialogView<View>(R.id.buttonOK).performClick()
        Host.run(main) { "Weekly" !in main.baskets() }
        assertEquals(emptySet<String>(), server.account().baskets.keys)
    }

    @Test
    fun anOrderIsAddedToABasketWhichIsThenExecuted() {
        // The basket is seeded in the server's map before login, so the list loads it the first
        // time it opens.
        server.account().baskets["Weekly"] = JsonParser.parseString("""{"basketName":"Weekly"}""").asJsonObject
        val main = Host.loggedIn(server)
        main.ordersMenu("Basket Order")
        Host.run(main) { "Weekly" in main.baskets() }
        row(main.screen<BasketListFragment>(), R.id.recycler_view)!!.performClick()
        Host.run(main) { main.screen<BasketScripFragment>() != null }
        main.screen<BasketScripFragment>()!!.requireView().findViewById<View>(R.id.searchLayout).performClick()
        Host.run(main) { main.screen<AddScriptOrContractFragment>() != null }
        val search = main.screen<AddScriptOrContractFragment>()!!.requireView()
        search.findViewById<EditText>(R.id.autoCompleteSearchInstrument).setText("RE")
        // "RE" gives two rows. The EQUITY filter below narrows them to one, and that row's buy
        // icon opens the basket order screen.
        Host.run(main) { search.findViewById<RecyclerView>(R.id.recycler_view).childCount == 2 }
        search.findViewById<View>(R.id.EQUITY).performClick()
        Host.run(main) { search.findViewById<RecyclerView>(R.id.recycler_view).childCount == 1 }
        search.findViewById<RecyclerView>(R.id.recycler_view).getChildAt(0).findViewById<View>(R.id.iconBuyScrip).performClick()
        Host.run(main) { main.findViewById<TextView>(R.id.toolbar_ScripDisplayName).text.contains("RELIANCE") }
        val order = main.screen<BasketOrderFragment>()!!.requireView()
        order.findViewById<View>(R.id.txtLimit).performClick()
        order.findViewById<EditText>(R.id.txtQuantity).setText("4")
        order.findViewById<EditText>(R.id.txtPrice).setText("2900")
        order.findViewById<SwipeButton>(R.id.btnAddInBasket).swipe()
        // Adding to the basket returns to the search screen, so the search screen showing again
        // marks the add as done.
        Host.run(main) { main.screen<AddScriptOrContractFragment>() != null }
        val items = server.account().baskets["Weekly"]!!.getAsJsonArray("basketData")
        // The saved basket holds one leg of 4. The copy added next goes into the server's own
        // array, so the app sees two legs the next time it loads the basket.
        assertEquals(listOf(1, 4), listOf(items.size(), items[0].asJsonObject["quantity"].asInt))
        // A second order, 6 at 2910, saved in the basket from another device: opened again, the basket shows the margin of both.
        items.add(items[0].deepCopy().apply { asJsonObject.addProperty("quantity", 6); asJsonObject.addProperty("limitPrice", 2910.0) })

        // Two back-stack pops return to the basket list, which the next line waits for.
        main.supportFragmentManager.popBackStack()
        main.supportFragmentManager.popBackStack()
        Host.run(main) { "Weekly" in main.baskets() }
        row(main.screen<BasketListFragment>(), R.id.recycler_view)!!.performClick()
        Host.run(main) { row(main.screen<BasketScripFragment>(), R.id.recycler_view)?.texts()?.any { "RELIANCE" in it } == true }
        assertTrue(row(main.screen<BasketScripFragment>(), R.id.recycler_view)?.texts().toString(),
            row(main.screen<BasketScripFragment>(), R.id.recycler_view)!!.texts().any { "RELIANCE" in it })
        val margin = main.screen<BasketScripFragment>()!!.requireView().findViewById<TextView>(R.id.txtRequiredMargin)
        Host.run(main) { margin.text.isNotEmpty() }
        // This is the margin of both legs: 4 x 2900 + 6 x 2910 = 11600 + 17460 = 29060.00.
        assertEquals("29060.00", margin.text.toString())
        // The first leg's row opens its details, whose Modify opens the order screen on the leg (H15).
        row(main.screen<BasketScripFragment>(), R.id.recycler_view)!!.findViewById<View>(R.id.container).tap()
        // The wait needs the Modify button laid out with a height, not merely present, before it
        // is tapped.
        Host.run(main) { (latestDialog()?.findViewById<View>(R.id.btnModify)?.height ?: 0) > 0 }
        dialogView<View>(R.id.btnModify).tap()
        Host.run(main) { main.screen<BasketOrderFragment>()?.view?.findViewById<EditText>(R.id.txtQuantity)?.text.toString() == "4" }
        main.screen<BasketOrderFragment>()!!.requireView().findViewById<EditText>(R.id.txtQuantity).setText("5")
        main.screen<BasketOrderFragment>()!!.requireView().findViewById<SwipeButton>(R.id.btnAddInBasket).swipe()
        // The modified leg is saved after the other.
        val quantities = { server.account().baskets["Weekly"]!!.getAsJsonArray("basketData").map { it.asJsonObject["quantity"].asInt } }
        // quantities reads the basket anew on each call, so the wait sees what the server holds at
        // that moment.
        Host.run(main) { quantities() == listOf(6, 5) }
        assertEquals(listOf(6, 5), quantities())
        // The basket screen must be resumed again after the modify before its Execute button is
        // clicked.
        Host.run(main) { main.screen<BasketScripFragment>()?.isResumed == true }
        main.screen<BasketScripFragment>()!!.requireView().findViewById<View>(R.id.btnExecuteBasket).performClick()
        // Executing shows a status dialog with one row per leg, so two rows mean both legs were
        // sent.
        Host.run(main) { latestDialog()?.findViewById<RecyclerView>(R.id.recyclerStatus)?.childCount == 2 }
        // The orders follow the basket's order, the 6 at 2910 before the modified 5 at 2900, and
        // both are still New.
        assertEquals(listOf("6 2910.0 New", "5 2900.0 New"), server.account().orders.map { o -> listOf("quantity", "limitPrice", "status").joinToString(" ") { o[it].asString } })
    }
}
