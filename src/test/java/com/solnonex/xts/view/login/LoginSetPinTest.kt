/*
 * Logs in CLIENT5, a seeded user with no PIN, whose password step leads to `SetPinFragment`. It
 * enters the same new PIN twice and expects `MainActivity`, with the server's user now holding
 * that PIN. The seeded users are shared state that outlives a single test, so `finally` puts the
 * user back to having no PIN even when an assertion fails.
 */
package com.solnonex.xts.view.login

import android.widget.EditText
import com.solnonex.xts.Host
import com.solnonex.xts.R
import com.solnonex.xts.view.login.pin.setPin.SetPinFragment
import com.solnonex.xts.view.main.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.Seed
import server.TradingServer

/** B10: a user without a PIN sets one at login (SetPinFragment, e-login-00003). */
@RunWith(RobolectricTestRunner::class)
class LoginSetPinTest {

    private val server = TradingServer().start()

    @After
    fun stopServer() = server.stop()

    @Test
    fun aUserWithoutPinSetsOneAndIsLoggedIn() {
        val user = Seed.users.first { it.userID == "CLIENT5" }
        val login = Host.loginScreen(server)
        Host.enterPassword(login, user)
        // The wait ends once the set-PIN fragment is attached to the login activity.
        Host.run(login, 10) { Host.fragments(it).any { f -> f is SetPinFragment } }
        try {
            login.findViewById<EditText>(R.id.editSet4DigitPin).setText("654321")
            // The first field is set directly, while `Host.type` fills the confirm field and then
            // presses the set-PIN button.
            Host.type(login, R.id.editConfirmPin, "654321", R.id.buttonSetPin)

            assertTrue(Host.toMain(login) is MainActivity)
            assertEquals("654321", user.pin)
        } finally {
            // Setting the PIN back to null returns CLIENT5 to the no-PIN state that the next run
            // expects.
            user.pin = null
        }
    }

}
