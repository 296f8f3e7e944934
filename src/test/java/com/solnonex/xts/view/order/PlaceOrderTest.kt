/*
 * Places, prices and modifies orders through PlaceOrderFragment under Robolectric, with a
 * TradingServer of its own for each test. orderScreen pushes the fragment for a buy with the
 * arguments a watch list's Buy passes, then waits for its quote. The enter, tap and
 * swipeAndConfirm helpers fill fields, pick order kinds and send the order as a user does. Each
 * test ends by reading the account's orders in the server's state, which the app's requests
 * change, so the assertions check what reached the server and not only what the screen shows.
 */
package com.solnonex.xts.view.order

import android.app.AlertDialog
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import com.ebanx.swipebtn.SwipeButton
import com.google.android.material.textfield.TextInputLayout
import com.google.android.material.tabs.TabLayout
import com.solnonex.xts.Host
import com.solnonex.xts.R
import com.solnonex.xts.view.login.twoFaAns.TwoFaAnsFragment
import com.solnonex.xts.view.main.MainActivity
import com.solnonex.xts.view.order.orderBook.OrderBookFragment
import com.solnonex.xts.view.tap
import com.solnonex.xts.view.text
import com.solnonex.xts.view.word
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowAlertDialog
import server.Seed
import server.TradingServer

/** Jobs H1-H6: the order screen places, prices and modifies regular, cover and bracket orders. */
@RunWith(RobolectricTestRunner::class)
class PlaceOrderTest {

    private val server = TradingServer().start()

    @After
    fun stopServer() = server.stop()

    /** The order screen for a buy of RELIANCE, opened as a watch list's Buy opens it, once its quote is in. */
    private fun orderScreen(main: MainActivity): PlaceOrderFragment {
        // The arguments name the instrument by exchange instrument id and by segment, given both
        // as a number and as a string.
        val arguments = Bundle().apply {
            putLong("exchangeInstrumentID", 2885L)
            putInt("exchangeSegment", 1)
            putString("OrderType", "BUY")
            putString("exchangeSegmentString", "NSECM")
            putInt("Auth_Qty", -1)
            putInt("usedQuantity", -1)
            putString("navigationScreenName", PlaceOrderFragment::class.java.name)
        }
        val screen = PlaceOrderFragment().apply { this.arguments = arguments }
        // The screen is added to the back stack so that popBackStackImmediate can remove it before
        // another order screen is opened.
        main.supportFragmentManager.beginTransaction().replace(R.id.container, screen).addToBackStack(null).commit()
        // The screen's own best buy price: the toolbar may still name the scrip of an earlier order screen.
        Host.run(main) { screen.view?.text(R.id.txtValueBuy)?.isNotEmpty() == true }
        return screen
    }

    private fun PlaceOrderFragment.enter(id: Int, text: String) = requireView().findViewById<EditText>(id).setText(text)
    /**
     * performClick runs the view's click listener directly, so the tabs and icons it picks need
     * not be laid out.
     */
    private fun PlaceOrderFragment.tap(id: Int) = requireView().findViewById<View>(id).performClick()

    /** Swipes the place button and confirms the order in the confirmation sheet. */
    private fun PlaceOrderFragment.swipeAndConfirm() {
        requireView().findViewById<SwipeButton>(R.id.btnPlaceOrder).swipe()
        // Once the swipe has opened the confirmation sheet, that sheet is the latest dialog, and
        // its confirm button sends the order.
        dialogView<View>(R.id.btnConfirmOrder).performClick()
    }

    @Test
    fun aLimitBuyIsConfirmedAndPlaced() {
        val main = Host.loggedIn(server)
        val screen = orderScreen(main)
        screen.tap(R.id.txtLimit)
        screen.enter(R.id.txtQuantity, "5")
        screen.enter(R.id.txtPrice, "2900")
        screen.swipeAndConfirm()
        // The test waits for the order to reach the server's account, and single below then also
        // proves that only one order was sent.
        Host.run(main) { server.account().orders.isNotEmpty() }
        val order = server.account().orders.single()
        // The fields are compared as the strings the server holds, so the price reads "2900.0" and
        // the quantity "5".
        assertEquals(listOf("BUY", "Limit", "5", "2900.0", "New"),
            listOf("action", "orderType", "quantity", "limitPrice", "status").map { order[it].asString })
    }

    @Test
    fun theRequiredMarginAndTheBrokerageAreShownBeforePlacing() {
        val main = Host.loggedIn(server)
        val screen = orderScreen(main)
        screen.tap(R.id.txtLimit)
        screen.enter(R.id.txtQuantity, "5")
        screen.enter(R.id.txtPrice, "2900")
        screen.tap(R.id.refreshIcon)
        val margin = { screen.requireView().findViewById<TextView>(R.id.txtRequiredMargin).text.toString() }
        // For this buy the required margin is quantity times price: 5 x 2900 = 14500.00, shown
        // with two decimals.
        Host.run(main) { margin() == "14500.00" }
        assertEquals("14500.00", margin())

        screen.requireView().word("Brokerage Charges").tap()
        Host.run(main) { latestDialog()?.findViewById<TextView>(R.id.totalChargesValue) != null }
        assertTrue(dialogView<TextView>(R.id.brokerageValue).text.contains("4.35"))
        // Neither the margin refresh nor the charges dialog places an order.
        assertTrue(server.account().orders.isEmpty())
    }

