/*
 * Opens Support from the menu, and each check reads the intents collected in `Host.outside`. An
 * empty message must show an error and send nothing. A filled one must send a mail intent, wrapped
 * under `EXTRA_INTENT`, that holds the broker's address and the client id followed by the text.
 * Then the toolbar's call icon opens a dialog, and its support entry must produce an `ACTION_DIAL`
 * intent.
 */
package com.solnonex.xts.view.feedback

import android.content.Intent
import android.view.View
import android.widget.EditText
import com.solnonex.xts.Host
import com.solnonex.xts.R
import com.solnonex.xts.view.menu
import com.solnonex.xts.view.tap
import com.solnonex.xts.view.texts
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import server.TradingServer

@RunWith(RobolectricTestRunner::class)
class FeedbackTest {

    private val server = TradingServer().start()

    @After
    fun stopServer() = server.stop()

    @Test
    fun supportSendsTheMessageByMailToTheBrokersAddressRefusesAnEmptyOneAndCallsSupport() {
        val main = Host.loggedIn(server)
        main.menu("Support")
        Host.run(main, 5) { Host.shown(main) is FeedbackFragment }
        val screen = Host.shown(main).requireView()
        // The list is emptied after login, so that only intents started from this screen are
        // counted.
        Host.outside.clear()

        screen.findViewById<View>(R.id.btnSendFeedback).performClick()
        // The empty send only shows this message, and the list of outgoing intents stays empty.
        assertTrue(screen.texts().contains("Please enter your message."))
        assertTrue(Host.outside.isEmpty())

        screen.findViewById<EditText>(R.id.edtMsgFeedback).setText("Slowcharts@9am")
        screen.findViewById<View>(R.id.btnSendFeedback).performClick()
        Host.run(main, 5) { Host.outside.isNotEmpty() }
        // The outgoing intent carries the mail intent under `EXTRA_INTENT`, and its text is the
        // client id, " : " and the message; `!!` fails the test if the extra is absent.
        val mail = Host.outside.single().getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertArrayEquals(arrayOf("support@example.com"), mail.getStringArrayExtra(Intent.EXTRA_EMAIL))
        assertEquals("CLIENT1 : Slowcharts@9am", mail.getStringExtra(Intent.EXTRA_TEXT))

        // The toolbar's call icon offers the broker's numbers; support's dials it.
        main.findViewById<View>(R.id.iconCallingOrange).tap()
        // The wait needs the dialog to be showing and its layout to be finished, so that the tap
        // on one of its views lands on a laid-out view.
        Host.run(main, 5) { ShadowDialog.getLatestDialog()?.isShowing == true && !ShadowDialog.getLatestDialog().window!!.decorView.isLayoutRequested }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.img_support).tap()
        // The dial intent comes after the mail intent, which is why more than one intent is
        // required and the last one is checked.
        Host.run(main, 5) { Host.outside.size > 1 }
        assertEquals(Intent.ACTION_DIAL, Host.outside.last().action)
        // The number is passed as a `tel:` URI in the intent's data.
        assertEquals("tel:1800 000 0002", Host.outside.last().data.toString())
    }
}
