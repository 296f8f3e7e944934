package com.solnonex.xts.view.brokerSubscription

import android.view.View
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.solnonex.xts.Host
import com.solnonex.xts.R
import com.solnonex.xts.view.menu
import com.solnonex.xts.view.tap
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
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
        assertEquals(setOf("Basic Plan", "Pro Plan"), (0 until pager.childCount).map { pager.getChildAt(it).findViewById<TextView>(R.id.planTitle).text.toString() }.toSet())

        // Buy sends the plan on the page shown: the first, Basic.
        assertEquals(0, pager.currentItem)
        screen.findViewById<View>(R.id.buyBtnBackground).tap()
        val plans = server.state.accounts.getValue("CLIENT1").plans
        Host.run(main, 10) { plans.isNotEmpty() }
        assertEquals("BASIC", plans.single().get("topicName").asString)
    }
}
