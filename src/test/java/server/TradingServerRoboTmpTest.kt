package server

import android.app.Application
import io.socket.client.IO
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.net.URI
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TradingServerRoboTmpTest {
    @Test
    fun runsInTheSandbox() {
        val server = TradingServer().start()
        try {
            val body = OkHttpClient().newCall(Request.Builder().url(server.url + "/common/apkversion").build()).execute().body()!!.string()
            assertEquals(true, body.contains("\"minorVersion\":\"20\""))
            val token = server.state.sessions.let { synchronized(server.state) { server.state.login(Seed.users[0]).token } }
            val q = LinkedBlockingQueue<String>()
            val s = IO.socket(URI(server.url), IO.Options().apply { query = "token=$token"; reconnection = false })
            s.on("joined") { q.add("joined") }.connect()
            assertEquals("joined", q.poll(10, TimeUnit.SECONDS))
            s.close()
        } finally { server.stop() }
    }
}
