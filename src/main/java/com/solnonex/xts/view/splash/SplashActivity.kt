/*
 * Runs the launch screen. It first screens the device and stops or warns when FridaDetection
 * reports a hit, an emulator, root or developer options. It then prepares the session and decides
 * whether to open the login screen or the main screen. onCreate forwards push-notification extras,
 * restores a saved server host, clears stored notifications on a new day and starts the version
 * request on the view model. The version answer comes back through apkCheckResponse, which either
 * blocks with an update dialog or continues through navigateToLoginOrMainPage and rootCheck.
 * rootCheck plays the splash animation, and a 3-second timer then picks the destination. Routing
 * depends on view model flags (isAPICall, isAnimationCall, isVersionChecked, isError) that
 * different steps set, so openMainActivity proceeds only once all of them agree and an access
 * token exists.
 */
package com.solnonex.xts.view.splash

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.ShortcutManager
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.preference.PreferenceManager
import android.util.TypedValue
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.TextView
import com.solnonex.xts.R
import com.solnonex.xts.core.AppConstants
import com.solnonex.xts.core.ConfigData
import com.solnonex.xts.core.FridaDetection
import com.solnonex.xts.data.models.holiday.APKVersionResponse
import com.solnonex.xts.databinding.ActivitySplashBinding
import com.solnonex.xts.ui.dialog.XTSDialog
import com.solnonex.xts.ui.dialog.XTSDialog.alertCustomView
import com.solnonex.xts.ui.dialog.XTSDialog.alertDialog
import com.solnonex.xts.ui.textView.IconTextView
import com.solnonex.xts.utils.CommUtils
import com.solnonex.xts.utils.RootUtil
import com.solnonex.xts.utils.network.HostInterceptor
import com.solnonex.xts.view.base.BaseActivity
import com.solnonex.xts.view.login.LoginActivity
import com.solnonex.xts.view.main.MainActivity
import java.security.SecureRandom
import java.text.SimpleDateFormat
import java.util.Calendar
import javax.inject.Inject
import pl.droidsonroids.gif.GifDrawable
import pl.droidsonroids.gif.GifImageView

