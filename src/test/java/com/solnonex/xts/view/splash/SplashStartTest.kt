/*
 * Runs the app's start path against a local server: launch, splash checks, guest session and
 * login. Before each test the device is set to an ordinary phone and the app is pointed at this
 * server. The tests then launch or log in through Host and let the front activity run until a
 * condition holds. The helper shows looks for visible text in the activity's window and in any
 * dialog still showing in front of it. Outcomes are checked through the activity left in front,
 * the server's sessions and accounts, and the exchange names held in ConfigData.
 */
package com.solnonex.xts.view.splash

import android.app.Activity
import android.view.View
import com.google.android.material.tabs.TabLayout
import com.solnonex.xts.App
import com.solnonex.xts.Host
import com.solnonex.xts.R
import com.solnonex.xts.core.ConfigData
import com.solnonex.xts.view.login.mainLogin.LoginScreenFragment
import com.solnonex.xts.view.main.MainActivity
import com.solnonex.xts.view.main.mainTab.MainTabFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowBuild
import org.robolectric.shadows.ShadowDialog
import server.Seed
import server.TradingServer

/** The start path, from the launcher's intent through App and SplashActivity, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class SplashStartTest {

    private val server = TradingServer().start()

    @Before
    fun phone() {
        // Both run before each test, so every launch sees a phone profile and reaches this test's
        // server.
        Host.ordinaryPhone()
        Host.pointAt(server)
    }

    @After
    fun stopServer() = server.stop()

    /** Whether [text] shows in the activity's window or in the dialog in front of it. */
    private fun shows(activity: Activity, text: String): Boolean {
        val found = ArrayList<View>()
        activity.window.decorView.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT)
        // The latest dialog is searched only while it is showing, so a dismissed dialog adds
        // nothing.
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView?.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT)
        // Matches must also be on screen, so views that are hidden or not attached do not count.
        return found.any { it.isShown }
    }

    @Test
    fun anOlderVersionGoesOnWithAGuestSessionAndTheEnumsToTheMainScreen() {
        // The server's 1.19.5 is older than the app's 1.20.0, though its patch number is higher.
        server.state.apkVersion = "1.19.5"
        val splash = Host.launch()
        assertTrue(splash is SplashActivity && splash.application is App)

        // The activity handed back is the one in front once the condition holds, here once main
        // has replaced the splash.
        val front = Host.run(splash) { it is MainActivity }

        assertTrue(front is MainActivity)
        // The older version still goes on, and the server records a guest session for it.
        assertTrue(server.state.sessions.values.any { it.guest })
        assertTrue(ConfigData.getExchangeName().contains("NSECM"))
    }

    @Test
    fun aHigherMajorVersionAsksForTheUpdateAndGoesNoFurther() {
        server.state.apkVersion = "2.0.0"
        val splash = Host.launch()

        // A condition that never holds runs the whole span, and the splash must still be in front
        // afterwards.
        val front = Host.run(splash, 6) { false }

        assertSame(splash, front)
        assertTrue(shows(splash, splash.getString(R.string.newUpdate)))
    }

    @Test
    fun aUserLogsInWithClientIdPasswordAndPinAndReachesTheDashboard() {
        val main = Host.logIn(Host.loginScreen(server), Seed.users[0]) as MainActivity

        assertTrue(Host.shown(main) is MainTabFragment)
        // After login the dashboard opens on tab 2.
        assertEquals(2, main.findViewById<TabLayout>(R.id.tab_layout_dashboard).selectedTabPosition)
        assertTrue(server.state.sessions.values.any { !it.guest && it.userID == "CLIENT1" })
        // The app registers the phone's push token for the user.
        Host.run(main, 10) { server.state.accounts.getValue("CLIENT1").pushToken.isNotEmpty() }
        assertEquals(Host.PUSH_TOKEN, server.state.accounts.getValue("CLIENT1").pushToken)
    }

    @Test
    fun aWrongPasswordShowsTheServersError() {
        val login = Host.loginScreen(server)
        Host.enterPassword(login, Seed.users[0], "Wrong@123")

        // Returns the activity in front once the server's error text is shown, which must still be
        // the login screen.
        val front = Host.run(login, 10) { shows(login, "Invalid password") }

        assertSame(login, front)
        assertTrue(shows(login, "Invalid password"))
    }

    @Test
    fun aLoginTimeoutRestartsAtTheSplashWhichGoesOnToTheLoginScreen() {
        val login = Host.loginScreen(server)
        // A 504 from the gateway makes the login screen restart the app with its server URL reset.
        Host.fragments(login).filterIsInstance<LoginScreenFragment>().first().showDialog("HTTP 504 Gateway Time-out")

        // The wait ends at the first front activity that is neither a splash nor the old login
        // screen, so the restart must have gone through the splash and beyond.
        val front = Host.run(login) { it !is SplashActivity && it !== login }

        assertTrue(front.javaClass.name, front !is SplashActivity && front !== login)
    }

    @Test
    fun anEmulatorIsToldSoAtSplashAndGoesNoFurther() {
        // The build fingerprint is set for this test only, and the splash is expected to flag it.
        ShadowBuild.setFingerprint("generic/sdk_gphone64_arm64/emu64a:14/UE1A.230829.036/10805350:userdebug/dev-keys")
        val splash = Host.launch()

        val front = Host.run(splash, 6) { false }

        assertSame(splash, front)
        assertTrue(shows(splash, splash.getString(R.string.emulator_detection_msg)))
        // Not even a guest session is opened, so the server was never asked for one.
        assertTrue(server.state.sessions.isEmpty())
    }
}
