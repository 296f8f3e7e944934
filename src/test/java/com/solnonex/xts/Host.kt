package com.solnonex.xts

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.google.gson.Gson
import com.solnonex.xts.core.AppConstants
import com.solnonex.xts.core.ConfigData
import com.solnonex.xts.data.DataManager
import com.solnonex.xts.data.local.prefs.AppPreferencesHelper
import com.solnonex.xts.data.models.others.Enums
import com.solnonex.xts.data.models.others.QueryLiveData
import com.solnonex.xts.utils.network.HostInterceptor
import com.solnonex.xts.view.login.LoginActivity
import com.solnonex.xts.view.main.MainActivity
import java.security.Provider
import java.security.Security
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBuild
import org.robolectric.shadows.ShadowDialog
import server.Seed
import server.TradingServer

/**
 * Does Android's part for the start command (AppStart) and the start-path tests: a phone, the saved
 * server setting, the launcher's intent, and the main looper, which it runs while the app works.
 */
object Host {

    /** The intents the app sent to other apps (a store page, a web link), latest last. */
    val outside = ArrayList<Intent>()

    /** An ordinary unrooted phone, as Build shows one to the device checks at splash, with its key store and Android id (the login screens read both). */
    fun ordinaryPhone() {
        Security.addProvider(object : Provider("AndroidKeyStore", "1.0", "The phone's key store") {
            init { put("KeyStore.AndroidKeyStore", "sun.security.pkcs12.PKCS12KeyStore") }
        })
        ShadowBuild.setFingerprint("samsung/a52qnsxx/a52q:14/UP1A.231005.007/A525FXXU6FXA1:user/release-keys")
        ShadowBuild.setManufacturer("samsung")
        ShadowBuild.setBrand("samsung")
        ShadowBuild.setModel("SM-A525F")
        ShadowBuild.setDevice("a52q")
        ShadowBuild.setProduct("a52qnsxx")
        ShadowBuild.setHardware("qcom")
        ShadowBuild.setType("user")
        ShadowBuild.setTags("release-keys")
        Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, "3f1c9a7e5b2d4c6a")
    }

    /** Saves the server's address as the app's "NewURL" setting, which SplashActivity.checkSetURL reads. */
    fun pointAt(server: TradingServer) {
        RuntimeEnvironment.getApplication().getSharedPreferences("SET_URL", Context.MODE_PRIVATE).edit()
            .putString("NewURL", server.url).commit()
    }

    /** Starts the manifest's launcher activity, as the launcher does. */
    fun launch(): Activity {
        val app = RuntimeEnvironment.getApplication()
        return start(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
    }

    fun start(intent: Intent): Activity =
        Robolectric.buildActivity(Class.forName(intent.component!!.className).asSubclass(Activity::class.java), intent).setup().get()

    /**
     * Runs the main looper and its clock for up to [seconds] of real time, starting each activity the
     * app asks for, until [done] holds for the activity in front; returns that activity.
     */
    fun run(from: Activity, seconds: Int = 30, done: (Activity) -> Boolean): Activity {
        var front = from
        val end = System.currentTimeMillis() + seconds * 1000L
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.let { if (it.component == null) outside.add(it) else front = start(it) }
            if (done(front)) return front
            Thread.sleep(50)
        }
        return front
    }

    /** The fragments on screen, innermost last. */
    fun fragments(activity: Activity): List<Fragment> {
        fun visible(list: List<Fragment>): List<Fragment> =
            list.filter { it.isVisible && it.isResumed }.flatMap { listOf(it) + visible(it.childFragmentManager.fragments) }
        return if (activity is FragmentActivity) visible(activity.supportFragmentManager.fragments) else emptyList()
    }

    /**
     * MainActivity as a PIN login leaves the app for [user]: the app pointed at [server]; a session, the
     * user, account, member and BOID ids and participant codes (as the server's login answer gives them) and the enums saved;
     * the order and market sockets connected; then the looper runs until the first answers are in.
     */
    fun loggedIn(server: TradingServer, user: Seed.User = Seed.users[0]): MainActivity {
        // A test stands for a fresh start of the app: the search results that the process caches by prefix go.
        DataManager.searchInstrumentResponseCache.clear()
        HostInterceptor.setHost(server.url)
        AppConstants.SOCKET_API_LAYER = server.url
        val session = server.state.login(user)
        AppPreferencesHelper(RuntimeEnvironment.getApplication(), "Xts_pref").apply {
            setAccessToken(session.token)
            setUserId(user.userID)
            setClientId(user.userID)
            setAccountId(user.userID)
            setMemberId(Seed.MEMBER_ID.lowercase())
            setBOID("1208160000000001")
            setParticipationCode("[]")
            setUserWiseOrderSlicing(user.orderSlicing)
            setUserType(DataManager.LoggedInMode.USER_TYPE_LOGIN)
        }
        ConfigData.invoke(Gson().fromJson(Seed.enums(user, server.url), Enums::class.java))
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The sockets the PIN login's setUpSocket connects.
        activity.mainViewModel.dataManager.connectLiveOrderData(QueryLiveData(user.userID, session.token))
        activity.mainViewModel.dataManager.connectMarketLiveData(QueryLiveData(user.userID, session.token))
        run(activity, 2) { false }
        return activity
    }

    /** LoginActivity's login screen, opened as the login button does from the guest's main screen, the app pointed at [server]. */
    fun loginScreen(server: TradingServer): Activity {
        ordinaryPhone()
        pointAt(server)
        val guest = run(launch()) { it is MainActivity }
        return start(Intent(guest, LoginActivity::class.java).putExtra("selectedLoginFragment", "login"))
    }

    /** Sets [text] in the [field] of [activity] and clicks its [button]. */
    fun type(activity: Activity, field: Int, text: String, button: Int) {
        activity.findViewById<EditText>(field).setText(text)
        activity.findViewById<Button>(button).performClick()
    }

    /** Types [user]'s client id, then [password], on the login screen. */
    fun enterPassword(login: Activity, user: Seed.User, password: String = user.password) {
        run(login, 10) { it.findViewById<EditText>(R.id.editClientId)?.isShown == true }
        type(login, R.id.editClientId, user.userID, R.id.buttonValidate)
        run(login, 10) { it.findViewById<ImageView>(R.id.imageIndex)?.drawable != null }
        type(login, R.id.editPassword, password, R.id.buttonLogin)
    }

    /** Logs [user] in on LoginActivity's login screen: client id, password, then the PIN; returns the screen reached. */
    fun logIn(login: Activity, user: Seed.User): Activity {
        enterPassword(login, user)
        run(login, 10) { it.findViewById<EditText>(R.id.editPin)?.isShown == true }
        type(login, R.id.editPin, user.pin!!, R.id.btnVerifyPin)
        return toMain(login)
    }

    /** Runs on from a login's last step until MainActivity, agreeing to the risk disclosure if the app shows it, as the user does. */
    fun toMain(login: Activity): Activity = run(login) {
        ShadowDialog.getLatestDialog()?.takeIf { d -> d.isShowing }?.findViewById<View>(R.id.buttonProceedwebview)?.performClick()
        it is MainActivity
    }

    /** The screen that MainActivity shows in its container. */
    fun shown(activity: MainActivity): Fragment = activity.supportFragmentManager.findFragmentById(com.solnonex.R.id.container)!!
}
