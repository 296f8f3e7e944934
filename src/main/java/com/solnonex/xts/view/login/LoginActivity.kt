/*
 * Hosts the login flow in one fragment container and picks which screen to show when the activity
 * starts. onCreate sets the title, navigator and toolbar, then calls getBundleValues. If the
 * intent has extras, it may add order details to bundleTemp and dispatches on
 * "selectedLoginFragment". If there are no extras, a logged-in user goes to PIN, OTP or TOTP entry
 * based on data manager flags, and anyone else gets the login screen. onBackPressed closes the
 * activity from the entry screens, otherwise pops the back stack or returns to MainActivity, and
 * Dagger supplies the view model and fragment injector.
 */
package com.solnonex.xts.view.login

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.WindowManager

import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import com.solnonex.xts.R
import com.solnonex.xts.core.ConfigData
import com.solnonex.xts.databinding.ActivityLoginBinding
import com.solnonex.xts.utils.CommUtils
import com.solnonex.xts.utils.toolbarTitle.ToolbarTitle
import com.solnonex.xts.view.base.BaseActivity
import com.solnonex.xts.view.login.changeTab.ChangePasswordTabFragment
import com.solnonex.xts.view.login.mainLogin.LoginScreenFragment
import com.solnonex.xts.view.login.otp.EnterOTPFragment
import com.solnonex.xts.view.login.pin.enterPin.EnterPinFragment
import com.solnonex.xts.view.login.saveImage.SaveImageFragment
import com.solnonex.xts.view.login.tOtp.EnterTOTPFragment
import com.solnonex.xts.view.main.MainActivity
import com.solnonex.xts.view.order.PlaceOrderFragment
import com.solnonex.xts.view.order.tradeBook.TradeBookFragment

import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.support.HasSupportFragmentInjector

import javax.inject.Inject

class LoginActivity : BaseActivity<ActivityLoginBinding, LoginViewModel>(), HasSupportFragmentInjector{





    /**
     * Supplied by LoginActivityModule.provideLoginViewModel; every navigation choice below reads
     * login state through its data manager.
     */
    @Inject lateinit var loginViewModel : LoginViewModel

    /**
     * Injected with the activity and returned by supportFragmentInjector.
     */
    @Inject lateinit var fragmentDispatchingAndroidInjector: DispatchingAndroidInjector<Fragment>

    /**
     * Captured when the activity is constructed; the code uses it and supportFragmentManager
     * interchangeably for transactions and back-stack listeners.
     */
    var manager = supportFragmentManager

    /**
     * Set from intent.extras in getBundleValues and stays null when the activity starts without
     * extras.
     */
    var bundleTemp: Bundle? = null

    //DataBinding
    override fun getBindingVariable(): Int {

        return 63
    }

    override fun viewModel(): LoginViewModel {

        return loginViewModel
    }

    override fun layoutId(): Int {

        return R.layout.activity_login
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        ToolbarTitle.setTitle(resources.getString(R.string.titleLogin), this)

        // Registers this activity as the view model's navigator before getBundleValues chooses any
        // screen.
        viewModel().setNavigator(this)
        // Initialized toolbar
        val toolbar: Toolbar = findViewById(com.solnonex.R.id.toolbar)
        setSupportActionBar(toolbar)
        // Non-null here because setSupportActionBar was just given the toolbar.
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        toolbar.navigationIcon = CommUtils.getBackArrow(this)

        // Get Bundle Values in case of Place order or normal flow
        getBundleValues()


    }

    /**
     * Passes MemberId, ClientID, the TOTP flag and result "1" as fragment arguments, then adds the
     * replacement to the back stack; any exception is printed and swallowed, so the container
     * keeps its current fragment.
     */
    fun navigateToEnterPin(){

        try {
            val fragment = EnterPinFragment()
            val bundle = Bundle()
            bundle.putString("MemberId", loginViewModel.getDataManager().getMemberId())
            bundle.putString("ClientID", loginViewModel.getDataManager().getClientId())
            bundle.putBoolean("TOTP", loginViewModel.getDataManager().getTOtp())
            bundle.putString("result", "1")
            fragment.setArguments(bundle)

            supportFragmentManager.beginTransaction()
                .replace(R.id.containerLogin,fragment).addToBackStack(null).commit()
        }catch (e: Exception){
            e.printStackTrace()
        }

    }

