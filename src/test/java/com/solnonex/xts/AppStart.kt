/*
 * Runs the app once from its launcher under Robolectric against a local TradingServer and reports
 * where it lands. The flow is linear: start the server, prepare the phone and the server setting
 * through Host, launch, run until MainActivity or LoginActivity is in front, optionally log a seed
 * user in, run five more seconds, then report. The finally stops the server even when a step
 * throws.
 */
package com.solnonex.xts

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import com.solnonex.xts.view.login.LoginActivity
import com.solnonex.xts.view.main.MainActivity
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import server.Seed
import server.TradingServer

/**
 * The start command (see the README): starts the stand-in trading server on a free local port, points
 * the app at it, launches the launcher activity through App, and runs the main looper until the app
 * settles; prints the activity and fragments reached and saves a screenshot under target/.
 * With -Dstart.user=<seed user id> it goes on to LoginActivity, as the app's login button does, and logs that
 * user in with client id, password and PIN.
 * Not a test: surefire runs it only when asked by name (-Dtest=AppStart).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {

    @Test
    fun start() {
        val server = TradingServer().start()
        try {
            Host.ordinaryPhone()
            Host.pointAt(server)
            // An unset or empty start.user means no login; an id not among Seed.users makes first
            // throw NoSuchElementException before the launch.
            val user = System.getProperty("start.user")?.takeIf { it.isNotEmpty() }?.let { id -> Seed.users.first { it.userID == id } }
            val splash = Host.launch()
            report(splash)
            var front = Host.run(splash) { it is MainActivity || it is LoginActivity }
            if (user != null && front !is LoginActivity) front = Host.start(Intent(front, LoginActivity::class.java).putExtra("selectedLoginFragment", "login"))
            if (user != null) front = Host.logIn(front, user)
            // A done that is always false makes run use its full five seconds, so late work
            // settles before the screenshot.
            front = Host.run(front, 5) { false }
            Host.outside.forEach { println("Sent to another app: $it") }
            report(front)
        } finally {
            server.stop()
        }
    }

    private fun report(activity: Activity) {
        println("Reached ${activity.javaClass.simpleName}: ${Host.fragments(activity).joinToString(" > ") { it.javaClass.simpleName }}")
        val root = activity.window.decorView
        // coerceAtLeast(1) keeps createBitmap from throwing when the decor view was never laid out
        // and reports 0 width or height.
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = File("target/start-${activity.javaClass.simpleName}.png")
        file.parentFile.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: ${file.absolutePath}")
    }
}
