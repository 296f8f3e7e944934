/*
 * Generic base for activities: it injects dependencies, inflates the layout through data binding
 * and binds the view model from viewModel() to the variable id from getBindingVariable(). onCreate
 * fixes the order: injection, super.onCreate, permission requests, binding, then receiver
 * registration, which reads the view model's DataManager and so must follow binding. The local
 * broadcast receiver is registered only while a DataManager flag is false, and registering sets
 * that flag, so later activities skip it while the flag stays set. The class also picks the theme
 * from preferences, toggles FLAG_SECURE, handles back navigation and relaunches MainActivity after
 * selected results.
 */
package com.solnonex.xts.view.base

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.ActivityManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.preference.PreferenceManager
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager

import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.solnonex.xts.R
import com.solnonex.xts.data.models.notification.NotificationItem
import com.solnonex.xts.utils.AppLog
import com.solnonex.xts.utils.network.ConnectionLiveData
import com.solnonex.xts.view.main.MainActivity
import com.solnonex.xts.view.main.MainViewModel

import dagger.android.AndroidInjection

import io.reactivex.disposables.CompositeDisposable

/**
 * ClassName: BaseActivity
 * This is the base class that is extended by all the other Activities.
 * This avoids writing the boilerplate code that is required in every Activity.
 * The theme, notification permissions and the tip notification receiver are handled in this class.
 * Dependency injection with Dagger is done in this class and the Activities
 * inherit the properties from this class and need to extend this class in their declaration.
 * Code for binding data with the UI is written in this class.
 */

abstract class BaseActivity<out T : ViewDataBinding, V : BaseViewModel<*>> : AppCompatActivity() {


    private var viewDataBinding: T? = null
    /**
     * Filled once by performDataBinding; onCreate's receiver check ends in !!, so a null view
     * model there throws.
     */
    private var mViewModel: V? = null
    /**
     * Created in onCreate after binding; reading it before that throws because it is lateinit.
     */
    lateinit var connectionLiveData: ConnectionLiveData
    /**
     * Incremented by tipNotificationReceiver for every broadcast that carries extras, whatever its
     * type.
     */
    var notificationCounter = 0

    val compositeDisposable = CompositeDisposable()

    /**
     * Data binding variable id that performDataBinding assigns the view model to.
     */
    abstract fun getBindingVariable(): Int

    /**
     * On API 33 and up one onCreate can reach both getNotificationPermission and
     * requestNotificationPermission, each with its own request code, 112 and 1.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        performDependencyInjection()
        super.onCreate(savedInstanceState)
        if (Build.VERSION.SDK_INT >=  Build.VERSION_CODES.TIRAMISU) {
            if (!shouldShowRequestPermissionRationale(PERMISSION_REQUEST_CODE.toString())) {
                getNotificationPermission()
            }
        }
        performDataBinding()
        connectionLiveData = ConnectionLiveData(applicationContext)
        requestNotificationPermission()


        if (!mViewModel?.dataManager?.getIsPushNotiBroadCast()!!) {
            mViewModel?.dataManager?.setIsPushNotiBoradCast(true)
            LocalBroadcastManager.getInstance(this@BaseActivity).registerReceiver(tipNotificationReceiver, IntentFilter("tipNotificationUpdate"))

        }


    }

    /**
     * Empty hook; requestNotificationPermission calls it instead of requesting when a rationale
     * should be shown, so in that case nothing is requested.
     */
    fun showNotificationPermissionRationale() {

    }


    /**
     * The check above S_V2 means API 33 and up, the same range onCreate already tests; any
     * exception from the request is swallowed.
     */
    fun getNotificationPermission() {
        try {
            if (Build.VERSION.SDK_INT >  Build.VERSION_CODES.S_V2) {

                    ActivityCompat.requestPermissions(
                        this@BaseActivity,
                        arrayOf(Manifest.permission.POST_NOTIFICATIONS),
                        PERMISSION_REQUEST_CODE
                    )

            }
        } catch (ex: Exception) {
        }
    }