class SplashActivity : BaseActivity<ActivitySplashBinding, SplashViewModel>(),
        SplashNavigator {
    /**
     * Points at the "SET_URL" preference file only after checkSetURL or showError has run. It is
     * assigned there, not at construction.
     */
    private lateinit var sharedPreferences: SharedPreferences
    @Inject
    lateinit var splashViewModel: SplashViewModel
    /**
     * Assigned in onCreate before removeShortcuts uses it. Calling removeShortcuts any earlier
     * throws, because the lateinit field is still unset.
     */
    lateinit var shortcutManager: ShortcutManager
    private var gifDrawable: GifDrawable? = null
    /**
     * Launch intent saved by getBundleValue. openMainActivity copies its action and extras onto
     * the MainActivity intent, so trade data from a notification reaches the main screen.
     */
    private var redirectIntent: Intent? = null
    /**
     * Number of retry dialogs that retrieveNetworkCheck offers before it switches to an exit-only
     * dialog. count tracks how many have been shown.
     */
    private val netCheckTrials = 2
    private var count = 0
    /**
     * Read from the launch extras by checkForPushNotification, which runs before onCreate tests
     * this flag. When it is true, onCreate skips the URL restore, extras handling and notification
     * clearing, and only requests the version check.
     */
    private var isServerURLReset = false

    override
    fun getBindingVariable(): Int = 123

    override fun layoutId(): Int = R.layout.activity_splash

    override fun viewModel(): SplashViewModel = splashViewModel

    /**
     * Runs the device checks in a fixed order and stops at the first that matches: Frida,
     * emulator, root, then developer options. Only a device that passes all four gets the startup
     * sequence. Any exception in the sequence is printed and swallowed.
     */
    @SuppressLint("SimpleDateFormat", "VisibleForTests", "MissingPermission", "HardwareIds")
    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate so the full-screen flag is already on the window when the base
        // class setup runs.
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN)
        super.onCreate(savedInstanceState)
        try {
            // Ends the process outright; no dialog is shown in this case.
            if(FridaDetection.isFridaPresent()) {
                splashViewModel.anyCondition = true
                System.exit(0)
                finish()
                return
            }
            // The emulator dialog hides OK and shows only the exit button, and both close and exit
            // end the process. The return keeps the rest of startup from running while the dialog
            // is up.
            if(CommUtils.isAndroidEmulator()){
                val msg = getString(R.string.emulator_detection_msg)
                val exitText = getString(R.string.APP_NETWORK_EXIT_DIALOG_BTN)
                val rootDialog = alertCustomView(this, msg, "", exitText, View.GONE, View.VISIBLE)
                val dialog = alertDialog(this, false, rootDialog)

                rootDialog.findViewById<IconTextView>(R.id.btnClose).setOnClickListener {
                    dialog.dismiss()
                    System.exit(0)
                    finish()
                }

                rootDialog.findViewById<TextView>(R.id.buttonCancel).setOnClickListener {
                    dialog.dismiss()
                    System.exit(0)
                    finish()
                }
                return
            }
            // On a rooted device rootCheck takes its dialog branch. Its animation branch is
            // reached later, through navigateToLoginOrMainPage, on devices that are not rooted.
            if (RootUtil.isDeviceRooted())
                rootCheck()
            else if (CommUtils.checkDeveloperOption(this)) {
                val msgDevMode = getString(R.string.devMode_msg)
                CommUtils.closeMsgDialog(msgDevMode, this)
            } else {
                // Runs first because it sets isServerURLReset, which is tested below. It may also
                // already start MainActivity for a tapped notification.
                checkForPushNotification()

                // When this activity is not the root of its task, for example when it is opened
                // again on top of a running app, it closes instead of repeating startup.
                if (!isTaskRoot) {
                    finish()
                    return
                }
                viewModel().setNavigator(this)
                splashViewModel.setIsLoading(false)
                // Records the current process id and clears the from-PIN marker. openMainActivity
                // sets the marker back to true when it navigates.
                splashViewModel.dataManager.setAppProcessId(android.os.Process.myPid())
                splashViewModel.dataManager.setFromPin(false)
                if (!isServerURLReset) {
                    // checkSetURL must come before the version request started inside
                    // clearNotificationFromDB, so that any saved host is already set on
                    // HostInterceptor when that request is made.
                    checkSetURL()
                    getBundleValue()
                    clearNotificationFromDB()
                } else {
                    splashViewModel.apkVersionCheck()
                }
                // Obtained here, just before removeShortcuts clears every dynamic shortcut the app
                // has published.
                shortcutManager = getSystemService(ShortcutManager::class.java)!!
                removeShortcuts()
                setDefaultThemeFlavorWise()
                splashViewModel.dropDbIfNotEncrypted()
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    fun setDefaultThemeFlavorWise(){

    }

    /**
     * Restores a server host saved under "NewURL" and applies it to both the HTTP host interceptor
     * and the socket API constant. An empty or missing value leaves both unchanged.
     */
    fun checkSetURL() {
        sharedPreferences = applicationContext.getSharedPreferences("SET_URL", Context.MODE_PRIVATE)
        val getNewURL = sharedPreferences.getString("NewURL", "")
        if (!getNewURL.isNullOrEmpty()) {
            HostInterceptor.setHost(getNewURL)
            AppConstants.SOCKET_API_LAYER = getNewURL
        }
    }

    /**
     * Turns a tapped push notification into a MainActivity launch. When both the title and body
     * extras exist, the forwarded action is "General Notification". If an action extra is also
     * present, the action becomes "PLACEORDER" and the seven trade fields are copied. Without a
     * title or body nothing is started, but isServerURLReset is still read, defaulting to false.
     */
    fun checkForPushNotification() {
        try {
            if (intent?.extras != null) {
                val bundle = Bundle()
                isServerURLReset = intent.extras!!.getBoolean("serverURLReset")
                val title = intent.extras!!.getString("title")
                val body = intent.extras!!.getString("body")
                val action = intent.extras!!.getString("action")

                if (title != null && body != null) {
                    bundle.putString("NOTIFICATION_TITLE", title)
                    bundle.putString("NOTIFICATION_BODY", body)
                    bundle.putBoolean("Background Notification", true)
                    intent.action = "General Notification"

                    if (action != null) {
                        intent.action = "PLACEORDER"
                        bundle.putString("Action", action)

                        // All trade values stay strings here, unlike openLoginActivity, which
                        // converts two of them to numbers.
                        val exchangeSegment = intent.extras!!.getString("exchangeSegment")
                        val exchangeInstrumentID = intent.extras!!.getString("exchangeInstrumentID")
                        val entryPrice = intent.extras!!.getString("entryPrice")
                        val selectedProduct = intent.extras!!.getString("selectedProduct")
                        val profitTarget = intent.extras!!.getString("profitTarget")
                        val selectedOrder = intent.extras!!.getString("selectedOrder")
                        val stopLoss = intent.extras!!.getString("stopLoss")

                        bundle.putString("exchangeInstrumentID", exchangeInstrumentID)
                        // If exchangeSegment is absent this !! throws. The catch below prints the
                        // exception, and MainActivity is not started.
                        bundle.putString("exchangeSegment", exchangeSegment!!)
                        bundle.putString("entryPrice", entryPrice)
                        bundle.putString("selectedProduct", selectedProduct)
                        bundle.putString("profitTarget", profitTarget)
                        bundle.putString("selectedOrder", selectedOrder)
                        bundle.putString("stopLoss", stopLoss)
                    }

                    val notificationIntent = Intent(applicationContext, MainActivity::class.java)
                    // The action chosen above is copied to the new intent. The extras travel in
                    // the new bundle, not the original intent.
                    notificationIntent.action = intent.action
                    notificationIntent.putExtras(bundle)
                    startActivity(notificationIntent)
                    finish()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Has two roles. On a rooted device it shows a dialog whose OK ends the process and whose
     * close button only dismisses it. Otherwise it plays the splash animation, prepares the
     * connection and, after 3 seconds, routes to login or main.
     */
    fun rootCheck() {
        if (RootUtil.isDeviceRooted()) {
            val msg = getString(R.string.device_root_detected)
            val exitText = getString(R.string.APP_NETWORK_EXIT_DIALOG_BTN)
            val rootDialog = alertCustomView(this, msg, exitText, "", View.VISIBLE, View.GONE)
            val dialog = alertDialog(this, false, rootDialog)

            rootDialog.findViewById<IconTextView>(R.id.btnClose).setOnClickListener {
                dialog.dismiss()
            }

            rootDialog.findViewById<Button>(R.id.buttonOK).setOnClickListener {
                dialog.dismiss()
                System.exit(0)
                finish()
            }
        } else {
            // The theme preference is stored as a numeric string: 0 selects the default GIF and
            // any other value the white one. A non-numeric value makes parseInt throw.
            val prefs = PreferenceManager.getDefaultSharedPreferences(this)
            val theme = Integer.parseInt(prefs.getString(getString(R.string.theme_preference_key), getString(R.string.theme_preference_default_value))!!)
            // A missing splashLogout extra counts as true, so a normal launch takes the animated
            // path. Passing false skips the animation and the timer and only marks the animation
            // and version steps as done.
            if (intent.getBooleanExtra("splashLogout", true)) {
                try {
                    // Decodes a GIF only when the splash drawable really is a .gif file. Errors
                    // while loading are printed and startup continues.
                    if (checkDrawableGIFImage()) {
                        if (theme != 0) {
                            gifDrawable = GifDrawable(resources, R.drawable.splash_screen_white)
                        } else {
                            gifDrawable = GifDrawable(resources, R.drawable.splash_screen)
                        }
                        // Plays the animation once instead of looping.
                        gifDrawable!!.setLoopCount(1)
                        findViewById<GifImageView>(R.id.gifImageView).setImageDrawable(gifDrawable)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                setUpConnectionDetails()
                // After a fixed 3000 ms delay, the flags set by the other steps decide where to
                // go.
                Handler().postDelayed({
                    splashViewModel.isAnimationCall = true
                    // This is the full path: no error, the connection is ready and the version is
                    // accepted. With guest login enabled, a stored validate-OTP value leads to
                    // main and an empty one to login. Otherwise a logged-in user with PIN, OTP or
                    // TOTP goes to login and everyone else to main, which still applies its own
                    // gate.
                    if (!splashViewModel.isError && splashViewModel.isAPICall && splashViewModel.isVersionChecked) {
                        if (ConfigData.isGuestUserLoginEnable!!) {
                            if (splashViewModel.dataManager.getValidateOTP() != "") {
                                openMainActivity()
                            } else
                                openLoginActivity()
                        } else {
                            if (splashViewModel.isLoginUser() && (splashViewModel.dataManager.isPin || splashViewModel.dataManager.isLoginUserOTP || splashViewModel.dataManager.isTotpEnable)) {
                                openLoginActivity()
                            } else {
                                openMainActivity()
                            }
                        }
                    } else {
                        // When the flags are not all set, only the guest-login case navigates;
                        // otherwise nothing is started here.
                        if (ConfigData.isGuestUserLoginEnable!!) {
                            if (splashViewModel.dataManager.getValidateOTP() != "") {
                                openMainActivity()

                            } else
                                openLoginActivity()
                        }
                    }
                }, 3000)
            } else {
                // Marks the animation and version steps as done without waiting, so a later
                // openMainActivity call is gated only on the connection flag and the token.
                splashViewModel.isAnimationCall = true
                splashViewModel.isVersionChecked = true
                setUpConnectionDetails()
            }
        }
    }

    /**
     * Resolves the resource's file path into a TypedValue and tests its last dot-separated part,
     * ignoring case. A path ending in "splash_screen.GIF" gives true, and one ending in ".png"
     * gives false. Only splash_screen is inspected, even when the white variant is the one loaded.
     */
    fun checkDrawableGIFImage(): Boolean {
        val typedValue = TypedValue()
        resources.getValue(R.drawable.splash_screen, typedValue, true)
        val file = typedValue.string.split(".")
        return (file.last().equals("gif", true))
    }

    /**
     * Clears stored notifications at most once per calendar day. Today's date, formatted as
     * dd/MM/yyyy, is compared with the saved clearance date, and a different value triggers the
     * delete. The method also starts the version request. It saves today's date only after both
     * calls, so an exception in either leaves the old date in place.
     */
    @SuppressLint("SimpleDateFormat")
    fun clearNotificationFromDB() {
        val calendar = Calendar.getInstance()
        val sdf = SimpleDateFormat("dd/MM/yyyy")
        val formattedDate = sdf.format(calendar.time)
        if (!splashViewModel.dataManager.notificationClearanceDate.equals(formattedDate, true)) {
            splashViewModel.deleteAllNotificationFromDB()
        }
        splashViewModel.apkVersionCheck()

        splashViewModel.dataManager.notificationClearanceDate = formattedDate
    }

    /**
     * Keeps the launch intent for openMainActivity. Only when all eight trade extras are non-empty
     * is it rewritten as a "PLACEORDER" intent with CLEAR_TOP, an "Action" copy and a random
     * NOTIFICATION_ID from 0 to 4999. Otherwise the intent is kept unchanged. Without any extras,
     * redirectIntent stays null.
     */
    fun getBundleValue() {
        if (intent?.extras != null) {
            val bundle = intent.extras!!
            val action = bundle.getString("action")
            val exchangeSegment = bundle.getString("exchangeSegment")
            val exchangeInstrumentID = bundle.getString("exchangeInstrumentID")
            val entryPrice = bundle.getString("entryPrice")
            val selectedProduct = bundle.getString("selectedProduct")
            val profitTarget = bundle.getString("profitTarget")
            val selectedOrder = bundle.getString("selectedOrder")
            val stopLoss = bundle.getString("stopLoss")
            if (!exchangeSegment.isNullOrEmpty() && !action.isNullOrEmpty() && !exchangeInstrumentID.isNullOrEmpty() && !entryPrice.isNullOrEmpty() && !selectedProduct.isNullOrEmpty() && !profitTarget.isNullOrEmpty() && !selectedOrder.isNullOrEmpty() && !stopLoss.isNullOrEmpty()) {
                val generator = SecureRandom()
                val id = generator.nextInt(5000)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                intent.action = "PLACEORDER"
                intent.putExtra("Action", action)
                intent.putExtra("NOTIFICATION_ID", id)
                intent.putExtra("exchangeSegment", exchangeSegment)
                intent.putExtra("exchangeInstrumentID", exchangeInstrumentID)
                intent.putExtra("entryPrice", entryPrice)
                intent.putExtra("selectedProduct", selectedProduct)
                intent.putExtra("profitTarget", profitTarget)
                intent.putExtra("selectedOrder", selectedOrder)
                intent.putExtra("stopLoss", stopLoss)
            }
            redirectIntent = intent
        }
    }

    /**
     * Chooses a dialog by matching the error text against known messages.
     */
    override fun showError(message: String) {
        // An exact string match. The first two such errors get a retry dialog and later ones an
        // exit-only dialog, through retrieveNetworkCheck's counter.
        if (message == "No Internet Connection") {
            retrieveNetworkCheck()
        } else if (message == "SSLException") {

            val failedMsg = "Something went wrong, Please try again..."
            val okText = getString(R.string.btnOk)
            val rootDialog = alertCustomView(this, failedMsg, okText, "", View.VISIBLE, View.GONE)
            val dialog = alertDialog(this, false, rootDialog)

            rootDialog.findViewById<IconTextView>(R.id.btnClose).setOnClickListener {
                dialog.dismiss()
            }

            rootDialog.findViewById<Button>(R.id.buttonOK).setOnClickListener {
                dialog.dismiss()
            }
        } else if (message.contains("https://") && message.contains("http://") || message.contains("Failed to connect to", true) || message.contains("ECONNRESET", true) || message.contains("Failed to connect server") || message.equals(resources.getString(R.string.something_went_wrong_please_try_again), true) || message.contentEquals("HTTP 504 Gateway Time-out")) {
            val msg = getString(R.string.could_not_connect_to_the_server)
            val retryText = getString(R.string.retry)
            val exitText = getString(R.string.APP_NETWORK_EXIT_DIALOG_BTN)
            val rootDialog = alertCustomView(this, msg, retryText, exitText, View.VISIBLE, View.VISIBLE)
            val dialog = alertDialog(this, false, rootDialog)

            rootDialog.findViewById<IconTextView>(R.id.btnClose).setOnClickListener {
                dialog.dismiss()
                System.exit(0)
                finish()
            }

            rootDialog.findViewById<Button>(R.id.buttonOK).setOnClickListener {
                dialog.dismiss()
                setUpConnectionDetails()
            }

            rootDialog.findViewById<TextView>(R.id.buttonCancel).setOnClickListener {
                dialog.dismiss()
                System.exit(0)
                finish()
            }
        } else {
            // Any other message lands here. The "SET_URL" boolean, in the same preference file
            // that checkSetURL reads, is set to false, and then the message is shown with only an
            // OK button.
            sharedPreferences = getSharedPreferences("SET_URL", Context.MODE_PRIVATE)
            val editor = sharedPreferences.edit()
            editor.putBoolean("SET_URL", false)
            editor.apply()
            val okText = getString(R.string.btnOk)
            val rootDialog = alertCustomView(this, message, okText, "", View.VISIBLE, View.GONE)
            val dialog = alertDialog(this, false, rootDialog)

            rootDialog.findViewById<IconTextView>(R.id.btnClose).setOnClickListener {
                dialog.dismiss()
            }

            rootDialog.findViewById<Button>(R.id.buttonOK).setOnClickListener {
                dialog.dismiss()
            }
        }
    }

    /**
     * Repeats the emulator and developer-option checks every time the screen returns to the
     * foreground, not only at creation.
     */
    override fun onResume() {
        super.onResume()
        if(CommUtils.isAndroidEmulator()){
            val msg = getString(R.string.emulator_detection_msg)
            val exitText = getString(R.string.APP_NETWORK_EXIT_DIALOG_BTN)
            val rootDialog = alertCustomView(this, msg, "", exitText, View.GONE, View.VISIBLE)
            val dialog = alertDialog(this, false, rootDialog)

            rootDialog.findViewById<IconTextView>(R.id.btnClose).setOnClickListener {
                dialog.dismiss()
                System.exit(0)
                finish()
            }

            rootDialog.findViewById<TextView>(R.id.buttonCancel).setOnClickListener {
                dialog.dismiss()
                System.exit(0)
                finish()
            }
            return
        }
        if (CommUtils.checkDeveloperOption(this)) {
            val msgDevMode = getString(R.string.devMode_msg)
            CommUtils.closeMsgDialog(msgDevMode, this)
        }
    }

    /**
     * Passes trade extras to LoginActivity only when all eight are non-empty. exchangeSegment is
     * sent as an Int and exchangeInstrumentID as a Long, so a non-numeric value throws
     * NumberFormatException. The "login" fragment selector is always added, and the splash then
     * finishes.
     */
    override fun openLoginActivity() {
        val loginIntent = Intent(this, LoginActivity::class.java)

        if (intent?.extras != null) {
            val bundle = intent.extras!!
            val action = bundle.getString("action")
            val exchangeSegment = bundle.getString("exchangeSegment")
            val exchangeInstrumentID = bundle.getString("exchangeInstrumentID")
            val entryPrice = bundle.getString("entryPrice")
            val selectedProduct = bundle.getString("selectedProduct")
            val profitTarget = bundle.getString("profitTarget")
            val selectedOrder = bundle.getString("selectedOrder")
            val stopLoss = bundle.getString("stopLoss")

            // A random id from 0 to 4999, drawn whether or not the trade extras qualify.
            val generator = SecureRandom()
            val id = generator.nextInt(5000)

            if (!exchangeSegment.isNullOrEmpty() && !action.isNullOrEmpty() && !exchangeInstrumentID.isNullOrEmpty() && !entryPrice.isNullOrEmpty() && !selectedProduct.isNullOrEmpty() && !profitTarget.isNullOrEmpty() && !selectedOrder.isNullOrEmpty() && !stopLoss.isNullOrEmpty()) {
                loginIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                loginIntent.action = "PLACEORDER"
                loginIntent.putExtra("Action", action)
                loginIntent.putExtra("NOTIFICATION_ID", id)
                loginIntent.putExtra("exchangeSegment", exchangeSegment.toInt())
                loginIntent.putExtra("exchangeInstrumentID", exchangeInstrumentID.toLong())
                loginIntent.putExtra("entryPrice", entryPrice)
                loginIntent.putExtra("selectedProduct", selectedProduct)
                loginIntent.putExtra("profitTarget", profitTarget)
                loginIntent.putExtra("selectedOrder", selectedOrder)
                loginIntent.putExtra("stopLoss", stopLoss)
            }
        }
        loginIntent.putExtra("selectedLoginFragment", "login")
        startActivity(loginIntent)
        finish()
    }

    /**
     * Does nothing unless the connection, animation and version steps are all flagged and a
     * non-empty access token is stored. Its callers invoke it without checking all of these
     * themselves.
     */
    override fun openMainActivity() {
        if (splashViewModel.isAPICall && splashViewModel.isAnimationCall && splashViewModel.isVersionChecked && splashViewModel.dataManager.getAccessToken().isNotEmpty()) {
            splashViewModel.dataManager.setFromPin(true)
            splashViewModel.setIsLoading(false)
            val mainIntent = Intent(applicationContext, MainActivity::class.java)

            // redirectIntent is set only when the launch had extras, so its extras are present
            // here.
            if (redirectIntent != null) {
                mainIntent.action = redirectIntent!!.action
                mainIntent.putExtras(redirectIntent!!.extras!!)
            }
            startActivity(mainIntent)
            finish()
        }
    }

    /**
     * A logged-in user with PIN or OTP is marked ready at once; anyone else goes through the view
     * model's guest initialization. TOTP is not part of this test, unlike the routing checks. A
     * ClassCastException during these checks clears the stored preferences and falls back to guest
     * setup.
     */
    fun setUpConnectionDetails() {
        try {
            if (splashViewModel.isLoginUser() && (splashViewModel.dataManager.isPin || splashViewModel.dataManager.isLoginUserOTP)) {
                splashViewModel.isAPICall = true
            } else {
                splashViewModel.initializeGuest()
            }
        } catch (c: ClassCastException) {
            c.printStackTrace()
            splashViewModel.dataManager.clearPreference()
            splashViewModel.initializeGuest()
        }

    }

    /**
     * With netCheckTrials at 2, the first and second calls show Retry and Exit, and the third and
     * later calls show only Exit. Retry reruns setUpConnectionDetails, and every exit path ends
     * the process. The result is always true.
     */
    fun retrieveNetworkCheck(): Boolean {
        if (count < netCheckTrials) {
            count++
            val msg = getString(R.string.APP_NEEDS_NETWORK_DIALOG_MSG)
            val retrieveText = getString(R.string.APP_NETWORK_RETRIEVE_DIALOG_BTN)
            val exitText = getString(R.string.APP_NETWORK_EXIT_DIALOG_BTN)
            val rootDialog = alertCustomView(this, msg, retrieveText, exitText, View.VISIBLE, View.VISIBLE)
            val dialog = alertDialog(this, false, rootDialog)

            rootDialog.findViewById<IconTextView>(R.id.btnClose).setOnClickListener {
                dialog.dismiss()
                System.exit(0)
                finish()
            }

            rootDialog.findViewById<Button>(R.id.buttonOK).setOnClickListener {
                dialog.dismiss()
                setUpConnectionDetails()
            }

            rootDialog.findViewById<TextView>(R.id.buttonCancel).setOnClickListener {
                dialog.dismiss()
                System.exit(0)
                finish()
            }
        } else {
            val msg = getString(R.string.APP_NEEDS_NETWORK_DIALOG_MSG)
            val exitText = getString(R.string.APP_NETWORK_EXIT_DIALOG_BTN)
            val rootDialog = alertCustomView(this, msg, "", exitText, View.GONE, View.VISIBLE)
            val dialog = alertDialog(this, false, rootDialog)

            rootDialog.findViewById<IconTextView>(R.id.btnClose).setOnClickListener {
                dialog.dismiss()
                System.exit(0)
                finish()
            }

            rootDialog.findViewById<TextView>(R.id.buttonCancel).setOnClickListener {
                dialog.dismiss()
                System.exit(0)
                finish()
            }
        }
        return true
    }

    /**
     * Navigator callback for the version response. The app version is fixed here as "1.20.0" and
     * compared with the server's major, minor and patch values. Result 1 shows an update dialog
     * whose only button finishes and opens the store. Result 2 adds a "no thanks" choice that
     * continues startup. Result 3 continues at once.
     */
    override fun apkCheckResponse(response: APKVersionResponse) {
        val versionCode = "1.20.0"
        var check = compareVersionNames(versionCode, response?.majorVersion, response?.minorVersion, response?.patchVersion)

        when (check) {
            1 -> {
                // Skipped while finishing, so no dialog is attached to a closing activity.
                if (!isFinishing) {
                    alertDialog(this,0, getString(R.string.app_name), resources.getString(R.string.newUpdate), getString(R.string.btnUpdate), false, object : XTSDialog.DialogListener {
                        override fun alertDialogAction(action: XTSDialog.Action, vararg data: Any?) {
                            finish()
                            gotoPlayStore()
                        }
                    })
                }
            }
            2 -> {
                if (!isFinishing) {
                    alertDialog(this,0, getString(R.string.app_name), resources.getString(R.string.newUpdate), getString(R.string.btnUpdate), getString(R.string.noThanks), false, object : XTSDialog.DialogListener {
                        override fun alertDialogAction(action: XTSDialog.Action, vararg data: Any?) {
                            if (action == XTSDialog.Action.OK) {
                                finish()
                                gotoPlayStore()
                            } else {
                                // Setting the flag before navigating lets
                                // navigateToLoginOrMainPage reach rootCheck and lets
                                // openMainActivity's gate pass.
                                splashViewModel.isVersionChecked = true
                                navigateToLoginOrMainPage()
                            }
                        }
                    })
                }
            }
            3 -> {
                splashViewModel.isVersionChecked = true
                navigateToLoginOrMainPage()
            }

        }
    }

    /**
     * Sends a logged-in PIN, OTP or TOTP user straight to login. Everyone else goes through
     * rootCheck once the version is accepted, and its non-rooted branch runs the animation and the
     * delayed routing.
     */
    fun navigateToLoginOrMainPage() {
        if (splashViewModel.isLoginUser() && (splashViewModel.dataManager.isPin || splashViewModel.dataManager.isLoginUserOTP || splashViewModel.dataManager.isTotpEnable)) {
            openLoginActivity()
        } else if (splashViewModel.isVersionChecked) {
            rootCheck()
        }
    }

    /**
     * When the reported error says the file is not a database, the "XTS.db" database is deleted.
     */
    override fun deleteExistingDB(message: String) {
        if (message.contains("file is not a database")) {
            applicationContext.deleteDatabase("XTS.db")
        }
    }

    /**
     * Opens the store listing for the hard-coded package id through a market: URI. If no app
     * handles that URI, it falls back to the web listing.
     */
    fun gotoPlayStore() {
        try {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + "com.example.tradingapp")))
        } catch (anfe: ActivityNotFoundException) {
            anfe.printStackTrace()
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + "com.example.tradingapp")))
        }
    }

    fun removeShortcuts() {
        shortcutManager.removeAllDynamicShortcuts()
    }

    // Returns 1 for a mandatory update, 2 for an optional update, 3 when no update is needed
    fun compareVersionNames(appVersion: String, firstVersion: String?, secondVersion: String?, thirdVersion: String?): Int {
        // Any missing or blank server part yields 3. The parts are compared in order and the first
        // one that differs decides, so only the major and minor parts can force an update. With
        // app version 1.20.0, server 2.0.0 gives 1, 1.21.0 gives 1, 1.20.3 gives 2, and both
        // 1.19.9 and 1.20.0 give 3. A non-numeric part makes toInt throw.
        if (!firstVersion.isNullOrBlank() && !secondVersion.isNullOrBlank() && !thirdVersion.isNullOrBlank()) {
            val oldVersionParts = appVersion.split(".").toTypedArray()
            val oldMajor = oldVersionParts[0].toInt()
            val oldMinor = oldVersionParts[1].toInt()
            val oldPatch = oldVersionParts[2].toInt()
            return if (firstVersion.toInt() != oldMajor) {
                if (firstVersion.toInt() > oldMajor) 1 else 3
            } else if (secondVersion.toInt() != oldMinor) {
                if (secondVersion.toInt() > oldMinor) 1 else 3
            } else
                if (thirdVersion.toInt() > oldPatch) {
                    2
                } else {
                    3
                }
        }
        return 3
    }
}
