/*
 * Robolectric tests of the main activity's shell behaviour against a local TradingServer, with one
 * server started per test and stopped after it. Tests shape what the server sends through addMenus
 * before logging in. They then drive the app through the drawer, menuToNavigation, pushes sent
 * with server.emit, or idle-time changes. They check the results on both sides: pages recorded in
 * Host.outside, the front activity, dialogs and badges, and the server's own sessions and request
 * log. The last test skips login entirely: it writes the guest's preferences and configuration by
 * hand and then builds MainActivity directly.
 */
package com.solnonex.xts.view.main

import android.widget.TextView
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.solnonex.xts.core.AppConstants
import com.solnonex.xts.core.ConfigData
import com.solnonex.xts.data.DataManager
import com.solnonex.xts.data.local.prefs.AppPreferencesHelper
import com.solnonex.xts.data.models.others.Enums
import com.solnonex.xts.utils.network.HostInterceptor
import com.solnonex.xts.Host
import com.solnonex.xts.R
import com.solnonex.xts.view.drawer
import com.solnonex.xts.view.group
import com.solnonex.xts.view.login.LoginActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import server.Fields
import server.Seed
import server.Session
import server.TradingServer

@RunWith(RobolectricTestRunner::class)
class MainShellTest {

    private val server = TradingServer().start()

    @After
    fun stopServer() = server.stop()

    /** Adds drawer groups (title -> children) and SSO links (label, link, signOn) to what common/menus sends. */
    private fun addMenus(groups: Map<String, List<String>>, sso: List<Triple<String, String, Boolean>> = emptyList()) {
        // The JSON objects are edited in place in the server's state, so this must run before
        // login fetches the menus. Titles and labels are spliced into the JSON unescaped, so they
        // must not contain quotes or backslashes.
        val menus = server.state.menus
        groups.forEach { (title, children) ->
            menus.getAsJsonArray("menus").add(JsonParser.parseString("""{"title":"$title","description":"$title","enable":true,"icon":"",
                "submenu":[${children.joinToString { """{"title":"$it","description":"$it","icon":""}""" }}]}"""))
        }
        // Gson's JsonObject.add replaces any existing member with the same key, so the SSO list is
        // exactly the given one; with no links it becomes an empty array.
        menus.add("SSOimportantLinks", JsonParser.parseString(sso.joinToString(prefix = "[", postfix = "]") { (label, link, signOn) ->
            """{"label":"$label","link":"$link","description":"$label","isEnable":true,"signOn":$signOn,"type":""}""" }))
    }

    private fun MainActivity.text(id: Int) = findViewById<TextView>(id).text.toString()

    /**
     * Clearing first means last() can only return a page opened after this call. If none opens
     * within the limit, last() throws NoSuchElementException.
     */
    private fun opened(main: MainActivity): String {
        Host.outside.clear()
        Host.run(main, 10) { Host.outside.isNotEmpty() }
        return Host.outside.last().data.toString()
    }

    @Test
    fun theDrawerNamesTheUserAndOpensTheBackOfficeAndSsoLinks() {
        addMenus(emptyMap(), listOf(Triple("Research", "https://sso.example.com/in?data=", true),
            Triple("Exchange", "https://www.example.com/", false)))
        val main = Host.loggedIn(server)
        // The user name fills in after the profile arrives, so the test waits for text before
        // comparing it with the seeded user's name.
        Host.run(main, 10) { main.text(R.id.txtUserName).isNotEmpty() }
        assertEquals("Asha Rao", main.text(R.id.txtUserName))

        // The back office answers single sign-on: the page gets the session and names the item's page.
        val token = server.state.sessions.values.single { it.userID == "CLIENT1" }.token
        main.drawer("Back Office")
        main.drawer("Ledger")
        // The back office page is served by the test server: its URL carries the client code, the
        // session token and the tapped child's title as type.
        assertEquals("${server.url}/backoffice?clientCode=CLIENT1&token=$token&type=Ledger&requestType=requestType", opened(main))

        // A link with signOn false opens exactly as configured.
        main.menuToNavigation(main.group("Exchange"))
        assertEquals("https://www.example.com/", opened(main))

        main.menuToNavigation(main.group("Research"))
        val url = opened(main)
        assertTrue(url, url.startsWith("https://sso.example.com/in?data="))
        // A link with signOn true gets a data parameter appended. Decoded with Fields.dec, it
        // joins client code, platform name and session token with pipes.
        assertEquals("CLIENT1|XTS|$token", Fields.dec(url.substringAfter("data=")))
    }

    @Test
    fun loggingOutEndsTheServerSessionAndGoesToLogin() {
        // An empty child list makes Logout a plain group, so main.group can find it as a single
        // item.
        addMenus(mapOf("Logout" to emptyList()))
        val main = Host.loggedIn(server)
        main.menuToNavigation(main.group("Logout"))
        val front = Host.run(main, 10) { it is LoginActivity }
        assertTrue(front is LoginActivity)
        // Reaching the login screen is not enough: the server must also have dropped every session
        // of CLIENT1.
        assertFalse(server.state.sessions.values.any { it.userID == "CLIENT1" })
    }