    /**
     * Runs on API 31 and up and does nothing when the permission is already granted; otherwise it
     * calls the empty rationale hook or requests with notificationPermissionCode.
     */
    fun requestNotificationPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            if (!isNotificationPermissionGranted()) {
                if (ActivityCompat.shouldShowRequestPermissionRationale(
                        this@BaseActivity,
                        notificationPermission
                    )
                ) {
                    showNotificationPermissionRationale()
                } else {
                    ActivityCompat.requestPermissions(
                        this@BaseActivity,
                        arrayOf(notificationPermission),
                        notificationPermissionCode
                    )
                }
            }
        }
    }

    fun isNotificationPermissionGranted(): Boolean {
        return ContextCompat.checkSelfPermission(
            this@BaseActivity,
            notificationPermission
        ) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * The code onRequestPermissionsResult matches; 112 below is used only by
     * getNotificationPermission.
     */
    private val notificationPermissionCode = 1
    private val notificationPermission = Manifest.permission.ACCESS_NOTIFICATION_POLICY

    private val PERMISSION_REQUEST_CODE: Int = 112


    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Check what permission is being asked
        when (requestCode) {
            notificationPermissionCode -> // Check if permission is granted
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // Permission granted
                } else {
                    // Permission denied
                }
        }
    }

    /**
     * Each activity unregisters its own receiver instance; any exception is only printed, and
     * super.onDestroy still runs.
     */
    override fun onDestroy() {
        try {
            LocalBroadcastManager.getInstance(this)
                .unregisterReceiver(tipNotificationReceiver)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        super.onDestroy()

    }


    /**
     * Does nothing when no view has focus, since the window token comes from the focused view.
     */
    fun hideKeyboard() {
        val view: View? = this.currentFocus
        view?.let { v ->
            val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(v.windowToken, 0)
        }
    }
    /**
     * The focused view only gates the call; toggleSoftInput itself is not given a view.
     */
    fun showKeyboard(){
        val view: View? = this.currentFocus
        view?.let { v ->
            val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY)
        }
    }

    /**
     * Reads title, body and type from the broadcast extras; for type "Tip Notification" it also
     * reads the trade fields and builds a NotificationItem.
     */
    private val tipNotificationReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent) {
            if (intent.extras != null) {
                val bundle = intent.extras
                bundle?.let {
                    val notificationType = bundle.getString("Notification Type")
                    val title = bundle.getString("NOTIFICATION_TITLE")
                    val body = bundle.getString("NOTIFICATION_BODY")

                    if (notificationType == "Tip Notification") {

                        val exchangeSegment = bundle.getString("exchangeSegment")
                        val exchangeInstrumentId = bundle.getString("exchangeInstrumentID")
                        val action = bundle.getString("Action")
                        val entryPrice = bundle.getString("entryPrice")
                        val selectedProduct = bundle.getString("selectedProduct")
                        val profitTarget = bundle.getString("profitTarget")
                        val selectedOrder = bundle.getString("selectedOrder")
                        val stopLoss = bundle.getString("stopLoss")


                        // Each !! here throws if its extra is missing, and exchangeSegment must
                        // parse as an Int: "2" becomes 2, while "" makes toInt throw
                        // NumberFormatException.
                        val notificationItem = NotificationItem(
                            title!!,
                            "",
                            body!!,
                            action!!,
                            exchangeSegment!!.toInt(),
                            exchangeInstrumentId!!,
                            "Tip Notification",
                            entryPrice!!,
                            selectedProduct!!,
                            profitTarget!!,
                            selectedOrder!!,
                            stopLoss!!
                        )

                        val convertObject = Gson().toJson(notificationItem)

                    }
                    // Counted for any bundle, tip or not, once the tip branch finishes without
                    // throwing.
                    notificationCounter++
                }
            }
        }
    }

    /**
     * Called by performDataBinding only while mViewModel is still null.
     */
    abstract fun viewModel(): V

    /**
     * Hook that BaseFragment.onAttach calls on its host activity; empty by default.
     */
    open fun onFragmentAttached() {

    }

    /**
     * DataBindingUtil.setContentView inflates layoutId() and sets it as content;
     * executePendingBindings applies the view model at once rather than on the next frame.
     */
    fun performDataBinding() {

        viewDataBinding = DataBindingUtil.setContentView(this, layoutId())
        this.mViewModel = if (mViewModel == null) viewModel() else mViewModel
        viewDataBinding!!.setVariable(getBindingVariable(), mViewModel)
        viewDataBinding!!.executePendingBindings()

    }

    fun performDependencyInjection() {
        AndroidInjection.inject(this)
    }


    /**
     * Replaces whatever occupies containerViewId; with addToBackStack the entry is named after the
     * fragment's class, and commit schedules the transaction instead of running it immediately.
     */
    @SuppressLint("WrongConstant")
    fun addFragment(containerViewId: Int, fragment: Fragment, fragmentTag: String, addToBackStack: Boolean) {

        val mFragmentTransaction = supportFragmentManager.beginTransaction()

        mFragmentTransaction.replace(containerViewId, fragment, fragmentTag)
        if (addToBackStack) {
            mFragmentTransaction.addToBackStack(fragment::class.java.name)
        }
        mFragmentTransaction.commit()

    }

    abstract fun layoutId(): Int

    /**
     * Any listed request code with RESULT_OK restarts the app at MainActivity; codes outside the
     * list, such as 14, 19, 24, 25 and 36, and any non-OK result reach only the log.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        AppLog.d("onActivityResult called requestCode = $requestCode  resultCode = $resultCode")
        // The RESULT_OK check covers every code in this list.
        if (resultCode == Activity.RESULT_OK && (requestCode == 10 ||
                    requestCode == 11 ||
                    requestCode == 12 ||
                    requestCode == 13 || requestCode == 15 ||
            requestCode == 16 ||
            requestCode == 17 ||
            requestCode == 18 ||
            requestCode == 21 ||
            requestCode == 22 ||
            requestCode == 23 ||
            requestCode == 20 ||
            requestCode == 26 ||
            requestCode == 28 ||
            requestCode == 29 ||
            requestCode == 30 ||
            requestCode == 34 ||
            requestCode == 31 ||
            requestCode == 32 ||
            requestCode == 27 ||
            requestCode == 33 ||
            requestCode == 35 ||
            requestCode == 37)
        ) {

            // Restarts MainActivity as a fresh task and carries the result extras over. Null
            // extras are skipped.
            val intent = Intent(this, MainActivity::class.java)

            if (data != null) {
                data.extras?.let { intent.putExtras(it) }

            }
            // CLEAR_TASK, used together with NEW_TASK, clears the existing task before
            // MainActivity starts, so the back stack then holds only MainActivity.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivity(intent)
            finish()
        }
    }

    /**
     * An open drawer is closed first; otherwise the back stack is popped only when the fragment in
     * container is visible. With backStackEntryCount 2, 2 - 1 == 1, so the dashboard tabs are
     * shown before popping, while a count of 3 or 1 only pops. Both findViewById results are
     * forced with !!, so a layout lacking drawer_layout or a fragment in container throws.
     */
    fun onBackPress(mainViewModel: MainViewModel) {

        var drawerLayout = findViewById<DrawerLayout>(R.id.drawer_layout)
        if (drawerLayout!!.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START)
        } else {

            val fragment =
                supportFragmentManager.findFragmentById(com.solnonex.R.id.container)

            if (fragment!!.isVisible) {

                if (((supportFragmentManager.backStackEntryCount) - 1) == 1) {

                    findViewById<TabLayout>(R.id.tab_layout_dashboard).visibility = View.VISIBLE

                    supportFragmentManager.popBackStack()

                } else if (supportFragmentManager.backStackEntryCount - 1 > 0) {

                    supportFragmentManager.popBackStack()

                } else {

                    supportFragmentManager.popBackStack()
                }
            }
        }

    }

    /**
     * The theme argument is not used: the stored preference string (default from resources) is
     * parsed, 0 gives Dark, 1 Light, 2 Cerulean, and any other number applies no theme here, while
     * a non-numeric string makes Integer.valueOf throw. Each call also sets the fade transition.
     */
    @SuppressLint("PrivateResource")
    override fun setTheme(theme: Int) {

        this.overridePendingTransition(R.anim.abc_fade_in, R.anim.abc_fade_out)

        val mSharedPrefs = PreferenceManager.getDefaultSharedPreferences(this)
        val theme2 = mSharedPrefs.getString(
            getString(R.string.theme_preference_key),
            getString(R.string.theme_preference_default_value)
        )!!

        when (Integer.valueOf(theme2)) {

            0 -> super.setTheme(R.style.DarkTheme)

            1 -> super.setTheme(R.style.LightTheme)

            2 -> super.setTheme(R.style.CeruleanTheme)
        }
    }

    /**
     * True only if a running process named after this package reports IMPORTANCE_FOREGROUND; a
     * null or empty process list gives false.
     */
    fun appInForeground(context: Context): Boolean {
        val activityManager = context.getSystemService(ACTIVITY_SERVICE) as ActivityManager
        val runningAppProcesses = activityManager.runningAppProcesses ?: return false
        var isInForeground = false
        if (runningAppProcesses.isNotEmpty()) {
            for (processInfo in runningAppProcesses) {
                if (processInfo.processName == context.packageName) {
                    if (processInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                        isInForeground = true
                        break
                    }
                }
            }
        }
        return isInForeground
    }

    override fun onPause() {
        super.onPause()
        // Keep the screen content out of screenshots and the recent apps preview
        window.setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE)
    }

    /**
     * Clears what onPause set, so screenshots work again while the activity is resumed.
     */
    override fun onResume() {
        super.onResume()
        window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
    }

    /**
     * Losing focus without a pause also sets FLAG_SECURE, and regaining focus clears it.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (hasFocus) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
        } else {
            window.setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE)
        }
    }
}
