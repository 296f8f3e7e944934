/*
 * Tests the API Keys screens by preparing CLIENT1's apiUser flag and apps list on the server,
 * opening the screen, and reading that state again afterwards. The first test starts without an
 * API user and accepts the offer dialog. The others seed a key as JSON so the interactive keys
 * list has a row. They then reach the row's Delete or More Details action through the popup menu
 * opened by its more icon. row is a local function, so every read looks the view up again.
 */
package com.solnonex.xts.view.apiKeyModuleNew

import android.view.View
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonParser
import com.solnonex.xts.Host
import com.solnonex.xts.R
import com.solnonex.xts.view.apiKeyModuleNew.apiKeys.ApiKeysTabFragment
import com.solnonex.xts.view.main.MainActivity
import com.solnonex.xts.view.assertTappable
import com.solnonex.xts.view.menu
import com.solnonex.xts.view.text
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import server.TradingServer

@RunWith(RobolectricTestRunner::class)
class ApiKeysTest {

    private val server = TradingServer().start()

    @After
    fun stopServer() = server.stop()

    private fun openApiKeys(): MainActivity {
        val main = Host.loggedIn(server)
        main.menu("API Keys")
        return main
    }

    @Test
    fun aUserWithoutAnApiUserIsOfferedOneAndThenGetsTheKeyTabs() {
        val main = openApiKeys()
        // Both must hold together: the tab fragment is shown and the offer dialog is up.
        Host.run(main, 10) { Host.shown(main) is ApiKeysTabFragment && ShadowDialog.getLatestDialog()?.isShowing == true }
        val offer = ShadowDialog.getLatestDialog()
        assertEquals(main.getString(R.string.do_you_want_to_create_api_user), offer.findViewById<TextView>(R.id.txtMessage).text.toString())
        // buttonOK comes from the com.solnonex R class, not the app's own R.
        offer.findViewById<View>(com.solnonex.R.id.buttonOK).performClick()

        // The create button shows only once the keys' list is in: a tap before it would leave the tab's view gone.
        val screen = Host.shown(main).requireView()
        // Right after accepting, before the keys' list arrives, the button is not shown yet.
        assertFalse(screen.findViewById<View>(R.id.btnCreateKey).isShown)
        Host.run(main, 10) { screen.findViewById<View>(R.id.btnCreateKey).visibility == View.VISIBLE }
        // Accepting the offer made the account an API user on the server.
        assertTrue(server.state.accounts.getValue("CLIENT1").apiUser)
        screen.findViewById<View>(R.id.btnCreateKey).assertTappable()
    }

    @Test
    fun anInteractiveKeyIsListedAndDeletedFromItsMenu() {
        val account = server.state.accounts.getValue("CLIENT1")
        account.apiUser = true
        // The seeded key's catalogueName is Interactive, which is what places it in
        // interactiveKeysRecyclerView.
        account.apps.add(JsonParser.parseString("""{"appName":"Algo1","appStatus":1,"description":"My strategy","applicationType":"2",
            "publicKey":"a1b2c3","appPassword":"s3cr3t","catalogue":{"catalogueName":"Interactive","catalogueType":"2","validTill":1900000000000}}""").asJsonObject)
        val main = openApiKeys()
        // Null until both the fragment's view and its first row exist. Calling it again after each
        // wait avoids holding a stale view.
        fun row() = Host.shown(main).view?.findViewById<RecyclerView>(R.id.interactiveKeysRecyclerView)?.getChildAt(0)
        Host.run(main, 10) { row()?.findViewById<TextView>(R.id.txtTitleApiKeys)?.text?.toString() == "Algo1" }
        assertEquals("a1b2c3", row()!!.findViewById<TextView>(R.id.tvApiKey).text.toString())

        row()!!.findViewById<View>(R.id.iconMore).performClick()
        // The row's menu is a popup window whose content view is a ListView, so items are found by
        // their labels.
        val menu = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView as ListView
        // first throws if the menu has no Delete item.
        menu.performItemClick(null, (0 until menu.adapter.count).first { menu.adapter.getItem(it).toString() == "Delete" }, 0)
        // Confirms the delete in the dialog that the menu item raised. The server's apps list is
        // then awaited to empty.
        ShadowDialog.getLatestDialog().findViewById<View>(com.solnonex.R.id.buttonOK).performClick()
        Host.run(main, 10) { account.apps.isEmpty() }
        assertTrue(account.apps.isEmpty())
    }
    @Test
    fun anInteractiveKeysRemarkIsSavedFromItsDetails() {
        val account = server.state.accounts.getValue("CLIENT1")
        account.apiUser = true
        // The same limits object is placed on both the key and its catalogue.
        val limits = """{"candleDataEvent":"1","indexDataEvent":"1","ltpEvent":"1","marketDepthEvent":"1","openInterestEvent":"1","touchLineEvent":"1"}"""
        account.apps.add(JsonParser.parseString("""{"appName":"Algo1","appStatus":1,"description":"My strategy","applicationType":"2","publicKey":"a1b2c3",
            "appPassword":"s3cr3t","createBY":7,"createOn":"1735689600000","modifyBy":7,"modifyOn":"1735689600000","postBackUrl":"","trustedIP":[],
            "userAccessType":true,"userID":"CLIENT1","subscribeLimit":$limits,"catalogue":{"catalogueName":"Interactive","catalogueType":"2",
            "category":"Trading","validForm":1735689600000,"validTill":1900000000000,"subscribeLimit":$limits}}""").asJsonObject)
        val main = openApiKeys()
        fun row() = Host.shown(main).view?.findViewById<RecyclerView>(R.id.interactiveKeysRecyclerView)?.getChildAt(0)
        Host.run(main, 10) { row()?.findViewById<TextView>(R.id.txtTitleApiKeys)?.text?.toString() == "Algo1" }
        row()!!.findViewById<View>(R.id.iconMore).performClick()
        val menu = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView as ListView
        menu.performItemClick(null, (0 until menu.adapter.count).first { menu.adapter.getItem(it).toString() == "More Details" }, 0)
        // The details screen counts as loaded once its remark field shows the key's description.
        Host.run(main, 10) { Host.shown(main).view?.findViewById<EditText>(R.id.tvRemarkInteractive)?.text?.toString() == "My strategy" }
        // The details' toolbar names the key and its expiry.
        val bar = main.findViewById<View>(R.id.constraintLayoutOfCustomToolbarApi)
        listOf(R.id.txtTitleApiKeys, R.id.txtValidToApiKeys).forEach { bar.findViewById<View>(it).assertTappable() }
        assertEquals("Algo1", bar.text(R.id.txtTitleApiKeys))
        Host.shown(main).requireView().findViewById<EditText>(R.id.tvRemarkInteractive).setText("Momentum v2")
        Host.shown(main).requireView().findViewById<View>(R.id.btnSave).performClick()
        // The remark is saved on the server as the key's description.
        Host.run(main, 10) { account.apps.single().get("description").asString == "Momentum v2" }
        assertEquals("Momentum v2", account.apps.single().get("description").asString)
        // After the save, the catalogue's validTill must be more than 364 days past now, that is
        // more than 364 × 86,400,000 ms.
        assertTrue(account.apps.single().getAsJsonObject("catalogue").get("validTill").asLong > System.currentTimeMillis() + 364L * 86400000)
    }
}
