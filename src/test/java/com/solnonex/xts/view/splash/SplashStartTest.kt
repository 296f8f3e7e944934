package com.solnonex.xts.view.splash

import android.content.Context
import com.solnonex.xts.App
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowBuild

@RunWith(RobolectricTestRunner::class)
class SplashStartTest {

    // An ordinary phone, as the device checks at splash expect one.
    private fun ordinaryPhone() {
        ShadowBuild.setFingerprint("samsung/a52qnsxx/a52q:14/UP1A.231005.007/A525FXXU6FXA1:user/release-keys")
        ShadowBuild.setManufacturer("samsung")
        ShadowBuild.setBrand("samsung")
        ShadowBuild.setModel("SM-A525F")
        ShadowBuild.setDevice("a52q")
        ShadowBuild.setProduct("a52qnsxx")
        ShadowBuild.setHardware("qcom")
        ShadowBuild.setType("user")
        ShadowBuild.setTags("release-keys")
    }

    @Test
    fun appStartsSplashWhichAsksTheSavedServerForTheVersion() {
        ordinaryPhone()
        val paths = LinkedBlockingQueue<String>()
        val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        server.createContext("/") { exchange ->
            paths.add(exchange.requestURI.path)
            exchange.sendResponseHeaders(404, -1)
            exchange.close()
        }
        server.start()
        try {
            val app = RuntimeEnvironment.getApplication()
            // The saved server setting (SplashActivity.checkSetURL) points the app at this machine.
            app.getSharedPreferences("SET_URL", Context.MODE_PRIVATE).edit()
                .putString("NewURL", "http://${server.address.hostString}:${server.address.port}").commit()

            val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()

            assertTrue(app is App)
            assertFalse(splash.isFinishing)
            assertEquals("/common/apkversion", paths.poll(20, TimeUnit.SECONDS))
        } finally {
            server.stop(0)
        }
    }
}
