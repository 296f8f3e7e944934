/*
 * Drives SettingActivity's preference fragment alongside a logged-in main activity. Switch taps
 * are imitated by asking the change listener and keeping the new value only if it agrees. The
 * first test checks that turning trade notifications off keeps emitted trades off the badge until
 * they are turned on again. It also checks that a theme choice starts a new main activity and
 * finishes settings. The second follows the default-settings entry into a new main activity and
 * checks that the product chosen for NSECM is stored.
 */
package com.solnonex.xts.view.settings

import android.preference.Preference
import android.preference.SwitchPreference
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonParser
import com.solnonex.xts.Host
import com.solnonex.xts.R
import com.solnonex.xts.view.defaultSetting.DefaultSettingFragment
import com.solnonex.xts.view.main.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.TradingServer

@RunWith(RobolectricTestRunner::class)
class SettingsTest {

    private val server = TradingServer().start()

    @After
    fun stopServer() = server.stop()

    /**
     * Builds and starts SettingActivity, then casts its preference fragment. The cast fails if the
     * activity holds a different fragment.
     */
    private fun openSettings(): SettingActivity.SettingsFragment =
        Robolectric.buildActivity(SettingActivity::class.java).setup().get().preferenceFragment as SettingActivity.SettingsFragment

    private fun SettingActivity.SettingsFragment.pref(key: Int): Preference = findPreference(getString(key))

    /** As a tap on a switch does: the listener is asked, then the value is kept. */
    private fun SwitchPreference.tap() {
        // The switch flips only when the listener returns true, so a refused change leaves it as
        // it was.
        if (onPreferenceChangeListener.onPreferenceChange(this, !isChecked)) isChecked = !isChecked
    }

    @Test
    fun tradeNotificationsTurnedOffKeepLiveTradesOffTheBadgeAndAThemeChoiceRestartsMain() {
        val main = Host.loggedIn(server)
        val settings = openSettings()
        val trade = settings.pref(R.string.tradeNotificationPreferenceKey) as SwitchPreference
        trade.tap()
        // Turning trade notifications off also unchecks the general notification switch.
        assertEquals(false, (settings.pref(R.string.notificationPreferenceKey) as SwitchPreference).isChecked)

        val badge = main.findViewById<TextView>(R.id.notificationCount)
        server.emit("CLIENT1", "trade", JsonParser.parseString("""{"tradeID":"T1","status":"Filled"}"""))
        // A condition that is never met lets main run for its whole span, time enough for the
        // trade to reach the badge if it were going to.
        Host.run(main, 3) { false }
        assertEquals("0", badge.text.toString())
        trade.tap()
        server.emit("CLIENT1", "trade", JsonParser.parseString("""{"tradeID":"T2","status":"Filled"}"""))
        // Once trade notifications are back on, the next trade event must raise the badge to 1.
        Host.run(main, 10) { badge.text.toString() == "1" }
        assertEquals("1", badge.text.toString())

        val theme = settings.pref(R.string.theme_preference_key)
        // Calls the theme listener directly with "1", and the listener must accept the change.
        assertTrue(theme.onPreferenceChangeListener.onPreferenceChange(theme, "1"))
        // Reads the next activity that settings asked to start: main, carrying the chosen theme as
        // an extra, while settings itself finishes.
        val restart = shadowOf(settings.activity).nextStartedActivity
        assertEquals(MainActivity::class.java.name, restart.component!!.className)
        assertEquals("1", restart.getStringExtra("SELECTED_THEME"))
        assertTrue(settings.activity.isFinishing)
    }

    @Test
    fun defaultSettingsOpenInMainAndAChosenProductIsKeptForItsSegment() {
        // Logs in first, but the main activity it returns is not used, because the default-type
        // entry starts a new one, taken below.
        Host.loggedIn(server)
        val settings = openSettings()
        val entry = settings.pref(R.string.settingDefaultTypeKey)
        entry.onPreferenceClickListener.onPreferenceClick(entry)
        val main = Host.start(shadowOf(settings.activity).nextStartedActivity) as MainActivity
        Host.run(main, 10) { Host.shown(main) is DefaultSettingFragment }
        val list = Host.shown(main).requireView().findViewById<RecyclerView>(R.id.defaultSettingRecyclerView)
        Host.run(main, 3) { list.childCount > 0 }
        val row = (0 until list.childCount).map { list.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.txtSegmentName).text == "NSECM" }
        val products = row.findViewById<Spinner>(R.id.spinnerProductType)
        // The index of MIS in the spinner's adapter. first fails if the adapter lists no MIS.
        val mis = (0 until products.adapter.count).first { products.adapter.getItem(it) == "MIS" }
        products.setSelection(mis)
        // Gives main a pass, so the selection is handled before the stored NSECM product is read.
        Host.run(main, 1) { false }
        assertEquals("MIS", main.mainViewModel.dataManager.getProductTypeNSECMDefaultSetting())
    }
}
