package com.solnonex.xts

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.widget.Button
import android.widget.EditText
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
 * With -Dstart.user=<seed user id> it logs that user in with client id, password and PIN on the way.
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
            val user = System.getProperty("start.user")?.takeIf { it.isNotEmpty() }?.let { id -> Seed.users.first { it.userID == id } }
            var front = Host.run(Host.launch()) { it is MainActivity || it is LoginActivity }
            if (user != null && front is LoginActivity) front = logIn(front, user)
            front = Host.run(front, 5) { false }
            report(front)
        } finally {
            server.stop()
        }
    }

    private fun logIn(login: Activity, user: Seed.User): Activity {
        fun type(activity: Activity, field: Int, text: String, button: Int) {
            activity.findViewById<EditText>(field).setText(text)
            activity.findViewById<Button>(button).performClick()
        }
        type(login, R.id.editClientId, user.userID, R.id.buttonValidate)
        Host.run(login, 10) { it.findViewById<EditText>(R.id.editPassword)?.isShown == true }
        type(login, R.id.editPassword, user.password, R.id.buttonLogin)
        Host.run(login, 10) { it.findViewById<EditText>(R.id.editPin)?.isShown == true }
        type(login, R.id.editPin, user.pin!!, R.id.btnVerifyPin)
        return Host.run(login) { it is MainActivity }
    }

    private fun report(activity: Activity) {
        println("Reached ${activity.javaClass.simpleName}: ${Host.fragments(activity).joinToString(" > ") { it.javaClass.simpleName }}")
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = File("target/start-${activity.javaClass.simpleName}.png")
        file.parentFile.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: ${file.absolutePath}")
    }
}
