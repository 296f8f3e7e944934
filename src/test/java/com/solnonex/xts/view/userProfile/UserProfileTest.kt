/*
 * Drives the profile screen of a logged-in user against a local TradingServer filled from
 * Seed.users. The tests check the masked details, turn TOTP on and off, freeze an account with an
 * OTP, and follow the popup for an expired session to the login screen. The helpers open the
 * profile from the toolbar icon, read a view's text, and wait for the next dialog after a given
 * one, so each step picks up the dialog it just caused. The freeze test blocks a seed user, which
 * is shared state, so the teardown clears every user's blocked flag.
 */
package com.solnonex.xts.view.userProfile

import android.app.Dialog
import android.view.View
import android.widget.EditText
import android.widget.Switch
import android.widget.TextView
import com.solnonex.xts.Host
import com.solnonex.xts.R
import com.solnonex.xts.view.login.LoginActivity
import com.solnonex.xts.view.main.MainActivity
import com.solnonex.xts.view.screen
import com.solnonex.xts.view.tap
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import server.Seed
import server.TradingServer

@RunWith(RobolectricTestRunner::class)
class UserProfileTest {

    private val server = TradingServer().start()

    @After
    fun stopServer() {
        server.stop()
        Seed.users.forEach { it.blocked = false }
    }

    /** The profile as the toolbar's profile icon opens it, once the server's answer is shown. */
    private fun openProfile(user: Seed.User = Seed.users[0], main: MainActivity = Host.loggedIn(server, user)): Pair<MainActivity, View> {
        // When no main is passed, the user is logged in through Host.loggedIn; the TOTP test
        // passes an activity that went through the login screen instead.
        main.findViewById<View>(R.id.icon_profile).tap()
        // The safe calls keep the condition false rather than throwing while another screen, or a
        // fragment without its view, is shown.
        Host.run(main, 10) { (Host.shown(main) as? UserProfileFragment)?.view?.text(R.id.clientIdValue)?.isNotEmpty() == true }
        return main to Host.shown(main).requireView()
    }

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    /**
     * Waits for a dialog that is showing and is not before. Passing the latest dialog from before
     * a tap makes it wait for the one that tap opens, and null accepts any dialog.
     */
    private fun dialog(main: MainActivity, before: Dialog?): Dialog {
        Host.run(main, 10) { ShadowDialog.getLatestDialog().let { it != null && it !== before && it.isShowing } }
        return ShadowDialog.getLatestDialog()
    }

    @Test
    fun theProfileShowsTheUsersDetailsWithPanMobileAndBankMasked() {
        val (_, profile) = openProfile()
        assertEquals("CLIENT1", profile.text(R.id.clientIdValue))
        assertEquals("ASHA RAO", profile.text(R.id.nameValue))
        assertEquals("asha@example.com", profile.text(R.id.emailIdValue))
        // The expected values show the masking: mobile, PAN and bank account keep two characters
        // at each end, and the IFSC keeps its first character and last two.
        assertEquals("98XXXXXX01", profile.text(R.id.mobileNumberValue))
        assertEquals("ABXXXXXX4A", profile.text(R.id.panNumberValue))
        assertEquals("00XXXXXXXX33", profile.text(R.id.bankACNumberValue))
        assertEquals("EXXXXXXXX01", profile.text(R.id.ifscCodeValue))
    }

