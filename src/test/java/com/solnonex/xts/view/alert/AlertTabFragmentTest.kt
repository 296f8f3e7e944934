/*
 * Tests the three pages of the Alerts tab screen against a TradingServer whose CLIENT1 account
 * keeps alerts as a list of JSON objects. openAlerts shows a page, and pick hands back an
 * instrument as the search screen would. setAlert fills and sends the form, then waits until the
 * server's list holds the typed price. The tests then read that same list through the alerts field
 * to check what was sent. Page 0 holds index alerts, page 1 security alerts and page 2 the list of
 * alerts.
 */
package com.solnonex.xts.view.alert

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.Spinner
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.solnonex.xts.Host
import com.solnonex.xts.R
import com.solnonex.xts.data.models.search.SearchInstrumentResponse
import com.solnonex.xts.view.alert.alertList.AlertListFragment
import com.solnonex.xts.view.alert.indexAlert.IndexAlertFragment
import com.solnonex.xts.view.alert.securityAlert.SecurityAlertFragment
import com.solnonex.xts.view.main.MainActivity
import com.solnonex.xts.view.screen
import com.solnonex.xts.view.texts
import com.solnonex.xts.view.menu
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.Seed
import server.TradingServer

@RunWith(RobolectricTestRunner::class)
class AlertTabFragmentTest {

    private val server = TradingServer().start()
    /**
     * Read once at construction. The tests rely on this list reflecting both what they add and
     * what the app's requests change on the server.
     */
    private val alerts = server.state.accounts.getValue("CLIENT1").alerts

    @After
    fun stopServer() = server.stop()

    /** Opens Alerts from the drawer and shows the page [page] of its tabs. */
    private fun openAlerts(page: Int): MainActivity {
        val main = Host.loggedIn(server)
        main.menu("Alerts")
        Host.run(main) { main.screen<AlertTabFragment>() != null }
        // Setting currentItem switches the page directly, without a swipe.
        main.screen<AlertTabFragment>()!!.requireView().findViewById<ViewPager>(R.id.viewPagerAlertTab).currentItem = page
        // The condition never holds, so the call lasts its full bound. That gives the newly shown
        // page time to be created before the caller looks its fragment up.
        Host.run(main, 5) { false }
        return main
    }

    /** What the search screen hands back to the alert screen that opened it (request code 100). */
    private fun pick(fragment: Fragment, segment: Int, id: Long) {
        // Seed.instrument gives null for an unknown segment and id, and the !! then fails the
        // test. Seed.master gives the JSON that Gson parses into the response type the app puts in
        // the extras.
        val instrument = Gson().fromJson(Seed.master(Seed.instrument(segment, id)!!), SearchInstrumentResponse::class.java)
        // Calls onActivityResult directly, with request code 100, RESULT_OK and the extra key
        // InstrumentByIdResponse, so no search activity is ever started.
        fragment.onActivityResult(100, Activity.RESULT_OK, Intent().putExtras(Bundle().apply { putParcelable("InstrumentByIdResponse", instrument) }))
    }

    private fun setAlert(main: MainActivity, fragment: Fragment, price: String) {
        val whenPrice = fragment.requireView().findViewById<Spinner>(R.id.spinnerAlertIfValue)
        // Selects the position whose item equals GreaterThan. first throws if the spinner's
        // adapter has no such item.
        whenPrice.setSelection((0 until whenPrice.count).first { whenPrice.getItemAtPosition(it) == "GreaterThan" })
        fragment.requireView().findViewById<EditText>(R.id.txtValue).setText(price)
        fragment.requireView().findViewById<View>(R.id.setAlertBtn).performClick()
        // The wait is on the server side. A last alert whose alertPrice equals the typed price
        // shows the request arrived, whether it added an alert or edited one.
        Host.run(main) { alerts.isNotEmpty() && alerts.last().get("alertPrice").asString == price }
    }

    @Test
    fun anIndexAlertIsSetOnThePickedIndex() {
        val main = openAlerts(0)
        val index = main.screen<IndexAlertFragment>()!!
        pick(index, 1, 26000)
        setAlert(main, index, "25000")
        // Exactly one alert exists, and it is on the instrument that pick supplied.
        assertEquals(listOf("26000"), alerts.map { it.get("exchangeInstrumentID").asString })
        assertEquals("GreaterThan", alerts.single().get("marketAlertWhenPrice").asString)
    }

    @Test
    fun aSecurityAlertIsSetAndTheListEditsItAgain() {
        val main = openAlerts(1)
        val security = main.screen<SecurityAlertFragment>()!!
        pick(security, 1, 2885)
        setAlert(main, security, "3100")
        assertEquals("2885", alerts.single().get("exchangeInstrumentID").asString)

        main.screen<AlertTabFragment>()!!.requireView().findViewById<ViewPager>(R.id.viewPagerAlertTab).currentItem = 2
        // Waits until the list's row for the alert just set is shown.
        Host.run(main) { main.screen<AlertListFragment>()?.view?.texts()?.contains("RELIANCE") == true }
        // The edit icon reopens the security alert form for that alert, which the next wait looks
        // for.
        main.screen<AlertListFragment>()!!.requireView().findViewById<View>(R.id.icon_edit_manage_wl).performClick()
        Host.run(main, 5) { main.screen<SecurityAlertFragment>() != null }
        setAlert(main, main.screen<SecurityAlertFragment>()!!, "3200")
        // A single alert carrying the new price shows the edit replaced the alert rather than
        // adding a second one.
        assertEquals(listOf("3200"), alerts.map { it.get("alertPrice").asString })
    }

    @Test
    fun theListShowsTheAccountsAlertsAndDeletesOne() {
        // Seeds one pending alert directly into the account before the app starts, so the list has
        // a row to show and delete.
        alerts.add(Gson().fromJson("""{"ID":7,"marketAlertType":"Security","exchangeSegment":"1","exchangeInstrumentID":"2885",
            "marketAlertWhenPrice":"LessThan","alertPrice":"2800","marketAlertPriceType":"LTP","expiryDate":"31-Dec-2099",
            "email":"asha@example.com","mobileNumber":"9800000001","remarks":"","marketAlertState":"PENDING"}""", JsonObject::class.java))
        val main = openAlerts(2)
        Host.run(main) { main.screen<AlertListFragment>()?.view?.texts()?.contains("RELIANCE") == true }
        main.screen<AlertListFragment>()!!.requireView().findViewById<View>(R.id.icon_delete_manage_wl).performClick()
        // Both the server's list emptying and the empty-state view becoming visible are awaited,
        // since the view changes only after the delete is handled.
        Host.run(main) { alerts.isEmpty() && main.screen<AlertListFragment>()!!.requireView().findViewById<View>(R.id.noDataAvailable).visibility == View.VISIBLE }
        assertTrue(alerts.isEmpty())
        assertEquals(View.VISIBLE, main.screen<AlertListFragment>()!!.requireView().findViewById<View>(R.id.noDataAvailable).visibility)
    }
}
