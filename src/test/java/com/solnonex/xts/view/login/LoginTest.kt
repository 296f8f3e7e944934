/*
 * Drives LoginActivity's screens on the emulated phone from Host, against a TradingServer started
 * for each test and stopped after it. A test taps views found by id or by their text, waits with
 * Host.run until a condition holds on the front activity, and then asserts on the server's
 * recorded state (sessions, OTPs, passwords, PINs, requests) or on the Seed user objects, which
 * the server changes as the app talks to it. Seed.users is shared across tests, so any test that
 * changes a user puts the values back in a finally block. The private helpers wrap the repeated
 * steps: reaching a second factor, a first login, the forgot form, PIN entry and the dialog
 * message.
 */
package com.solnonex.xts.view.login

import android.app.Activity
import android.preference.PreferenceManager
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.GridView
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.solnonex.xts.Host
import com.solnonex.xts.R
import com.solnonex.xts.core.AppConstants
import com.solnonex.xts.data.local.prefs.AppPreferencesHelper
import com.solnonex.xts.view.drawer
import com.solnonex.xts.view.login.changePass.ChangePasswordFragment
import com.solnonex.xts.view.login.otp.EnterOTPFragment
import com.solnonex.xts.view.login.recoverPass.RecoverPasswordFragment
import com.solnonex.xts.view.login.selectedQue.SelectedQueFragment
import com.solnonex.xts.view.login.tOtp.EnterTOTPFragment
import com.solnonex.xts.view.login.twentyQue.TwentyQueFragment
import com.solnonex.xts.view.login.twoFaAns.TwoFaAnsFragment
import com.solnonex.xts.view.main.MainActivity
import com.solnonex.xts.view.menu
import com.solnonex.xts.view.tap
import com.solnonex.xts.view.word
import java.nio.ByteBuffer
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import server.Seed
import server.TradingServer