    @Test
    fun idleLongerThanTheServersLimitSendsTheUserToLogin() {
        val main = Host.loggedIn(server)
        // The enums allow 600 idle minutes: a touch after 599 keeps the session, one after 601 ends it.
        main.mainViewModel.setTimeBeforeIdle(System.currentTimeMillis() - 599 * 60_000L)
        main.onUserInteraction()
        // Host.run returns the front activity, so after the touch within the limit the main screen
        // must still be in front.
        assertFalse(Host.run(main, 1) { it is LoginActivity } is LoginActivity)
        main.mainViewModel.setTimeBeforeIdle(System.currentTimeMillis() - 601 * 60_000L)
        main.onUserInteraction()
        assertTrue(Host.run(main, 5) { it is LoginActivity } is LoginActivity)
    }

    @Test
    fun aLogoutPushShowsWhyAndItsOkLeadsToLogin() {
        val main = Host.loggedIn(server)
        // The payload is a JSON string, and the dialog text below keeps its quotes, so the app
        // puts the raw JSON element into the message.
        server.emit("CLIENT1", "logout", JsonParser.parseString("\"Web\""))
        Host.run(main, 10) { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals("You have been logged out by an another application : \"Web\"",
            dialog.findViewById<TextView>(R.id.txtMessage).text.toString())
        // Only the OK button on the dialog leads on to login, so the test clicks it and then waits
        // for LoginActivity.
        dialog.findViewById<android.view.View>(com.solnonex.R.id.buttonOK).performClick()
        assertTrue(Host.run(main, 5) { it is LoginActivity } is LoginActivity)
    }

    @Test
    fun aLiveTradeIsStoredAsANotificationAndCountedOnTheBadge() {
        val main = Host.loggedIn(server)
        // The badge starts at zero on a fresh login, so a single trade push must raise it to
        // exactly "1".
        assertEquals("0", main.text(R.id.notificationCount))
        server.emit("CLIENT1", "trade", JsonParser.parseString("""{"tradeID":"T77","status":"Filled","orderID":"1001"}"""))
        Host.run(main, 10) { main.text(R.id.notificationCount) == "1" }
        assertEquals("1", main.text(R.id.notificationCount))
    }

    @Test
    fun priceRangesFromTheServerAndItsPushesReachTheOrderScreensStore() {
        val main = Host.loggedIn(server)
        val store = main.mainViewModel.dataManager
        Host.run(main, 10) { store.priceRangeValue.isNotEmpty() }
        // The server's initial ranges are keyed by pipe-joined exchange, segment and series type,
        // and "1|1|1" must be among them.
        assertTrue(store.priceRangeValue, store.priceRangeValue.contains("\"1|1|1\""))
        server.emit("CLIENT1", "orderAlert", JsonParser.parseString("""[{"exchange":3,"segment":5,"seriesType":2,"ranges":[]}]"""))
        Host.run(main, 10) { store.priceRangeValue.contains("3|5|2") }
        // The exact equality means the pushed ranges replace the stored value: the earlier "1|1|1"
        // entry must be gone, not merged with the new one.
        assertEquals("{\"3|5|2\":[]}", store.priceRangeValue)
    }

    @Test
    fun anEdisEventMakesTheAppFetchTheEdisHoldingsAgainOnce() {
        // Logged in from the guest's main screen, whose listeners end with it.
        val main = Host.logIn(Host.loginScreen(server), Seed.users[0])
        // Login triggers its own requests, so this pause lets them finish before the log is
        // cleared; otherwise a startup holdings call could be counted.
        Host.run(main, 2) { false }
        server.state.requests.clear()
        server.emit("CLIENT1", "EDIS_CTCL_RESPONSE", JsonParser.parseString("""{"status":"Success"}"""))
        Host.run(main, 10) { "POST holdings/getholdingsForEdis" in server.state.requests }
        // This extra pause gives a second, duplicate request time to arrive, so the count of
        // exactly one is meaningful.
        Host.run(main, 1) { false }
        assertEquals(server.state.requests.toString(), 1, server.state.requests.count { it == "POST holdings/getholdingsForEdis" })
    }

    @Test
    fun aGuestsSavedOtpOpensAGuestOtpSessionForTheLiveData() {
        server.state.otps["guest@example.com"] = "482913"
        // The session is registered under a fresh token so the app starts with a valid guest
        // session; the check at the end compares against this very object.
        val guest = Session(server.state.newToken(), "GUEST1", true).also { server.state.sessions[it.token] = it }
        // Both the REST host and the socket layer are pointed at the test server, because no login
        // flow runs to set them.
        HostInterceptor.setHost(server.url)
        AppConstants.SOCKET_API_LAYER = server.url
        // The preferences file the app reads is written directly: guest token, user id, guest user
        // type and the OTP already validated for the seeded email.
        AppPreferencesHelper(RuntimeEnvironment.getApplication(), "Xts_pref").apply {
            setAccessToken(guest.token)
            setUserId(guest.userID)
            setUserType(DataManager.LoggedInMode.USER_TYPE_GUEST)
            setValidateOTP("482913")
        }
        ConfigData.invoke(Gson().fromJson(Seed.enums(null), Enums::class.java))
        // guestOtpToken is static and survives between tests in one process, so it is cleared
        // here; that way the wait below only succeeds on a token fetched by this launch.
        DataManager.guestOtpToken = ""
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        Host.run(main, 10) { main.mainViewModel.dataManager.getGuestOtpToken().isNotEmpty() }
        // The token is a new guest session of the server's, not the one the app started with.
        val session = server.state.sessions[main.mainViewModel.dataManager.getGuestOtpToken()]
        // Reference inequality proves the app obtained a new guest session rather than reusing the
        // token it was started with.
        assertTrue(session != null && session.guest && session !== guest)
    }
}
