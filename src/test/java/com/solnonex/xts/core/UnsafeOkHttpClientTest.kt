/*
 * Runs the OkHttp client from UnsafeOkHttpClient against a local JDK HttpServer. A request for
 * AppConstants.BASE_API_LAYER must reach whatever host HostInterceptor holds, and a client whose
 * NetworkMonitor reports no connection must throw NoNetworkException. client builds each client
 * with a fixed connectivity answer, a 1 MiB cache under the app's cache dir and the application
 * context.
 */
package com.solnonex.xts.core

import android.app.Application
import com.solnonex.xts.utils.network.HostInterceptor
import com.solnonex.xts.utils.network.NetworkMonitor
import com.solnonex.xts.utils.network.NoNetworkException
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import okhttp3.Cache
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UnsafeOkHttpClientTest {

    private fun client(connected: Boolean) = UnsafeOkHttpClient.getUnsafeOkHttpClient(
        object : NetworkMonitor {
            override fun isConnected() = connected
        },
        Cache(File(RuntimeEnvironment.getApplication().cacheDir, "http"), 1024 * 1024),
        RuntimeEnvironment.getApplication()
    )

    @Test
    fun aRequestForTheConfiguredServerGoesToTheSavedHost() {
        // Port 0 lets the system pick a free loopback port, which is read back from server.address
        // when the host is set.
        val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        server.createContext("/common/apkversion") { exchange ->
            val body = """{"type":"success"}""".toByteArray()
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
        try {
            // What SplashActivity.checkSetURL does with a saved "NewURL".
            HostInterceptor.setHost("http://${server.address.hostString}:${server.address.port}")
            // The URL still names the configured base, so getting the local server's body back
            // shows the request was sent to the saved host.
            val response = client(true).newCall(Request.Builder().url(AppConstants.BASE_API_LAYER + "/common/apkversion").build()).execute()
            assertEquals("""{"type":"success"}""", response.body()!!.string())
        } finally {
            server.stop(0)
        }
    }

    @Test(expected = NoNetworkException::class)
    fun offlineRequestsFailWithNoNetwork() {
        // The monitor answers false and no server is started; the call must end in
        // NoNetworkException.
        client(false).newCall(Request.Builder().url(AppConstants.BASE_API_LAYER + "/common/apkversion").build()).execute()
    }
}
