/*
 * Opens Broker Subscription for a logged-in user and checks that the pager holds the server's two
 * plans. It swipes to the second plan and back, checking the page-indicator dots at each page. It
 * then buys the plan on the shown page, and the purchase is checked on CLIENT1's plans list on the
 * server.
 */
package com.solnonex.xts.view.brokerSubscription

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.solnonex.xts.Host
import com.solnonex.xts.R
import com.solnonex.xts.view.menu
import com.solnonex.xts.view.tap
import com.solnonex.xts.view.texts
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.TradingServer

@RunWith(RobolectricTestRunner::class)
class BrokerSubscriptionTest {

    private val server = TradingServer().start()

    @After
    fun stopServer() = server.stop()

    @Test
    fun theBrokersPlansAreShownAndBuyingOneSubscribesTheUser() {
        val main = Host.loggedIn(server)
        main.menu("Broker Subscription")
        Host.run(main, 10) { (Host.shown(main) as? BrokerSubscriptionFragment)?.view?.findViewById<ViewPager>(R.id.viewpager)?.adapter != null }
        val screen = Host.shown(main).requireView()
        val pager = screen.findViewById<ViewPager>(R.id.viewpager)
        assertEquals(2, pager.adapter!!.count)
        // childCount counts the page views the pager has created, unlike the adapter count. With
        // only two pages, both are created.
        assertEquals(setOf("Basic Plan", "Pro Plan"), (0 until pager.childCount).map { pager.getChildAt(it).findViewById<TextView>(R.id.planTitle).text.toString() }.toSet())

        // The user swipes to Pro and back: each page shows its own plan, and the dots follow the page.
        val dots = screen.findViewById<LinearLayout>(R.id.layout_dots)
        // Each triple holds the target page, then the drag's start and end x as fractions of the
        // pager's width. Dragging from 0.9 to 0.1 moves to page 1, and from 0.1 to 0.9 back to
        // page 0.
        for ((page, from, to) in listOf(Triple(1, 0.9f, 0.1f), Triple(0, 0.1f, 0.9f))) {
            val t = SystemClock.uptimeMillis()
            // Down, move and up share one down time, are 100 ms apart, and fall at half the
            // pager's height.
            listOf(MotionEvent.ACTION_DOWN to from, MotionEvent.ACTION_MOVE to to, MotionEvent.ACTION_UP to to).forEachIndexed { n, (action, x) ->
                pager.dispatchTouchEvent(MotionEvent.obtain(t, t + n * 100L, action, x * pager.width, pager.height / 2f, 0)) }
            Host.run(main) { pager.currentItem == page }
            // Exactly one dot may show the filled drawable, and its index must equal the page.
            assertEquals(page, (0 until dots.childCount).single { shadowOf((dots.getChildAt(it) as ImageView).drawable).createdFromResId == R.drawable.circular_ring_org_filled })
        }
        // Back on page 0, the Basic page is the child whose left edge is at 0.
        val basic = (0 until pager.childCount).map { pager.getChildAt(it) }.single { it.left == 0 }
        // Texts are trimmed, blanks are dropped, and the rest are compared in layout order.
        assertEquals(listOf("Subscribe", "Basic Plan", "Rs. 199/", "Live quotes", "Price alerts"), basic.texts().map { it.trim() }.filter { it.isNotEmpty() })

        // Buy sends the plan on the page shown: the first, Basic.
        assertEquals(0, pager.currentItem)
        screen.findViewById<View>(R.id.buyBtnBackground).tap()
        val plans = server.state.accounts.getValue("CLIENT1").plans
        Host.run(main, 10) { plans.isNotEmpty() }
        assertEquals("BASIC", plans.single().get("topicName").asString)
    }
}