    /**
     * Same as navigateToEnterPin, but without the TOTP flag among the arguments.
     */
    fun navigateToEnterOTP(){
        try {
            val fragment = EnterOTPFragment()
            val bundle = Bundle()
            bundle.putString("MemberId", loginViewModel.getDataManager().getMemberId())
            bundle.putString("ClientID", loginViewModel.getDataManager().getClientId())
            bundle.putString("result", "1")
            fragment.setArguments(bundle)

            supportFragmentManager.beginTransaction()
                .replace(R.id.containerLogin,fragment).addToBackStack(null).commit()
        }catch (e: Exception){
            e.printStackTrace()
        }
    }

    /**
     * Unlike the other two, this also records an authentication type after the commit is
     * scheduled, so an exception thrown earlier skips that call.
     */
    fun navigateToEnterTotp(){
        try {
            val fragment = EnterTOTPFragment()
            val bundle = Bundle()
            bundle.putString("MemberId", loginViewModel.getDataManager().getMemberId())
            bundle.putString("ClientID", loginViewModel.getDataManager().getClientId())
            bundle.putString("result", "1")
            fragment.setArguments(bundle)

            supportFragmentManager.beginTransaction()
                .replace(R.id.containerLogin,fragment).addToBackStack(null).commit()
            loginViewModel.getDataManager().setNewAuthenticationType(1000)
        }catch (e: Exception){
            e.printStackTrace()
        }

    }

    // Get Bundle
    fun getBundleValues() {
        // Any extras at all take this branch, even without entryPrice, so the stored-login checks
        // below are bypassed.
        if (intent.extras != null) {
            bundleTemp = intent.extras
            val entryPrice = bundleTemp!!.getString("entryPrice")
            // Order entry, for example entryPrice "101.5" with exchangeSegment 1, stores
            // ConfigData.getExchangeValue("1") and the PlaceOrderFragment class name; a missing
            // exchangeSegment reads as 0.
            if (entryPrice != null && !entryPrice.isEmpty()) {
                val exchangeSegment = bundleTemp!!.getInt("exchangeSegment")
                val exchangeSegmentStr = ConfigData.getExchangeValue(exchangeSegment.toString())
                bundleTemp!!.putString("exchangeSegmentString", exchangeSegmentStr)
                bundleTemp!!.putString("navigationScreenName", PlaceOrderFragment::class.java.name)
            }

            // show below layouts based on value
            val selectedLoginFragment = intent.getStringExtra("selectedLoginFragment")
            // A missing or unrecognised selectedLoginFragment falls back to the login screen.
            if (selectedLoginFragment != null) {
                when (selectedLoginFragment) {
                    "login" -> loginInitDesign()
                    "accountInformation" -> accountInformation()
                    "setPin" -> loginSetPin()
                    "changePassword" -> changePwdInitDesign()
                    else -> loginInitDesign()
                }
            } else {
                loginInitDesign()
            }
        }else if (loginViewModel.isLoginUser() && loginViewModel.dataManager.isPin()){
            navigateToEnterPin()
        }else if (loginViewModel.isLoginUser() && loginViewModel.dataManager.isLoginUserOTP()){
            navigateToEnterOTP()
        }else if (loginViewModel.isLoginUser() && loginViewModel.dataManager.isTotpEnable()){
            navigateToEnterTotp()
        }else {
            loginInitDesign()
        }

    }

