/*
 * Opens SettingActivity once for each stored theme value and reads the theme's colours through
 * resolved attributes. Contrast ratios are computed from relative luminance. For each theme the
 * test checks that primary text on the background reaches 4.5, and that the gain and loss colours
 * differ and each reach 3.0. It also checks that the three themes give three distinct backgrounds.
 */
package com.solnonex.xts.view.settings

import android.app.Activity
import android.app.Application
import android.graphics.Color
import android.preference.PreferenceManager
import android.util.TypedValue
import com.solnonex.xts.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * A plain Application is configured, so SettingActivity starts without the app's own App class.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SettingActivityThemeTest {

    private fun open(theme: String): Activity {
        val app = RuntimeEnvironment.getApplication()
        PreferenceManager.getDefaultSharedPreferences(app).edit()
            .putString(app.getString(R.string.theme_preference_key), theme).commit()
        // The preference is committed rather than applied, so it is written before the activity
        // reads it.
        return Robolectric.buildActivity(SettingActivity::class.java).setup().get()
    }

    private fun Activity.color(attr: Int): Int {
        val value = TypedValue()
        // Fails when the theme does not define the attribute. Passing true follows references
        // through to the final colour.
        assertTrue(theme.resolveAttribute(attr, value, true))
        return value.data
    }

    private fun luminance(c: Int): Double {
        // Linearises one sRGB channel: 255 becomes 1.0 and 0 becomes 0, while values up to 0.03928
        // are divided by 12.92 and larger ones follow the 2.4 power curve.
        fun ch(v: Int) = (v / 255.0).let { if (it <= 0.03928) it / 12.92 else Math.pow((it + 0.055) / 1.055, 2.4) }
        return 0.2126 * ch(Color.red(c)) + 0.7152 * ch(Color.green(c)) + 0.0722 * ch(Color.blue(c))
    }

    private fun contrast(a: Int, b: Int): Double {
        // Sorted so that the lighter colour is divided by the darker one and the ratio is at least
        // 1. Black on white gives 1.05/0.05 = 21.
        val (hi, lo) = listOf(luminance(a), luminance(b)).sortedDescending()
        return (hi + 0.05) / (lo + 0.05)
    }

    @Test
    fun eachStoredThemeOpensTheSettingsWithReadableColours() {
        val backgrounds = listOf("0", "1", "2").map { stored ->
            val activity = open(stored)
            val background = activity.color(android.R.attr.colorBackground)
            assertTrue(stored, contrast(background, activity.color(android.R.attr.textColorPrimary)) >= 4.5)
            val gain = activity.color(R.attr.greenPriceChange)
            val loss = activity.color(R.attr.redPriceChange)
            assertNotEquals(stored, gain, loss)
            // 3.0 is the looser bar usually set for large text and graphics, below the 4.5
            // required for body text.
            assertTrue(stored, contrast(background, gain) >= 3.0 && contrast(background, loss) >= 3.0)
            background
        }
        // Dark, light and cerulean each give the screen its own background.
        assertEquals(3, backgrounds.toSet().size)
    }
}
