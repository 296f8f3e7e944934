/*
 * Checks RootUtil and FridaDetection under Robolectric: with build tags release-keys neither
 * reports anything, and with test-keys RootUtil counts the device as rooted. ShadowBuild sets the
 * tags before each check reads them.
 */
package com.solnonex.xts.utils

import android.app.Application
import com.solnonex.xts.core.FridaDetection
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowBuild

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DeviceChecksTest {

    @Test
    fun anOrdinaryPhonePassesTheRootAndFridaChecks() {
        ShadowBuild.setTags("release-keys")
        assertFalse(RootUtil.isDeviceRooted())
        assertFalse(FridaDetection.isFridaPresent())
    }

    @Test
    fun aTestKeysBuildCountsAsRooted() {
        ShadowBuild.setTags("test-keys")
        assertTrue(RootUtil.isDeviceRooted())
    }
}