    /**
     * When true, back pops two entries and skips all other handling.
     */
    var isPasswordReset: Boolean = false
    override fun onBackPressed() {

        if (!isPasswordReset) {
            // finish() does not return from this method, so the back-stack handling below still
            // runs afterwards.
            val fragment = supportFragmentManager.findFragmentById(R.id.containerLogin)
            if (fragment is EnterPinFragment){
                finish()
            }

            if (fragment is LoginScreenFragment){
                finish()
            }

            if (fragment is EnterOTPFragment || fragment is EnterTOTPFragment){
                finish()
            }


            // With entries on the stack, one pop is requested; the extras-based branches below are
            // reached only when the stack is empty.
            if (manager.backStackEntryCount >= 1) {

                // A listener is added on each back press and removes itself after the next back
                // stack change; it pops once more when a SaveImageFragment becomes current,
                // skipping it.
                val listener = object : FragmentManager.OnBackStackChangedListener {
                    override fun onBackStackChanged() {
                        manager.removeOnBackStackChangedListener(this)
                        if (supportFragmentManager.findFragmentById(R.id.containerLogin) is SaveImageFragment) {
                            manager.popBackStack()
                        }
                    }
                }
                manager.addOnBackStackChangedListener(listener)
                manager.popBackStack()
            } else if (intent == null || intent.extras == null) {
                super.onBackPressed()
                finish()
            } else if (intent.extras?.getString("navigationScreenName") == TradeBookFragment::class.java.name) {
                startActivity(Intent(applicationContext, MainActivity::class.java))
                finish()
            } else {
                super.onBackPressed()
                finish()
            }
        } else {
            // Both pops are queued, so a stack of A, B, C ends as A.
            manager.popBackStack()
            manager.popBackStack()
        }

    }

    // Normal Login Init Screens
    fun loginInitDesign() {
        val XTSPreferences =
            getSharedPreferences("storeRequestID", Context.MODE_PRIVATE)
        val requestID = XTSPreferences.getString("requestID", "")
        // An empty or absent stored requestID shows the login screen directly, whatever the user's
        // login state; otherwise the same PIN, OTP, TOTP order as getBundleValues applies.
        if (requestID == null || requestID.isEmpty()) {
            window.setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
            )
            // Not added to the back stack, so the login screen is the root, and back from it
            // reaches the finish() call in onBackPressed.
            val fragmentManagerLogin = manager.beginTransaction()
            fragmentManagerLogin.replace(
                R.id.containerLogin,
                LoginScreenFragment(),
                LoginActivity::class.java.name
            )
            fragmentManagerLogin.commit()
        } else if (loginViewModel.isLoginUser() && loginViewModel.dataManager.isPin()){

            navigateToEnterPin()
        } else if (loginViewModel.isLoginUser() && loginViewModel.dataManager.isLoginUserOTP()){

            navigateToEnterOTP()
        } else if (loginViewModel.isLoginUser() && loginViewModel.dataManager.isTotpEnable()){

            navigateToEnterTotp()
        }else {
            window.setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
            )
            val fragmentManagerLogin = manager.beginTransaction()
            fragmentManagerLogin.replace(
                R.id.containerLogin,
                LoginScreenFragment(),
                LoginActivity::class.java.name
            )
            fragmentManagerLogin.commit()
        }
    }

    fun accountInformation() {
    }

    /**
     * Shows LoginScreenFragment with pan input mode, without the request ID or login-state checks
     * that loginInitDesign makes.
     */
    fun loginSetPin() {
        window.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
        )
        val fragmentManagerLogin = manager.beginTransaction()

        fragmentManagerLogin.replace(
            R.id.containerLogin,
            LoginScreenFragment(),
            LoginActivity::class.java.name
        )
        fragmentManagerLogin.commit()
    }

    /**
     * Replaces the container with ChangePasswordTabFragment, tagged by its class name, off the
     * back stack and without changing the soft-input mode.
     */
    fun changePwdInitDesign() {
        val changePinFragManagerLogin2 = manager.beginTransaction()
        changePinFragManagerLogin2.replace(
            R.id.containerLogin,
            ChangePasswordTabFragment(),
            ChangePasswordTabFragment::class.java.name
        )
        changePinFragManagerLogin2.commit()

    }


    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The toolbar back arrow runs the same logic as the system back button.
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Returns the injected dispatcher so fragments in this activity can be injected by Dagger.
     */
    override fun supportFragmentInjector(): AndroidInjector<Fragment> {
        return fragmentDispatchingAndroidInjector
    }
}
