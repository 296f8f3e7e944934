package com.solnonex.xts.view.splash

import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowBuild

@RunWith(RobolectricTestRunner::class)
class SplashActivityInjectionTest {

    @Test
    fun startingTheSplashInjectsItsViewModelFromTheAppGraph() {
        ShadowBuild.setTags("release-keys")
        val activity = Robolectric.buildActivity(SplashActivity::class.java).create().get()
        // A lateinit field that App's injector did not set throws here.
        assertNotNull(activity.splashViewModel.dataManager)
    }
}
