/*
 * Checks that ObscuredSharedPreferences, wrapped around an ordinary preferences file, reads back a
 * string, an int and a boolean written through its editor, while the file itself never holds the
 * plain token. The test writes and reads through the wrapper, then inspects the underlying file
 * directly.
 */
package com.solnonex.xts.core

import android.app.Application
import android.content.Context
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ObscuredSharedPreferencesTest {

    @Test
    fun valuesReadBackButAreNotStoredInPlain() {
        val context = RuntimeEnvironment.getApplication()
        val file = context.getSharedPreferences("Xts_pref", Context.MODE_PRIVATE)
        val prefs = ObscuredSharedPreferences(context, file)
        prefs.edit().putString("accessToken", "token-123").putInt("theme", 2).putBoolean("isPin", true).apply()

        assertEquals("token-123", prefs.getString("accessToken", ""))
        assertEquals(2, prefs.getInt("theme", 0))
        assertTrue(prefs.getBoolean("isPin", false))
        // Reads the wrapped file without the wrapper: no stored value may contain the token's
        // plain text.
        assertFalse(file.all.values.any { it.toString().contains("token-123") })
    }
}
