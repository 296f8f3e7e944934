package com.solnonex.xts

import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.hardware.biometrics.BiometricPrompt
import android.os.Bundle
import android.os.CancellationSignal
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.os.Messenger
import android.provider.Settings
import android.security.KeyPairGeneratorSpec
import android.security.keystore.KeyGenParameterSpec
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.google.firebase.FirebaseApp
import com.google.firebase.iid.FirebaseInstanceId
import com.google.gson.Gson
import com.solnonex.xts.core.AppConstants
import com.solnonex.xts.core.ConfigData
import com.solnonex.xts.data.AppDataManager
import com.solnonex.xts.data.DataManager
import com.solnonex.xts.data.local.prefs.AppPreferencesHelper
import com.solnonex.xts.data.models.others.Enums
import com.solnonex.xts.data.models.others.QueryLiveData
import com.solnonex.xts.utils.network.HostInterceptor
import com.solnonex.xts.view.base.BaseActivity
import com.solnonex.xts.view.login.LoginActivity
import com.solnonex.xts.view.main.MainActivity
import com.solnonex.xts.view.tap
import com.solnonex.xts.view.word
import java.io.InputStream
import java.io.OutputStream
import java.security.Key
import java.security.KeyPair
import java.security.KeyPairGenerator
import java.security.KeyPairGeneratorSpi
import java.security.KeyStoreSpi
import java.security.Provider
import java.security.SecureRandom
import java.security.Security
import java.security.cert.Certificate
import java.security.spec.AlgorithmParameterSpec
import java.time.Duration
import java.util.Collections
import java.util.Date
import java.util.concurrent.Executor
import javax.crypto.KeyGenerator
import javax.crypto.KeyGeneratorSpi
import javax.crypto.SecretKey
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowBiometricPrompt
import org.robolectric.shadows.ShadowBuild
import org.robolectric.shadows.ShadowDialog
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter
import server.Seed
import server.TradingServer

/**
 * Does Android's part for the start command (AppStart) and the start-path tests: a phone, the saved
 * server setting, the launcher's intent, and the main looper, which it runs while the app works.
 */
object Host {

    /** The intents the app sent to other apps (a store page, a web link), latest last. */
    val outside = ArrayList<Intent>()

    /** The instance id token that Google Play services hands the app for its push notifications. */
    const val PUSH_TOKEN = "ordinary-phone-instance-id-token"

    /** The activities of the app's task that Host started, oldest first. */
    private val task = ArrayList<ActivityController<out Activity>>()

    /** The keys of the phone's key store by alias: the store outlives the app's launches, as Android's keystore service does. */
    private val keys = HashMap<String, Key>()

    /** The user's finger on the sensor while the biometric prompt (Sensor) is shown. */
    var finger: (() -> Unit)? = null

    /** The activity in front at [run]'s latest step, which belongs to the app of the test that ran latest: see [run]. */
    private var lastFront: Activity? = null

    /**
     * An ordinary unrooted phone, as Build shows one to the device checks at splash, with its Android id and key store
     * (the login screens read both; the key store makes the AES and RSA keys the fingerprint login keeps), and Google Play
     * services, which hands firebase-iid its instance id token ([PUSH_TOKEN]) on its REGISTER service.
     */
    fun ordinaryPhone() {
        freshFirebase()
        keys.clear()
        finger = null
        Security.removeProvider("AndroidKeyStore")
        Security.addProvider(object : Provider("AndroidKeyStore", "1.0", "The phone's key store") {
            init {
                put("KeyStore.AndroidKeyStore", PhoneKeyStore::class.java.name)
                put("KeyGenerator.AES", AesKeys::class.java.name)
                put("KeyPairGenerator.RSA", RsaKeys::class.java.name)
            }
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
        val app = RuntimeEnvironment.getApplication()
        val gms = "com.google.android.gms"
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = gms; versionCode = 241517000 })
        val register = Messenger(Handler(Looper.getMainLooper()) { request ->
            request.replyTo.send(Message.obtain().apply {
                arg1 = request.arg1
                data = Bundle().apply { putBundle("data", Bundle().apply { putString("registration_id", PUSH_TOKEN) }) }
            })
            true
        })
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(Intent("com.google.android.c2dm.intent.REGISTER").setPackage(gms),
            ComponentName(gms, "$gms.gcm.GcmService"), register.binder)
    }