    @Test
    fun anOpenOrderIsModifiedFromTheOrderBook() {
        val open = server.placed("2885_NSECM", 5, "Limit", 2900.0)
        val main = Host.loggedIn(server)
        // getTabAt(4) is the fifth dashboard tab, and the next line waits for its screen, the
        // order book.
        main.findViewById<TabLayout>(R.id.tab_layout_dashboard).getTabAt(4)!!.select()
        Host.run(main) { row(main.screen<OrderBookFragment>(), R.id.recycler_view) != null }
        row(main.screen<OrderBookFragment>(), R.id.recycler_view)!!.performClick()
        // The order's details open as a dialog. The test waits until its Modify word is laid out
        // with a width, so the tap lands on a measured view.
        latestDialog()!!.window!!.decorView.word("Modify").apply { Host.run(main, 5) { width > 0 } }.tap()
        // The order's quantity, and the screen's own quote.
        Host.run(main) { main.screen<PlaceOrderFragment>()?.requireView()?.let { it.text(R.id.txtQuantity) == "5" && it.text(R.id.txtValueBuy).isNotEmpty() } == true }
        val screen = main.screen<PlaceOrderFragment>()!!
        screen.enter(R.id.txtQuantity, "8")
        screen.enter(R.id.txtPrice, "2910")
        screen.swipeAndConfirm()
        // open is the object in the server's state, so the modification shows on it directly, and
        // a count of 1 marks a single modify request.
        Host.run(main) { open["modificationCount"].asString == "1" }
        assertEquals(listOf(8.0, 2910.0), listOf("quantity", "limitPrice").map { open[it].asDouble })
        assertEquals("New", open["status"].asString)
        // Modifying changes the order in place, so the account still holds exactly one order.
        assertEquals(1, server.account().orders.size)
    }

    @Test
    fun aCoverOrderAndABracketOrderArePlaced() {
        val main = Host.loggedIn(server)
        var screen = orderScreen(main)
        screen.tap(R.id.txtCO)
        screen.tap(R.id.txtLimit)
        screen.enter(R.id.txtQuantity, "2")
        screen.enter(R.id.txtPrice, "2900")
        screen.enter(R.id.txtTriggerPrice, "2850")
        screen.swipeAndConfirm()
        Host.run(main) { server.account().orders.isNotEmpty() }
        assertEquals("CO", server.account().orders.single()["orderCategoryType"].asString)

        // Removes the cover-order screen from the back stack so that the bracket order starts on a
        // fresh screen.
        main.supportFragmentManager.popBackStackImmediate()
        screen = orderScreen(main)
        screen.tap(R.id.txtBO)
        screen.tap(R.id.txtLimit)
        screen.enter(R.id.txtQuantity, "3")
        screen.enter(R.id.txtPrice, "2900")
        screen.enter(R.id.txtSquareOff, "20")
        // A limit price inside the day's range goes on to the bracket's checks: an empty stop loss is refused. The checks read
        // the toolbar's last price, which the user sees first (while it is empty, they are skipped).
        Host.run(main) { main.findViewById<TextView>(R.id.toolbar_LTP).text.toString().toDoubleOrNull() != null }
        // This swipe is expected to be refused before any confirmation sheet opens, so
        // swipeAndConfirm is not used here.
        screen.requireView().findViewById<SwipeButton>(R.id.btnPlaceOrder).swipe()
        val refused = main.getString(R.string.stop_loss_can_not_be_empty)
        val snackbar = { main.window.decorView.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.text?.toString() }
        // The refusal shows as a snackbar in the activity's window, and the wait ends when its
        // text is the stop-loss message.
        Host.run(main, 5) { snackbar() == refused }
        assertEquals(refused, snackbar())
        screen.enter(R.id.txtStopLoss, "10")
        screen.swipeAndConfirm()
        // The cover order from the first half is still there, so two orders mean the bracket order
        // was placed as well.
        Host.run(main) { server.account().orders.size == 2 }
        // The orders are listed in the order they were placed, cover before bracket, and
        // productType tells the two apart.
        assertEquals(listOf("BUY 2 Limit CO", "BUY 3 Limit BO"), server.account().orders.map { o -> listOf("action", "quantity", "orderType", "productType").joinToString(" ") { o[it].asString } })
    }

    @Test
    fun aQuantityAboveTheFreezeQuantityIsPlacedInSlices() {
        // A user whose NSECM orders the broker slices, logged in with the answers to the security questions.
        val user = Seed.users.first { it.orderSlicing }
        // The login is driven screen by screen so that this user, not the one Host.loggedIn uses,
        // is signed in and their own account receives the orders.
        val login = Host.loginScreen(server)
        Host.enterPassword(login, user)
        Host.run(login, 10) { Host.fragments(it).any { f -> f is TwoFaAnsFragment } }
        // Each answer field is a TextInputLayout's edit text, and its answer is looked up in
        // user.answers by the edit text's id.
        val questions = login.findViewById<LinearLayout>(R.id.layoutQueAns)
        (0 until questions.childCount).mapNotNull { (questions.getChildAt(it) as? TextInputLayout)?.editText }.forEach { it.setText(user.answers[it.id]) }
        login.window.decorView.word("Submit").tap()
        val main = Host.toMain(login) as MainActivity
        val screen = orderScreen(main)
        screen.tap(R.id.txtLimit)
        screen.enter(R.id.txtQuantity, "25000")
        screen.enter(R.id.txtPrice, "2900")
        screen.swipeAndConfirm()
        // With slicing on, a confirmation alert follows the order sheet, and its positive button
        // lets the sliced orders go.
        Host.run(main) { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        val orders = server.state.accounts.getValue(user.userID).orders
        Host.run(main) { orders.size == 3 }
        // 25000 split into slices of 10000 gives two full slices and a remainder: 10000, 10000 and
        // 5000.
        assertEquals(listOf("10000", "10000", "5000"), orders.map { it["quantity"].asString })
    }
}