    @Test
    fun aUserWithoutTotpTurnsItOnWithTheServersNewSecretAndOffAgain() {
        // Logged in through the login screen, which keeps the Enums' word that the broker offers TOTP.
        val (main, profile) = openProfile(main = Host.logIn(Host.loginScreen(server), Seed.users[0]) as MainActivity)
        val account = server.state.accounts.getValue("CLIENT1")
        // Waits until the view model stops loading; it is called after each toggle so that the
        // server's answer has been applied before anything is checked.
        val settled = { Host.run(main, 10) { !main.screen<UserProfileFragment>()!!.userProfileViewModel.isLoading } }
        val toggle = profile.findViewById<Switch>(R.id.toggleTotp)
        settled()
        assertFalse(toggle.isChecked)
        toggle.tap()
        settled()
        // Turning TOTP on first shows a notice. Its OK is clicked and the notice is kept, so the
        // QR dialog can be told apart from it.
        val notice = dialog(main, null).apply { findViewById<View>(com.solnonex.R.id.buttonOK).performClick() }
        assertEquals("Enabled", profile.text(R.id.totpValue))
        profile.findViewById<View>(R.id.qrcode).tap()
        val qr = dialog(main, notice)
        // The secret shown must be the one the server now holds for CLIENT1.
        assertEquals(account.totp, qr.findViewById<TextView>(R.id.totpSecretKey).text.toString())
        qr.dismiss()
        // Turning TOTP off must leave the server's secret null and the label reading Disabled.
        toggle.tap()
        settled()
        assertEquals("Disabled", profile.text(R.id.totpValue))
        assertNull(account.totp)
    }

    @Test
    fun freezingTheAccountTakesTheOtpTheServerSentAndRefusesAWrongOne() {
        val user = Seed.users[2]
        val (main, profile) = openProfile(user)
        // Runs one freeze attempt: tap the button, confirm the OTP-sent dialog, type the digits
        // from otp into the six boxes, submit, and return the result dialog. zip stops at the
        // shorter list, so a code of other than six digits fills fewer boxes.
        fun freeze(otp: () -> String): Dialog {
            profile.findViewById<TextView>(R.id.buttonConfirmFreeze).apply { assertEquals("Freeze Account", text.toString()) }.tap()
            val sent = dialog(main, ShadowDialog.getLatestDialog())
            sent.findViewById<View>(com.solnonex.R.id.buttonOK).performClick()
            val sheet = dialog(main, sent)
            listOf(R.id.et_freeze_otp1, R.id.et_freeze_otp2, R.id.et_freeze_otp3, R.id.et_freeze_otp4, R.id.et_freeze_otp5, R.id.et_freeze_otp6)
                .zip(otp().toList()).forEach { (id, digit) -> sheet.findViewById<EditText>(id).setText(digit.toString()) }
            // The sheet's button comes on once each of its boxes holds a digit.
            sheet.findViewById<View>(R.id.buttonFreezeOtp).apply { assertTrue(isEnabled) }.tap()
            return dialog(main, sheet)
        }
        // The OTP is read from the server each time the lambda is called, so every attempt types
        // the code stored at that moment.
        val sent = { server.state.otps.getValue(user.userID) }
        // Adds one to every digit and wraps 9 to 0, so each digit is wrong: 123459 becomes 234560.
        val wrong = freeze { sent().map { '0' + (it - '0' + 1) % 10 }.joinToString("") }
        assertEquals("Invalid OTP", wrong.findViewById<TextView>(R.id.txtMessage).text.toString())
        assertFalse(user.blocked)
        wrong.dismiss()
        freeze(sent)
        assertTrue(user.blocked)
    }

    @Test
    fun anExpiredSessionShowsThePopupWhoseOkLeadsToLogin() {
        val main = Host.loggedIn(server)
        // Emptying the server's sessions leaves the app holding a token the server no longer has
        // when the tap below reaches it.
        server.state.sessions.clear()
        main.findViewById<View>(R.id.icon_profile).tap()
        val popup = dialog(main, ShadowDialog.getLatestDialog())
        assertEquals("Your session is not valid, please log in again", popup.findViewById<TextView>(R.id.txtMessage).text.toString())
        popup.findViewById<View>(com.solnonex.R.id.buttonOK).performClick()
        // The condition asks for LoginActivity, and the value Host.run returns must be one as
        // well.
        assertTrue(Host.run(main, 5) { it is LoginActivity } is LoginActivity)
    }
}