    /** Firebase keeps its apps and instance id store for the process; a test starts a fresh one on the phone it sets up. */
    private fun freshFirebase() {
        FirebaseApp.clearInstancesForTest()
        FirebaseInstanceId.clearInstancesForTest()
    }

    /** The phone's key store: what the app keeps in it stays for its later launches. */
    class PhoneKeyStore : KeyStoreSpi() {
        override fun engineLoad(stream: InputStream?, password: CharArray?) {}
        override fun engineStore(stream: OutputStream?, password: CharArray?) {}
        // Android's store lists its aliases from a HashSet.
        override fun engineAliases() = Collections.enumeration(HashSet<String>(keys.size).apply { addAll(keys.keys) })
        override fun engineContainsAlias(alias: String) = alias in keys
        override fun engineSize() = keys.size
        override fun engineGetKey(alias: String, password: CharArray?) = keys[alias]
        override fun engineDeleteEntry(alias: String) { keys.remove(alias) }
        override fun engineIsKeyEntry(alias: String) = alias in keys
        override fun engineIsCertificateEntry(alias: String) = false
        override fun engineGetCertificate(alias: String): Certificate? = null
        override fun engineGetCertificateChain(alias: String): Array<Certificate>? = null
        override fun engineGetCertificateAlias(cert: Certificate?): String? = null
        override fun engineGetCreationDate(alias: String): Date? = null
        override fun engineSetKeyEntry(alias: String, key: Key, password: CharArray?, chain: Array<out Certificate>?) { keys[alias] = key }
        override fun engineSetKeyEntry(alias: String, key: ByteArray?, chain: Array<out Certificate>?) = throw UnsupportedOperationException()
        override fun engineSetCertificateEntry(alias: String, cert: Certificate?) = throw UnsupportedOperationException()
    }

    /** The key store's AES keys, made for a KeyGenParameterSpec and kept under its alias. */
    class AesKeys : KeyGeneratorSpi() {
        private var alias = ""
        override fun engineInit(random: SecureRandom?) {}
        override fun engineInit(keysize: Int, random: SecureRandom?) {}
        override fun engineInit(params: AlgorithmParameterSpec, random: SecureRandom?) { alias = (params as KeyGenParameterSpec).keystoreAlias }
        override fun engineGenerateKey(): SecretKey = KeyGenerator.getInstance("AES").generateKey().also { keys[alias] = it }
    }

    /** The key store's RSA key pairs, made for a KeyPairGeneratorSpec; the private key is kept under its alias. */
    class RsaKeys : KeyPairGeneratorSpi() {
        private var alias = ""
        override fun initialize(keysize: Int, random: SecureRandom?) {}
        override fun initialize(params: AlgorithmParameterSpec, random: SecureRandom?) { alias = (params as KeyPairGeneratorSpec).keystoreAlias }
        override fun generateKeyPair(): KeyPair = KeyPairGenerator.getInstance("RSA").generateKeyPair().also { keys[alias] = it.private }
    }

    /**
     * The phone's biometric prompt (robolectric.properties names it): it keeps what the app asks to authenticate, and
     * [finger] reports the user's finger recognised, with the app's crypto object or none if the app gave none, as the system does.
     */
    @Implements(BiometricPrompt::class)
    class Sensor : ShadowBiometricPrompt() {
        @Implementation
        override fun authenticate(crypto: BiometricPrompt.CryptoObject, cancel: CancellationSignal, executor: Executor, callback: BiometricPrompt.AuthenticationCallback) =
            recognise(crypto, executor, callback)

        @Implementation
        override fun authenticate(cancel: CancellationSignal, executor: Executor, callback: BiometricPrompt.AuthenticationCallback) =
            recognise(null, executor, callback)

        private fun recognise(crypto: BiometricPrompt.CryptoObject?, executor: Executor, callback: BiometricPrompt.AuthenticationCallback) {
            finger = {
                executor.execute {
                    callback.onAuthenticationSucceeded(ReflectionHelpers.callConstructor(BiometricPrompt.AuthenticationResult::class.java,
                        ClassParameter.from(BiometricPrompt.CryptoObject::class.java, crypto),
                        ClassParameter.from(Int::class.javaPrimitiveType, BiometricPrompt.AUTHENTICATION_RESULT_TYPE_BIOMETRIC)))
                }
            }
        }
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