/** The login screens of LoginActivity, from the client id to the second factor, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class LoginTest {

    /**
     * JUnit makes a new instance for each test, so each test gets its own started server, and
     * stopServer stops it afterwards.
     */
    private val server = TradingServer().start()

    @After
    fun stopServer() = server.stop()

    /**
     * Throws NoSuchElementException if no seeded user has that id.
     */
    private fun user(id: String) = Seed.users.first { it.userID == id }

    /** The login screen after [user]'s client id and password, once the second factor's screen [screen] shows. */
    private fun secondStep(user: Seed.User, screen: Class<*>): Activity {
        val login = Host.loginScreen(server)
        Host.enterPassword(login, user)
        // Waits until a fragment of the given class is among the visible fragments, at any nesting
        // depth.
        Host.run(login, 10) { Host.fragments(it).any(screen::isInstance) }
        return login
    }

    /**
     * Walks the view tree depth first in child order, so the first EditText in the result is the
     * first field in the layout; a plain view that is not an EditText adds nothing.
     */
    private fun edits(v: View): List<EditText> =
        if (v is EditText) listOf(v) else (v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { edits(g.getChildAt(it)) } }.orEmpty()

    /**
     * EditText is itself a TextView, so it is excluded by name. Buttons and check boxes are
     * TextView subclasses, so their labels are collected; this is why each question row yields
     * "Select". Empty texts are dropped.
     */
    private fun texts(v: View): List<String> =
        if (v is TextView && v !is EditText) listOf(v.text.toString()).filter { it.isNotEmpty() } else (v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { texts(g.getChildAt(it)) } }.orEmpty()

    /** [check]s the login screen after CLIENT1's password on a first login (no answers; no image unless [image]); the seed is restored after. */
    private fun firstLogin(image: Boolean, check: (Activity, Seed.User) -> Unit) {
        val user = user("CLIENT1")
        user.answers = emptyMap()
        user.imageSet = image
        try {
            val login = Host.loginScreen(server)
            Host.enterPassword(login, user)
            check(login, user)
        } finally {
            // Reset to the answers, image flag and image index that the other tests expect,
            // because the first-login screens save new ones on the server's Seed user.
            user.answers = mapOf(1 to "blue", 2 to "pune")
            user.imageSet = true
            user.imageIndex = 3
        }
    }

    /** The drawer's Change Password item of [main]: the login screens' change-password tabs. */
    private fun changePassword(main: Activity): Activity {
        (main as MainActivity).menu("Change Password")
        // Returns the activity in front once it is a LoginActivity, which is a different instance
        // from main.
        return Host.run(main, 10) { it is LoginActivity }
    }

    /** The message of the dialog that [screen] shows, once it shows one. */
    private fun message(screen: Activity): String {
        // Polls up to 10 seconds for a dialog to be showing; the message is then read from that
        // latest dialog.
        Host.run(screen, 10) { ShadowDialog.getLatestDialog()?.isShowing == true }
        return ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.txtMessage).text.toString()
    }

    private fun reachesMain(login: Activity, userID: String) {
        assertTrue(Host.toMain(login) is MainActivity)
        // The app reaching MainActivity is not enough on its own: the server must also hold a
        // non-guest session for this user.
        assertTrue(server.state.sessions.values.any { !it.guest && it.userID == userID })
    }

    @Test
    fun aClientIdShowsItsSecurityImageAndAsksForThePassword() {
        val login = Host.loginScreen(server)
        Host.run(login, 10) { it.findViewById<View>(R.id.editClientId)?.isShown == true }
        Host.type(login, R.id.editClientId, "CLIENT1", "Continue")

        // The security image is loaded after the server answers for the client id, so a drawable
        // being set means that answer arrived.
        Host.run(login, 10) { it.findViewById<ImageView>(R.id.imageIndex)?.drawable != null }

        assertNotNull(login.findViewById<ImageView>(R.id.imageIndex).drawable)
        assertTrue(login.findViewById<View>(R.id.editPassword).isShown)
        // The server records the client id step in its logins map, keyed by something other than
        // the id, so the check is on the values.
        assertTrue(server.state.logins.containsValue("CLIENT1"))
    }

    @Test
    fun openAnAccountOpensTheEKycLinkInTheBrowser() {
        val login = Host.loginScreen(server)
        Host.run(login, 10) { it.findViewById<View>(R.id.btnOpenAccount)?.isShown == true }

        login.findViewById<View>(R.id.btnOpenAccount).performClick()

        // Runs the looper for two seconds with nothing to wait for, so that Host.run picks up the
        // intent the click started; intents without a component are added to Host.outside.
        Host.run(login, 2) { false }
        assertTrue(Host.outside.any { it.data?.toString() == "https://www.example.com/open-account" })
    }

    @Test
    fun answersToTheSecurityQuestionsLogInAndAWrongOneStartsAgain() {
        val user = user("CLIENT2")
        val login = secondStep(user, TwoFaAnsFragment::class.java)
        // The screen must show exactly two answer fields; the second always gets "pune", and the
        // first gets the answer under test.
        fun answer(first: String) {
            val answers = edits(login.findViewById(R.id.layoutQueAns))
            assertEquals(2, answers.size)
            answers[0].setText(first)
            answers[1].setText("pune")
            login.findViewById<View>(R.id.btnSubmit).performClick()
        }
        answer("red")
        // With the wrong first answer, the app shows this dialog and the login starts again from
        // the password.
        assertEquals("Invalid answer, please log in again", message(login))
        ShadowDialog.getLatestDialog().findViewById<View>(com.solnonex.R.id.buttonOK).tap()
        Host.enterPassword(login, user)
        Host.run(login, 10) { Host.fragments(it).any { f -> f is TwoFaAnsFragment } }
        // "blue" and "pune" are the answers the seed holds for CLIENT2's two questions, so this
        // attempt logs in.
        answer("blue")

        reachesMain(login, "CLIENT2")
    }

    /** CLIENT3's login with the OTP sent at the password, up to MainActivity. */
    private fun otpLogin() {
        val login = secondStep(user("CLIENT3"), EnterOTPFragment::class.java)
        // getValue throws if the server has no OTP for CLIENT3. secondStep has already waited for
        // the OTP screen.
        val otp = server.state.otps.getValue("CLIENT3")
        // One character of the OTP goes in each of the four boxes. No button is pressed, so the
        // test expects that filling the boxes moves the login on by itself.
        listOf(R.id.et_otp1, R.id.et_otp2, R.id.et_otp3, R.id.et_otp4).forEachIndexed { n, id -> login.findViewById<EditText>(id).setText(otp[n].toString()) }

        reachesMain(login, "CLIENT3")
    }

    /** With the fingerprint login on, the app's next start asks for a finger: [userID]'s finger logs in. */
    private fun fingerLogsInAgain(userID: String) {
        val app = RuntimeEnvironment.getApplication()
        // Turns on the fingerprint login preference under the app's own key. The launch that
        // follows is a fresh start of the app, which reads the preference at start.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean(app.getString(R.string.BiometricConfirmationKey), true).commit()
        // Host.finger is set only when the app calls BiometricPrompt.authenticate, so this waits
        // until the prompt is up.
        val screen = Host.run(Host.launch()) { Host.finger != null }
        // Clears the request log so that the assertion below sees only requests made after the
        // finger.
        server.state.requests.clear()
        // Runs onAuthenticationSucceeded on the executor the app gave, with the app's crypto
        // object.
        Host.finger!!()

        reachesMain(screen, userID)
        // The request list is the failure message, so a failing run shows which calls were made.
        assertTrue(server.state.requests.toString(), "POST auth/validatefingerprint" in server.state.requests)
    }

    @Test
    fun theOtpSentAtThePasswordLogsIn() = otpLogin()

    @Test
    fun theAuthenticatorsCodeLogsIn() {
        val user = user("CLIENT4")
        val login = secondStep(user, EnterTOTPFragment::class.java)

        // The code is computed from the current time at the moment of typing and must match what
        // the server expects for the same 30-second step.
        Host.type(login, R.id.editTotp, totp(user.totp!!), R.id.btnVerifyTotp)

        reachesMain(login, "CLIENT4")
    }

    /** Fills the forgot form that [login] shows (CLIENT1's date of birth and PAN) and submits it; waits for the recover screen. */
    private fun forgot(login: Activity) {
        // The forgot form can follow either the password's or the PIN's forgot link; both lead to
        // the recover screen waited for below.
        Host.run(login, 5) { it.findViewById<View>(R.id.editPanForgotPass)?.isShown == true }
        login.findViewById<EditText>(R.id.editDOB).setText("01011990")
        login.findViewById<EditText>(R.id.editPanForgotPass).setText("ABCPR1234A")
        login.window.decorView.word("Submit").tap()
        Host.run(login, 10) { Host.fragments(it).any { f -> f is RecoverPasswordFragment } }
    }

    /** Enters [pin] on the PIN screen that [login] shows once it shows it. */
    private fun pin(login: Activity, pin: String) {
        Host.run(login, 10) { it.findViewById<EditText>(R.id.editPin)?.isShown == true }
        Host.type(login, R.id.editPin, pin, R.id.btnVerifyPin)
    }

    @Test
    fun aForgottenPasswordIsReplacedAndItsLoginHasTheUserSetTheirOwn() {
        val user = user("CLIENT1")
        val login = Host.loginScreen(server)
        Host.run(login, 10) { it.findViewById<View>(R.id.editClientId)?.isShown == true }
        Host.type(login, R.id.editClientId, "CLIENT1", "Continue")
        Host.run(login, 10) { it.findViewById<View>(R.id.forgotPassword)?.isShown == true }
        login.window.decorView.word("Forgot Password?").tap()
        try {
            forgot(login)
            // Only a server that has accepted the date of birth and PAN sends this message.
            assertEquals("A new password has been sent to asha@example.com", login.findViewById<TextView>(R.id.txtRecoverPwdMsg).text.toString())
            login.window.decorView.word("Login").tap()
            // The server keeps the password it sent; logging in with it has the app ask the user
            // to set their own.
            val sent = server.state.passwords.getValue("CLIENT1")
            Host.enterPassword(login, user, sent)
            pin(login, "123456")
            // Like Host.toMain, this accepts the risk disclosure dialog on each poll, but it stops
            // at ChangePasswordFragment rather than MainActivity.
            Host.run(login) {
                ShadowDialog.getLatestDialog()?.takeIf { d -> d.isShowing }?.findViewById<View>(R.id.buttonProceedwebview)?.performClick()
                Host.fragments(it).any { f -> f is ChangePasswordFragment }
            }
            login.findViewById<EditText>(R.id.editOldPassword).setText(sent)
            login.findViewById<EditText>(R.id.editNewPassword).setText("Mine@789")
            login.findViewById<EditText>(R.id.editConfirmPassword).setText("Mine@789")
            login.window.decorView.word("Submit").tap()
            // The change succeeds only if the old password matches the one the server sent.
            assertEquals("Your password has been changed", message(login))
            ShadowDialog.getLatestDialog().findViewById<View>(com.solnonex.R.id.buttonOK).tap()
            val main = Host.run(login) { it is MainActivity } as MainActivity
            main.drawer("Logout")

            // Logging out from the drawer brings a LoginActivity to the front.
            val again = Host.run(main, 10) { it is LoginActivity }
            // Logging in with the new password proves that the server replaced the sent one.
            Host.enterPassword(again, user, "Mine@789")
            pin(again, "123456")
            reachesMain(again, "CLIENT1")
        } finally {
            // The server changed the Seed user's password, so it is set back to the seed's
            // password for the other tests.
            user.password = "Pass@123"
        }
    }

    @Test
    fun aForgottenPinIsReplacedAndOnlyTheNewOneLogsIn() {
        val user = user("CLIENT1")
        val login = Host.loginScreen(server)
        Host.enterPassword(login, user)
        Host.run(login, 10) { it.findViewById<View>(R.id.txtForgetPin)?.isShown == true }
        login.window.decorView.word("Forgot PIN?").tap()
        try {
            forgot(login)
            login.window.decorView.word("Login").tap()
            // Tapping Login after recovery starts a new LoginActivity; the identity check waits
            // for that instance and not the old one.
            val again = Host.run(login, 10) { it is LoginActivity && it !== login }
            Host.enterPassword(again, user)
            pin(again, "123456")
            // After a reset, the old PIN 123456 is refused with this dialog.
            assertEquals("Invalid PIN", message(again))
            ShadowDialog.getLatestDialog().findViewById<View>(com.solnonex.R.id.buttonOK).tap()
            // The server's pins map holds the PIN it issued in the reset.
            pin(again, server.state.pins.getValue("CLIENT1"))

            reachesMain(again, "CLIENT1")
        } finally {
            // Puts the seed PIN back, since the reset changed it on the shared Seed user.
            user.pin = "123456"
        }
    }

    @Test
    fun aGuestSignsInWithTheOtpSentToTheirEmail() {
        val login = Host.loginScreen(server)
        Host.run(login, 10) { it.findViewById<View>(R.id.buttonGuestLogin)?.isShown == true }
        login.findViewById<View>(R.id.buttonGuestLogin).performClick()
        Host.run(login, 5) { it.findViewById<View>(R.id.buttonWithEmail)?.isShown == true }
        login.findViewById<View>(R.id.buttonWithEmail).performClick()
        Host.run(login, 5) { it.findViewById<View>(R.id.buttonEmailLogin)?.isShown == true }
        Host.type(login, R.id.editGuestEmail, "guest@example.com", R.id.buttonEmailLogin)
        // Waits both for the server to record the OTP and for the last OTP box to show, so that
        // neither is read too early.
        Host.run(login, 10) { server.state.otps["guest@example.com"] != null && it.findViewById<View>(R.id.et_otp4)?.isShown == true }
        val otp = server.state.otps.getValue("guest@example.com")
        listOf(R.id.et_otp1, R.id.et_otp2, R.id.et_otp3, R.id.et_otp4).forEachIndexed { n, id -> login.findViewById<EditText>(id).setText(otp[n].toString()) }
        login.findViewById<View>(R.id.buttonVerifyOtp).performClick()

        assertTrue(Host.run(login) { it is MainActivity } is MainActivity)
        // The guest session's userID must be "GUEST" followed by the email's String.hashCode read
        // as an unsigned number.
        assertTrue(server.state.sessions.values.any { it.guest && it.userID == "GUEST" + "guest@example.com".hashCode().toUInt() })
    }

    @Test
    fun aGuestIsToldWhenTheOtpForTheirMobileCannotBeSent() {
        val login = Host.loginScreen(server)
        Host.run(login, 10) { it.findViewById<View>(R.id.buttonGuestLogin)?.isShown == true }
        login.findViewById<View>(R.id.buttonGuestLogin).performClick()
        Host.run(login, 5) { it.findViewById<View>(R.id.buttonWithMobile)?.isShown == true }
        login.findViewById<View>(R.id.buttonWithMobile).performClick()
        Host.run(login, 5) { it.findViewById<View>(R.id.buttonMobileLogin)?.isShown == true }
        // The server can't be reached when the OTP is asked for.
        server.stop()
        // With the server stopped, the OTP request fails, and the test only checks that some toast
        // was shown.
        Host.type(login, R.id.editGuestMobile, "9800000009", R.id.buttonMobileLogin)
        Host.run(login, 10) { ShadowToast.getTextOfLatestToast() != null }
        assertNotNull(ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aLoggedInUserChangesThePassword() {
        val user = Seed.users[0]
        // Host.loggedIn saves the session and preferences directly, without going through the
        // login screens, and changePassword then opens the change screens from the drawer.
        val screen = changePassword(Host.loggedIn(server, user))
        Host.run(screen, 10) { it.findViewById<View>(R.id.editOldPassword)?.isShown == true }
        try {
            screen.findViewById<EditText>(R.id.editOldPassword).setText(user.password)
            screen.findViewById<EditText>(R.id.editNewPassword).setText("Next@456")
            Host.type(screen, R.id.editConfirmPassword, "Next@456", "Submit")

            // The server writes the new password onto the Seed user object, so the test polls that
            // object.
            Host.run(screen, 10) { user.password == "Next@456" }
            assertEquals("Next@456", user.password)
            assertEquals("Your password has been changed", message(screen))
            ShadowDialog.getLatestDialog().findViewById<View>(com.solnonex.R.id.buttonOK).tap()
            // Tapping OK on the success dialog returns the app to MainActivity.
            assertTrue(Host.run(screen, 10) { it is MainActivity } is MainActivity)
        } finally {
            user.password = "Pass@123"
        }
    }

    @Test
    fun aPinUserChangesThePin() {
        val user = user("CLIENT1")
        val screen = changePassword(Host.logIn(Host.loginScreen(server), user))
        // Waits for both tabs to exist before selecting the second one, which holds the PIN form
        // for this user.
        Host.run(screen, 5) { it.findViewById<TabLayout>(R.id.tabLayoutChangePasswordTab)?.tabCount == 2 }
        screen.findViewById<TabLayout>(R.id.tabLayoutChangePasswordTab).getTabAt(1)!!.select()
        Host.run(screen, 5) { it.findViewById<View>(R.id.editOldPin)?.isShown == true }
        try {
            screen.findViewById<EditText>(R.id.editOldPin).setText("123456")
            screen.findViewById<EditText>(R.id.editSet4DigitPin).setText("654321")
            Host.type(screen, R.id.editConfirmPin, "654321", R.id.buttonSetPin)

            // The server changes the Seed user's PIN; the finally block puts back the seed's
            // 123456.
            Host.run(screen, 10) { user.pin == "654321" }
            assertEquals("654321", user.pin)
            assertEquals("Your PIN has been changed", message(screen))
        } finally {
            user.pin = "123456"
        }
    }

    @Test
    fun aFirstLoginPicksFiveOfTheServersQuestionsAndAnswersThem() {
        firstLogin(image = true) { login, user ->
            Host.run(login, 10) { it.findViewById<RecyclerView>(R.id.recyclerViewListQuestions)?.childCount == Seed.questions.size }
            val rows = login.findViewById<RecyclerView>(R.id.recyclerViewListQuestions)
            // Each question beside its check box, which reads Select.
            assertEquals(Seed.questions.values.flatMapIndexed { n, q -> listOf("Select", "${n + 1} : $q") }, texts(rows))
            (0 until 5).forEach { rows.getChildAt(it).findViewById<CheckBox>(R.id.checkboxQuestion).performClick() }
            login.findViewById<View>(R.id.btnNext).performClick()

            Host.run(login, 5) { Host.fragments(it).any { f -> f is SelectedQueFragment } }
            // Assumes the question keys run 1, 2, 3 and so on in the order of the rows, so the
            // first five rows are keys 1 to 5.
            val picked = Seed.questions.filterKeys { it <= 5 }
            assertTrue(texts(login.findViewById(R.id.layoutQueAns)).containsAll(picked.values))
            // Each answer field's view id is its question's key, so the field for question 3 gets
            // "answer 3". The assertion below depends on this.
            edits(login.findViewById(R.id.layoutQueAns)).forEach { it.setText("answer ${it.id}") }
            login.findViewById<View>(R.id.btnSubmitQuestionAnswer).performClick()

            reachesMain(login, "CLIENT1")
            // The server stores the submitted answers on the Seed user by question key.
            assertEquals(picked.mapValues { "answer ${it.key}" }, user.answers)
        }
    }

    @Test
    fun aFirstLoginWithoutAnImageChoosesOneOfTheServersImages() {
        firstLogin(image = false) { login, user ->
            Host.run(login, 10) { (it.findViewById<GridView>(R.id.gridView)?.childCount ?: 0) > 1 }
            val grid = login.findViewById<GridView>(R.id.gridView)
            assertTrue((0 until grid.childCount).all { grid.getChildAt(it).findViewById<ImageView>(R.id.grid_item_image).drawable != null })
            // Clicks the second image as the grid's item listener would see it, with its position
            // and the adapter's item id.
            grid.performItemClick(grid.getChildAt(1), 1, grid.adapter.getItemId(1))
            login.findViewById<View>(R.id.btnSaveImage).performClick()

            // Once the image is saved, a first login moves on to the question list.
            Host.run(login, 10) { Host.fragments(it).any { f -> f is TwentyQueFragment } }
            assertTrue(Host.fragments(login).any { it is TwentyQueFragment })
            // The server stores the picked image's item id as the user's image index.
            assertEquals(grid.adapter.getItemId(1).toInt(), user.imageIndex)
            assertTrue(user.imageSet)
        }
    }

    @Test
    fun aSecurityAnswersUserChangesTheAnswers() {
        val user = user("CLIENT2")
        val screen = changePassword(Host.loggedIn(server, user))
        Host.run(screen, 5) { it.findViewById<TabLayout>(R.id.tabLayoutChangePasswordTab)?.tabCount == 2 }
        screen.findViewById<TabLayout>(R.id.tabLayoutChangePasswordTab).getTabAt(1)!!.select()
        // Waits until exactly the two answer fields of CLIENT2's two questions are present.
        Host.run(screen, 10) { it.findViewById<View>(R.id.layoutUpdateTwoFa)?.let { v -> edits(v).size } == 2 }
        try {
            assertTrue(texts(screen.findViewById(R.id.layoutUpdateTwoFa)).containsAll(listOf(Seed.questions[1], Seed.questions[2])))
            // Field id 1 is the answer to question 1; any other field, here question 2, gets
            // "delhi".
            edits(screen.findViewById(R.id.layoutUpdateTwoFa)).forEach { it.setText(if (it.id == 1) "green" else "delhi") }
            screen.findViewById<View>(R.id.btnSubmitTwoFaAnswer).performClick()

            // The server updates the Seed user's answers, so the test polls on the first answer
            // changing.
            Host.run(screen, 10) { user.answers[1] == "green" }
            assertEquals(mapOf(1 to "green", 2 to "delhi"), user.answers)
        } finally {
            user.answers = mapOf(1 to "blue", 2 to "pune")
        }
    }

    @Test
    fun loginHelpOpensTheDisclaimerAndTwoFactorPdfsAndTheVendorsSite() {
        val login = Host.loginScreen(server)
        // Host.outside lives in the Host object and keeps intents from earlier tests, so only the
        // ones added after this count is taken are compared.
        val before = Host.outside.size
        Host.run(login, 10) { it.findViewById<View>(R.id.loginHelp)?.isShown == true }
        login.findViewById<View>(R.id.loginHelp).tap()
        Host.run(login, 5) { it.findViewById<View>(R.id.txtTwoFA)?.isShown == true }

        // Each link line shows its label, and one tap on it opens its page once.
        val links = listOf(R.id.txtDisclaimer, R.id.txtTwoFA, R.id.lblSubTitle).map { login.findViewById<TextView>(it) }
        assertEquals(listOf("Disclaimer", "Two-factor authentication", "Our website"), links.map { it.text.toString() })
        links.forEach {
            it.tap()
            // One second of looper time after each tap, so each link's intent is recorded before
            // the next tap.
            Host.run(login, 1) { false }
        }

        // mapNotNull drops any intent without a data URI; exactly these three pages, in tap order,
        // must remain.
        assertEquals(listOf("${AppConstants.BASE_API_LAYER}/DISCLAIMER_DOC.pdf", "${AppConstants.BASE_API_LAYER}/TWO_FACTOR_AUTHENTICATION.pdf", "https://www.vendor.example"),
            Host.outside.drop(before).mapNotNull { it.data?.toString() })
    }

    @Test
    fun aFingerprintLogsTheUserInAgainAtTheNextStart() {
        // The PIN login keeps the password in the phone's key store.
        Host.logIn(Host.loginScreen(server), user("CLIENT1"))
        // The next start must find the key store entry from this login, which Host keeps across
        // the app's launches.
        fingerLogsInAgain("CLIENT1")
    }

    @Test
    fun aSuspensionLiftedSinceTheLastLoginIsNotKeptByTheNext() {
        val account = server.state.accounts.getValue("CLIENT1")
        // Reads the suspension flag that a login stores in the app's preferences.
        val suspended = { AppPreferencesHelper(RuntimeEnvironment.getApplication(), "Xts_pref").getSuspendedStatus() }
        account.suspended = true
        Host.logIn(Host.loginScreen(server), user("CLIENT1"))
        // A login of a suspended account stores the suspended flag as true.
        assertTrue(suspended())
        // The broker lifts the suspension before the app's next start.
        account.suspended = false
        fingerLogsInAgain("CLIENT1")
        // The fingerprint login fetches the account again and overwrites the stored flag, so it
        // turns false.
        assertFalse(suspended())
    }

    @Test
    fun aFingerprintLogsAPinAndOtpUserInAgainAtTheOtpStep() {
        // The OTP login keeps the password in the phone's key store; the next start asks for the OTP, or a finger.
        otpLogin()
        // The OTP was already used once, yet the finger alone is expected to reach MainActivity.
        fingerLogsInAgain("CLIENT3")
    }

    /** The authenticator app's current RFC 6238 code for a base32 [secret]. */
    private fun totp(secret: String): String {
        // Each base32 character maps to its 5-bit index in the alphabet. A 16-character secret,
        // for example, gives 80 bits, which make 10 key bytes.
        val bits = secret.map { "ABCDEFGHIJKLMNOPQRSTUVWXYZ234567".indexOf(it).toString(2).padStart(5, '0') }.joinToString("")
        // A final group of fewer than 8 bits is dropped, so only whole bytes go into the key.
        val key = bits.chunked(8).filter { it.length == 8 }.map { it.toInt(2).toByte() }.toByteArray()
        // The counter is the number of whole 30-second steps since the epoch, written as an 8-byte
        // big-endian long.
        val hash = Mac.getInstance("HmacSHA1").apply { init(SecretKeySpec(key, "HmacSHA1")) }
            .doFinal(ByteBuffer.allocate(8).putLong(System.currentTimeMillis() / 30000).array())
        // The low 4 bits of the last byte of the 20-byte HMAC-SHA1 give an offset from 0 to 15, so
        // the 4 bytes read from it always stay inside the hash.
        val o = hash.last().toInt() and 15
        // The mask clears the sign bit, the remainder keeps six decimal digits, and %06d adds
        // leading zeros, so 4271 becomes "004271".
        return "%06d".format((ByteBuffer.wrap(hash, o, 4).int and 0x7fffffff) % 1000000)
    }
}
