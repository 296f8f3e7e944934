/*
 * Opens Exchange Messages from the menu and reads the screen's texts that begin with "Trading" or
 * "Market", which are the messages. It checks the one message the server already holds, then has
 * the server push a live broadcast on CLIENT1's order socket. The new message must then be listed
 * above the old one.
 */
package com.solnonex.xts.view.exchangeMessage

import android.view.View
import com.google.gson.JsonParser
import com.solnonex.xts.Host
import com.solnonex.xts.R
import com.solnonex.xts.view.screen
import com.solnonex.xts.view.texts
import com.solnonex.xts.view.menu
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.TradingServer

/** On an ordinary phone's screen: Robolectric's default one (320x470dp) leaves room for a single message. */
@RunWith(RobolectricTestRunner::class)
class ExchangeMessageFragmentTest {

    private val server = TradingServer().start()

    @After
    fun stopServer() = server.stop()

    @Test
    fun exchangeMessagesAreListedAndALiveBroadcastComesFirst() {
        val main = Host.loggedIn(server)
        main.menu("Exchange Messages")
        // Only texts starting with those two words count, which keeps other labels out; if the
        // fragment or its view is missing, the list is empty rather than null.
        fun messages() = main.screen<ExchangeMessageFragment>()?.view?.texts().orEmpty().filter { it.startsWith("Trading") || it.startsWith("Market") }
        Host.run(main) { messages().isNotEmpty() }
        // Before the broadcast, only the server's existing message is listed.
        assertEquals(listOf("Trading is normal in NSECM"), messages())

        // The exchange's broadcast, as the server relays it on the order socket under the enums' event name (1507).
        server.emit("CLIENT1", "1507", JsonParser.parseString("""{"ExchangeSegment":1,"ExchangeTimeStamp":"${System.currentTimeMillis() / 1000}",
            "BroadcastMessage":"Market closes early today","SequenceId":2.0,"MessageCode":1507,"MessageVersion":1,"TokenID":0,"ApplicationType":0}"""))
        // The broadcast carries the current time in seconds, and the expected order puts it before
        // the older message.
        Host.run(main) { messages().size == 2 }
        assertEquals(listOf("Market closes early today", "Trading is normal in NSECM"), messages())
    }
}