    /** Starts the activity [intent] names; one started with FLAG_ACTIVITY_CLEAR_TASK ends the task's others once it is up, as Android does. */
    fun start(intent: Intent): Activity {
        val started = Robolectric.buildActivity(Class.forName(intent.component!!.className).asSubclass(Activity::class.java), intent).setup()
        task.removeAll { it.get().application !== started.get().application }
        if (intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0) {
            task.filterNot { it.get().isDestroyed }.forEach { it.close() }
            task.clear()
        }
        task.add(started)
        return started.get()
    }

    /**
     * Runs the main looper and its clock for up to [seconds] of real time, starting each activity the
     * app asks for, until [done] holds for the activity in front; returns that activity.
     */
    fun run(from: Activity, seconds: Int = 30, done: (Activity) -> Boolean): Activity {
        // A test's app outlives it, and its sockets go on reconnecting to the test's stopped server every few seconds:
        // the next test clears their session, which ends their reconnect timers at their next check.
        if (lastFront?.application.let { it != null && it !== from.application }) runCatching {
            ((lastFront as BaseActivity<*, *>).viewModel().dataManager as AppDataManager).run {
                listOf(liveDataHelper, liveMarketDataHelper, liveOrderHelper).forEach { ReflectionHelpers.setField(it, "queryData", null) }
            }
        }
        var front = from
        val end = System.currentTimeMillis() + seconds * 1000L
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.let { if (it.component == null) outside.add(it) else front = start(it) }
            lastFront = front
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
        // A test stands for a fresh start of the app: the search results that the process caches by prefix go, the
        // subscriptions it keeps, the scanner's groups, and Firebase's apps.
        DataManager.searchInstrumentResponseCache.clear()
        DataManager.scannerExchangeGroups.clear()
        DataManager.subscribeInstrument.clear()
        DataManager.subscribeMarketDataQuotes.clear()
        freshFirebase()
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
        ConfigData.invoke(Gson().fromJson(Seed.enums(user, server.url, server.state.transactionPassword), Enums::class.java))
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The sockets the PIN login's setUpSocket connects; a test's push reaches the app once they are in.
        val sockets = listOfNotNull(
            activity.mainViewModel.dataManager.connectLiveOrderData(QueryLiveData(user.userID, session.token)),
            activity.mainViewModel.dataManager.connectMarketLiveData(QueryLiveData(user.userID, session.token))
        )
        run(activity, 2) { false }
        run(activity, 10) { sockets.all { it.connected() } }
        return activity
    }

    /**
     * The guest's main screen, as soon as the app's start on an ordinary phone shows it, pointed at [server]. A test stands for a
     * fresh start of the app: the watch list groups' details that the process caches by name go.
     */
    fun guest(server: TradingServer): MainActivity {
        AppConstants.groupandinstrumentMap.clear()
        ordinaryPhone()
        pointAt(server)
        return run(launch()) { it is MainActivity } as MainActivity
    }

    /** LoginActivity's login screen, opened as the login button does from the guest's main screen, the app pointed at [server]. */
    fun loginScreen(server: TradingServer): Activity =
        start(Intent(guest(server), LoginActivity::class.java).putExtra("selectedLoginFragment", "login"))

    /** Sets [text] in the [field] of [activity] and clicks its [button]. */
    fun type(activity: Activity, field: Int, text: String, button: Int) {
        activity.findViewById<EditText>(field).setText(text)
        activity.findViewById<Button>(button).performClick()
    }

    /** Sets [text] in the [field] of [activity] and taps the button that reads [word]. */
    fun type(activity: Activity, field: Int, text: String, word: String) {
        activity.findViewById<EditText>(field).setText(text)
        activity.window.decorView.word(word).tap()
    }

    /** Types [user]'s client id, then [password], on the login screen. */
    fun enterPassword(login: Activity, user: Seed.User, password: String = user.password) {
        run(login, 10) { it.findViewById<EditText>(R.id.editClientId)?.isShown == true }
        type(login, R.id.editClientId, user.userID, "Continue")
        run(login, 10) { it.findViewById<ImageView>(R.id.imageIndex)?.drawable != null }
        type(login, R.id.editPassword, password, "Login")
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
