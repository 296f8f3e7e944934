/*
 * Sets apiUser on the server before logging in, so the API Keys screen goes straight to its keys
 * rather than asking to create an API user. The test then follows the create button into
 * CreateKeyFragment, picks a package from its list, fills name and description, and checks
 * CLIENT1's apps list on the server.
 */
package com.solnonex.xts.view.apiKeyModuleNew

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.solnonex.xts.Host
import com.solnonex.xts.R
import com.solnonex.xts.view.apiKeyModuleNew.createKeys.CreateKeyFragment
import com.solnonex.xts.view.main.MainActivity
import com.solnonex.xts.view.menu
import com.solnonex.xts.view.tap
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.TradingServer

/** L7, create a key: CreateKeyFragment lists the server's packages, and the key made for the chosen one is kept by the server. */
@RunWith(RobolectricTestRunner::class)
class ApiKeysCreateTest {

    private val server = TradingServer().start()

    @After
    fun stopServer() = server.stop()

    private fun openApiKeys(): MainActivity {
        val main = Host.loggedIn(server)
        main.menu("API Keys")
        return main
    }

    @Test
    fun aKeyCreatedForAChosenPackageIsKeptByTheServer() {
        val account = server.state.accounts.getValue("CLIENT1")
        // Must be set before openApiKeys, because the screen reads this flag from the server when
        // it opens.
        account.apiUser = true
        val main = openApiKeys()
        // Waits for visibility rather than presence: the button is in the layout before it is
        // shown.
        Host.run(main, 10) { Host.shown(main).view?.findViewById<View>(R.id.btnCreateKey)?.visibility == View.VISIBLE }
        // btnCreateKey names the create button on both this screen and CreateKeyFragment. Its
        // label is asserted before each tap so a wrong screen fails early.
        Host.shown(main).requireView().findViewById<TextView>(R.id.btnCreateKey).apply { assertEquals("Create Key", text.toString()) }.tap()
        Host.run(main, 10) { (Host.shown(main) as? CreateKeyFragment)?.view?.findViewById<RecyclerView>(R.id.catalougeRecyclerView)?.childCount ?: 0 > 0 }
        val screen = Host.shown(main).requireView()
        val packages = screen.findViewById<RecyclerView>(R.id.catalougeRecyclerView)
        val rows = (0 until packages.childCount).map { packages.getChildAt(it) }
        // If no Interactive row exists, the failure message lists the package names that were
        // shown.
        val interactive = rows.firstOrNull { it.findViewById<TextView>(R.id.tvAppName).text.toString() == "Interactive" }
            ?: throw AssertionError(rows.map { it.findViewById<TextView>(R.id.tvAppName).text }.toString())
        interactive.findViewById<View>(R.id.radioButtonApp).tap()
        screen.findViewById<EditText>(R.id.etAppName).setText("Algo1")
        screen.findViewById<EditText>(R.id.etAppDesc).setText("My strategy")
        screen.findViewById<TextView>(R.id.btnCreateKey).apply { assertEquals("Create Key", text.toString()) }.tap()
        // apps grows only once the create request has reached the server. single() then also
        // proves that exactly one key was made.
        Host.run(main, 10) { account.apps.isNotEmpty() }
        assertEquals("Algo1", account.apps.single().get("appName").asString)
        assertEquals("Interactive", account.apps.single().getAsJsonObject("catalogue").get("catalogueName").asString)
    }
}
