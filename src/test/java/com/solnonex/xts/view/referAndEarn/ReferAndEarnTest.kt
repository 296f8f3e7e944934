package com.solnonex.xts.view.referAndEarn

import android.view.View
import android.widget.EditText
import android.widget.ExpandableListView
import android.widget.TextView
import com.google.gson.JsonParser
import com.solnonex.xts.Host
import com.solnonex.xts.R
import com.solnonex.xts.view.base.navigation.ModelParent
import com.solnonex.xts.view.referAndEarn.referAndEarnMain.ReferAndEarnFragment
import com.solnonex.xts.view.referAndEarn.referralRewards.ReferralRewardsFragment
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
        server.state.menus.getAsJsonArray("menus").add(JsonParser.parseString("""{"title":"Share & Earn","description":"","enable":true,"icon":"","submenu":[]}"""))
        val main = Host.loggedIn(server)
        val menu = main.findViewById<ExpandableListView>(R.id.ev_menu).expandableListAdapter
        main.menuToNavigation((0 until menu.groupCount).first { (menu.getGroup(it) as ModelParent).str_parent == "Share & Earn" })
        Host.run(main, 5) { Host.shown(main) is ReferAndEarnFragment }
        val screen = Host.shown(main).requireView()
        screen.findViewById<EditText>(R.id.editNameReferEarn).setText("Nina Paul")
        screen.findViewById<EditText>(R.id.editMobileNumReferEarn).setText("9811122233")
        screen.findViewById<EditText>(R.id.editEmailReferEarn).setText("nina@example.com")
        screen.findViewById<View>(R.id.btnReferAndEarn).performClick()
        val referrals = server.state.accounts.getValue("CLIENT1").referrals
        Host.run(main, 10) { referrals.isNotEmpty() }
        assertEquals("Nina Paul", referrals.single().get("referalName").asString)

        // The rewards screen counts it among the pending referrals.
        main.findViewById<View>(R.id.icon_filter).performClick()
        Host.run(main, 10) { (Host.shown(main) as? ReferralRewardsFragment)?.view?.findViewById<TextView>(R.id.txtPendingCount)?.text?.toString() == "1" }
        assertEquals("1", Host.shown(main).requireView().findViewById<TextView>(R.id.txtPendingCount).text.toString())
    }
}
