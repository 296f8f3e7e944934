/*
 * Opens the Holiday Calendar from the drawer's tools and compares the listed holiday names with
 * the server's seeded holidays, using the third field of each seed entry as the name. The list
 * shows only the rows that fit on screen, so the test compares just that many names from the top
 * of the seed. It then picks Equity Derivatives in the category spinner and expects the same names
 * again.
 */
package com.solnonex.xts.view.holidayCalendar

import android.view.View
import android.view.ViewGroup
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.solnonex.xts.Host
import com.solnonex.xts.R
import com.solnonex.xts.view.assertTappable
import com.solnonex.xts.view.toolsMenu
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.Seed
import server.TradingServer

@RunWith(RobolectricTestRunner::class)
class HolidayCalendarTest {

    private val server = TradingServer().start()

    @After
    fun stopServer() = server.stop()

    /**
     * The walk is depth-first in child order. Every `TextView`'s text counts, including empty ones
     * and `EditText`s, while other leaves add nothing.
     */
    private fun texts(v: View): List<String> =
        if (v is ViewGroup) (0 until v.childCount).flatMap { texts(v.getChildAt(it)) } else listOfNotNull((v as? TextView)?.text?.toString())

    @Test
    fun theDrawersHolidayCalendarListsTheExchangesHolidays() {
        val main = Host.loggedIn(server)
        main.toolsMenu("Holiday Calendar")
        Host.run(main, 5) { Host.shown(main) is HolidayCalendarFragment }
        val list = Host.shown(main).requireView().findViewById<RecyclerView>(R.id.recyclerViewList)
        // Republic Day is the marker that the server's list has been bound to rows.
        Host.run(main, 10) { texts(list).any { it.contains("Republic Day") } }
        // The rows the screen has room for: the server's Equities holidays from the first, in order.
        val shown = texts(list).filter { text -> Seed.holidays.any { it.third == text } }
        assertTrue(shown.isNotEmpty())
        // The shown names must be the first `shown.size` seeded names, in seed order.
        assertEquals(Seed.holidays.map { it.third }.take(shown.size), shown)
        // Each category the spinner offers lists its holidays: Equity Derivatives, chosen there, too.
        val spinner = Host.shown(main).requireView().findViewById<Spinner>(R.id.spinnerHoliday).apply { assertTappable() }
        // The position is found by the entry's label, not a fixed index; `first` throws if the
        // spinner has no Equity Derivatives entry.
        spinner.setSelection((0 until spinner.count).first { spinner.getItemAtPosition(it) == "Equity Derivatives" })
        // The condition never holds, so this wait only gives the new selection time to reload the
        // list.
        Host.run(main, 2) { false }
        // After the switch the same leading names are shown, so the Equity Derivatives list starts
        // with the same holidays.
        assertEquals(shown, texts(list).filter { text -> Seed.holidays.any { it.third == text } })
    }
}
