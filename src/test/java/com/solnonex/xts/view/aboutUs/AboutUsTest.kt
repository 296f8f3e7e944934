/*
 * Drives the About Us and Important Links screens of a logged-in MainActivity under Robolectric,
 * against a TradingServer that each test instance starts and stopServer stops. The test waits for
 * the membership list to fill, then compares the about texts with Seed. It uses link to capture
 * the Intent a tap sends out of the app, as recorded in Host.outside, and reads that Intent's data
 * URI.
 */
package com.solnonex.xts.view.aboutUs

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.solnonex.xts.Host
import com.solnonex.xts.R
import com.solnonex.xts.view.impLinks.ImpLinksFragment
import com.solnonex.xts.view.main.MainActivity
import com.solnonex.xts.view.menu
import com.solnonex.xts.view.text
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.Seed
import server.TradingServer

@RunWith(RobolectricTestRunner::class)
class AboutUsTest {

    private val server = TradingServer().start()

    @After
    fun stopServer() = server.stop()

    /**
     * Walks the tree depth first with children in index order, so texts come back in layout order.
     * A ViewGroup contributes only its children's texts, and any other non-text view contributes
     * nothing.
     */
    private fun View.texts(): List<String> = when {
        this is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
        this is TextView -> listOf(text.toString())
        else -> emptyList()
    }

    /**
     * Clears Host.outside first so that last() can only be an Intent this click produced. If the
     * list is still empty after the wait, last() throws.
     */
    private fun link(main: MainActivity, click: () -> Unit): String {
        Host.outside.clear()
        click()
        Host.run(main, 5) { Host.outside.isNotEmpty() }
        return Host.outside.last().data.toString()
    }

    @Test
    fun aboutUsListsTheUsersMembershipsAndImportantLinksOpenOutside() {
        val main = Host.loggedIn(server)
        main.menu("About Us")
        // childCount stays 0 until the adapter's rows are laid out, so a nonzero count means the
        // memberships arrived. The safe cast gives 0 while another fragment is still shown.
        Host.run(main, 10) { (Host.shown(main) as? AboutUsFragment)?.view?.findViewById<RecyclerView>(R.id.membershipList)?.childCount ?: 0 > 0 }
        val about = Host.shown(main).requireView()
        assertEquals(Seed.aboutUs, listOf(about.text(R.id.txtDataAboutUs), about.text(R.id.txtMoreDataAboutUs)))
        // Fails if any field rendered as the word null anywhere on the screen.
        assertTrue(about.texts().none { it.contains("null") })
        val memberships = about.findViewById<RecyclerView>(R.id.membershipList).texts()
        assertTrue(memberships.toString(), memberships.containsAll(listOf("NSECM", Seed.MEMBER_ID)))
        // Only the tail of the disclaimer document's URI is checked.
        assertTrue(link(main) { about.findViewById<View>(R.id.disclaimerLayout).performClick() }.endsWith("/DISCLAIMER_DOC.pdf"))

        main.menu("Important Links")
        Host.run(main, 5) { Host.shown(main) is ImpLinksFragment }
        val links = Host.shown(main).requireView().findViewById<RecyclerView>(R.id.impLinksRecyclerView)
        // The fragment appears before its links load, so the rows are awaited separately.
        Host.run(main, 3) { links.childCount > 0 }
        assertEquals(listOf("Exchange", "e-KYC"), (0 until links.childCount).map { links.getChildAt(it).findViewById<TextView>(R.id.txtTitleImpLinks).text.toString() })
        assertEquals("https://www.example.com", link(main) { links.getChildAt(0).findViewById<View>(R.id.constraintImpLinks).performClick() })
    }
}
