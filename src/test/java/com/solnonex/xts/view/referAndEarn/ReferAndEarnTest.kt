/*
 * Drives the Share & Earn screen as a logged-in user would. It fills in a referral's name, mobile
 * number and e-mail, submits them, and checks that the referral reached the server's record for
 * CLIENT1. It then opens the rewards screen from the filter icon and checks that the referral is
 * counted there and listed. Each test instance starts its own server and stops it afterwards.
 */
package com.solnonex.xts.view.referAndEarn

import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.solnonex.xts.Host
import com.solnonex.xts.R
import com.solnonex.xts.view.referAndEarn.referAndEarnMain.ReferAndEarnFragment
import com.solnonex.xts.view.referAndEarn.referralRewards.ReferralRewardsFragment
import com.solnonex.xts.view.menu
import com.solnonex.xts.view.texts
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.TradingServer

@RunWith(RobolectricTestRunner::class)
class ReferAndEarnTest {

    private val server = TradingServer().start()

    @After
    fun stopServer() = server.stop()

    @Test
    fun aReferralIsSentToTheServerAndListedAmongTheRewards() {
        val main = Host.loggedIn(server)
        main.menu("Share & Earn")
        Host.run(main, 5) { Host.shown(main) is ReferAndEarnFragment }
        val screen = Host.shown(main).requireView()
        screen.findViewById<EditText>(R.id.editNameReferEarn).setText("Nina Paul")
        screen.findViewById<EditText>(R.id.editMobileNumReferEarn).setText("9811122233")
        screen.findViewById<EditText>(R.id.editEmailReferEarn).setText("nina@example.com")
        screen.findViewById<View>(R.id.btnReferAndEarn).performClick()
        // The referrals collection is read once, and the wait below re-checks it. This works only
        // because the submit adds to this same live collection on the account.
        val referrals = server.state.accounts.getValue("CLIENT1").referrals
        Host.run(main, 10) { referrals.isNotEmpty() }
        assertEquals("Nina Paul", referrals.single().get("referalName").asString)

        // The rewards screen counts it among the pending referrals and lists it: name, e-mail and status.
        main.findViewById<View>(R.id.icon_filter).performClick()
        // This is a lambda rather than a value, because the rewards fragment and its rows exist
        // only after the filter tap is handled. Until then it yields an empty list instead of
        // failing.
        val rows = { (Host.shown(main) as? ReferralRewardsFragment)?.view?.findViewById<View>(R.id.referEarnRecyclerView)?.texts().orEmpty() }
        Host.run(main, 10) { "Nina Paul" in rows() }
        // The pending count reads 1 because the referral just sent is the only one on record.
        assertEquals("1", Host.shown(main).requireView().findViewById<TextView>(R.id.txtPendingCount).text.toString())
        assertEquals(listOf("Nina Paul", "nina@example.com", "Pending"), rows())
    }
}
