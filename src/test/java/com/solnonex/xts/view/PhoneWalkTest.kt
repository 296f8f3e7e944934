/*
 * Walks a phone-sized app as a guest and then as a logged-in user, and after each step checks that
 * every visible control has a size and lies on the screen unless a scrolling parent can bring it
 * in. Host drives the activities and fragments, and assertFits walks the whole window's view tree.
 * The order matters: the login screen shows the client id field, then the PIN field after the
 * password, and only then does Host.toMain give the main activity whose tabs, watch-list actions
 * and drawer items are visited.
 */
package com.solnonex.xts.view

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.AbsListView
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.solnonex.xts.Host
import com.solnonex.xts.R
import com.solnonex.xts.databinding.RowChildWatchlistBinding
import com.solnonex.xts.view.order.PlaceOrderFragment
import com.solnonex.xts.view.quotes.QuoteFragment
import com.solnonex.xts.view.main.MainActivity
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import kotlin.reflect.KClass
import server.Seed
import server.TradingServer

/** The way in from the start on a phone of 360 by 740 dp, by touch: each screen reached shows its controls whole. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h740dp")
class PhoneWalkTest {

    /**
     * Started when the test instance is made, and JUnit makes one instance per test method, so
     * each method has its own server.
     */
    private val server = TradingServer().start()

    @After
    fun stopServer() = server.stop()

    /** Fails on a control or text on [activity]'s screen that is shown but 0 px, or off the screen where nothing scrolls it in. */
    private fun assertFits(activity: Activity) {
        val window = activity.window.decorView
        // Lists scroll both ways, so they count for both axes; scroll views count only down, and
        // horizontal scroll views and the pager only across.
        val lists = listOf(RecyclerView::class, AbsListView::class)
        val down = lists + listOf(ScrollView::class, NestedScrollView::class)
        val across = lists + listOf(HorizontalScrollView::class, ViewPager::class)
        // True when any ancestor is one of the given types, so a view past that edge can still be
        // scrolled in.
        fun scrolled(v: View, by: List<KClass<out View>>) = generateSequence(v.parent) { it.parent }.any { p -> by.any { it.isInstance(p) } }
        fun check(v: View) {
            // A view that is not VISIBLE is skipped along with its whole subtree.
            if (v.visibility != View.VISIBLE) return
            if (v is ViewGroup) (0 until v.childCount).map { v.getChildAt(it) }
                // A closed drawer waits off the screen until it slides in; a pager shows one page.
                .filter { v !is DrawerLayout || (it.layoutParams as DrawerLayout.LayoutParams).gravity == 0 || v.isDrawerOpen(it) }
                .filter { v !is ViewPager || it.left == v.scrollX }
                .forEach { check(it) }
            // Only views with an id that show text, show an image or take clicks count as
            // controls; plain containers are walked but not checked.
            val control = v.id != View.NO_ID && ((v is TextView && v.text.isNotEmpty()) || (v is ImageView && v.drawable != null) || v.hasOnClickListeners())
            if (!control) return
            // Names the failing view by its resource entry name, or by its toString when the id
            // has none, together with the innermost fragment shown, or the activity when there is
            // no fragment.
            val name = "${runCatching { activity.resources.getResourceEntryName(v.id) }.getOrElse { "$v" }} on ${Host.fragments(activity).lastOrNull()?.javaClass?.simpleName ?: activity.javaClass.simpleName}"
            assertTrue("$name is 0 px", v.width > 0 && v.height > 0)
            val at = IntArray(2).also { v.getLocationInWindow(it) }
            // Each axis is judged alone. A view 100 px wide at x 300 in a window 360 px wide ends
            // at 400, so it passes only under a parent that scrolls across.
            assertTrue("$name is off the screen", (scrolled(v, across) || at[0] >= 0 && at[0] + v.width <= window.width) &&
                (scrolled(v, down) || at[1] >= 0 && at[1] + v.height <= window.height))
        }
        check(window)
    }

    /** Taps each of the main screen's tabs, and checks the screen each one shows. */
    private fun tabs(main: MainActivity) {
        val tabs = main.findViewById<TabLayout>(R.id.tab_layout_dashboard)
        for (i in 0 until tabs.tabCount) {
            // The tab is tapped through its view, so a tab that is hidden or has no size fails
            // before its screen is checked.
            tabs.getTabAt(i)!!.view.tap()
            // The condition is never true, so this step takes the whole limit it is given before
            // the screen is checked.
            Host.run(main, 2) { false }
            assertFits(main)
        }
    }

    @Test
    fun theGuestAndTheLoggedInUserReachEachScreenWhole() {
        val guest = Host.guest(server)
        assertFits(guest)
        tabs(guest)

        val login = Host.loginScreen(server)
        // The client id field must be shown before the login screen is checked.
        Host.run(login, 10) { it.findViewById<TextView>(R.id.editClientId)?.isShown == true }
        assertFits(login)
        val user = Seed.users[0]
        // Seed.users[0] must have a PIN, since the PIN step below reads user.pin!!.
        Host.enterPassword(login, user)
        Host.run(login, 10) { it.findViewById<TextView>(R.id.editPin)?.isShown == true }
        assertFits(login)
        Host.type(login, R.id.editPin, user.pin!!, R.id.btnVerifyPin)

        // The cast is needed because tabs, relianceRowActions and drawer are defined on
        // MainActivity.
        val main = Host.toMain(login) as MainActivity
        Host.run(main, 3) { false }
        assertFits(main)
        tabs(main)
        // A watch list row's Buy and Quote.
        for (action in listOf(RowChildWatchlistBinding::blockIcBuy, RowChildWatchlistBinding::blockIcQuote)) {
            // Reopens the RELIANCE row's actions on each pass, then taps Buy or Quote on the
            // binding it returns.
            action.get(main.relianceRowActions()).tap()
            // Waits until an order or a quote screen is the one shown.
            Host.run(main, 5) { Host.shown(main) is PlaceOrderFragment || Host.shown(main) is QuoteFragment }
            assertFits(main)
            // Back returns to the main screen, so the next action starts from the watch list.
            main.onBackPressed()
            Host.run(main, 2) { false }
        }
        for (item in listOf("Option Chain", "News", "Settings")) {
            main.drawer(item)
            // The activity Host.run ends on is the one checked; one other than main is finished,
            // so the next item is opened from main's drawer.
            val front = Host.run(main, 3) { false }
            assertFits(front)
            if (front !== main) front.finish()
        }
    }
}
