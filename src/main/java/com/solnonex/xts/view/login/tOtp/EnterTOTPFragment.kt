/*
 * Runs the second login step, where a user who has already given member, client and password
 * details enters a time-based code or uses a fingerprint instead. onViewCreated reads the earlier
 * step's arguments and wires the verify button, which builds a LoginWithPin request and passes it
 * to EnterTOTPViewModel. setNavigator(this) lets the view model call back into the
 * EnterTOTPNavigator methods here for errors, onward navigation, password change and key store
 * updates. onResume screens out emulators and developer mode before showing the biometric prompt.
 * The AndroidKeyStore handle opened in onViewCreated is shared by the biometric success path and
 * the store and delete callbacks, so it must be loaded before any of them runs.
 */
package com.solnonex.xts.view.login.tOtp

import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.security.KeyPairGeneratorSpec
import android.security.keystore.KeyProperties
import android.text.format.DateFormat
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.AutoCompleteTextView
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.Toolbar
import androidx.biometric.BiometricPrompt
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

import com.google.android.material.textfield.TextInputEditText
import com.solnonex.xts.R
import com.solnonex.xts.core.TradeValidator
import com.solnonex.xts.data.models.auth.DeviceInfo
import com.solnonex.xts.data.models.auth.LoginWithPin
import com.solnonex.xts.data.models.auth.ValidateAnswerTotpResponse
import com.solnonex.xts.data.models.disclosure.Disclosure
import com.solnonex.xts.databinding.FragmentEnterOtpBinding
import com.solnonex.xts.ui.dialog.XTSDialog
import com.solnonex.xts.ui.dialog.XTSSnackBar
import com.solnonex.xts.ui.textView.IconTextView
import com.solnonex.xts.utils.CommUtils
import com.solnonex.xts.view.alert.AlertTabFragment
import com.solnonex.xts.view.balance.BalanceFragment
import com.solnonex.xts.view.base.BaseActivity
import com.solnonex.xts.view.base.BaseFragment
import com.solnonex.xts.view.brokerSubscription.BrokerSubscriptionFragment
import com.solnonex.xts.view.dashboard.DashBoardFragment
import com.solnonex.xts.view.exchangeMessage.ExchangeMessageFragment
import com.solnonex.xts.view.fundTransfer.FundTransferTabFragment
import com.solnonex.xts.view.ladder.LadderFragment
import com.solnonex.xts.view.login.LoginActivity
import com.solnonex.xts.view.login.changePass.ChangePasswordFragment
import com.solnonex.xts.view.login.mainLogin.LoginScreenFragment
import com.solnonex.xts.view.login.otp.EnterOTPFragment
import com.solnonex.xts.view.login.pin.enterPin.EnterPinFragment
import com.solnonex.xts.view.main.MainActivity
import com.solnonex.xts.view.order.PlaceOrderFragment
import com.solnonex.xts.view.order.logs.LogsFragment
import com.solnonex.xts.view.order.orderBook.OrderBookFragment
import com.solnonex.xts.view.order.orderStatus.OrderStatusTabFragment
import com.solnonex.xts.view.order.tradeBook.TradeBookFragment
import com.solnonex.xts.view.payOff.PayOffFragment
import com.solnonex.xts.view.positionHolding.PositionHoldingTabFragment
import com.solnonex.xts.view.positionHolding.holding.HoldingFragment
import com.solnonex.xts.view.quotes.optionChain.OptionChainFragment
import com.solnonex.xts.view.referAndEarn.referAndEarnMain.ReferAndEarnFragment
import com.solnonex.xts.view.scanner.ScannerFragment
import com.solnonex.xts.view.search.AddScriptOrContractFragment
import com.solnonex.xts.view.userProfile.UserProfileFragment

import java.math.BigInteger
import java.security.KeyPairGenerator
import java.security.KeyStore
import java.security.KeyStoreException
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Enumeration

import javax.inject.Inject
import javax.security.auth.x500.X500Principal

/**
 * Expects to be hosted by a LoginActivity: navigation casts the host to that type, and the screen
 * switches put new fragments into R.id.containerLogin of the host's fragment manager.
 */
class EnterTOTPFragment :
    BaseFragment<FragmentEnterOtpBinding, EnterTOTPViewModel>(), EnterTOTPNavigator,
    View.OnClickListener {

  /**
   * Assigned only inside viewModel(); every later use depends on onViewCreated having called
   * viewModel() first, because reading a lateinit property before assignment throws
   * UninitializedPropertyAccessException.
   */
  lateinit var enterTOTPViewModel: EnterTOTPViewModel

  /**
   * Must be injected before onViewCreated, since viewModel() passes it to ViewModelProviders.
   */
  @Inject
  lateinit var mViewModelFactory: ViewModelProvider.Factory

  /**
   * Filled from the fragment arguments in onViewCreated and forwarded as they are when switching
   * to the OTP or PIN screens; if no arguments were supplied, these stay null.
   */
  private var memberID: String? = null
  private var userID: String? = null
  /**
   * When this arrives empty, a successful fingerprint replaces it with an alias read from the key
   * store before the fingerprint request is built.
   */
  private var password: String? = null
  private var requestID: String? = null
  /**
   * Read from the "result" argument; the value "1" makes the verify button take the
   * shared-preferences token path and call requestTotpMobile instead of requestLoginWithPin.
   */
  private var request: String? = null
  private lateinit var tValidations: TradeValidator

  private var isVisibleCount: Boolean = false

  /**
   * Loaded in onViewCreated and later read by the biometric callback, storePasswordInKeyStore and
   * deletePasswordInKeyStore.
   */
  private lateinit var keyStore: KeyStore

  var handler : Handler = Handler()

  companion object {

  }

  /**
   * For the same fragment owner, ViewModelProviders returns the same view model instance on every
   * call, so calling this again only reassigns the same object to enterTOTPViewModel.
   */
  override fun viewModel(): EnterTOTPViewModel {
    enterTOTPViewModel = ViewModelProviders.of(this, mViewModelFactory).get(EnterTOTPViewModel::class.java)
    return enterTOTPViewModel
  }

  /**
   * Shows the message in a snack bar anchored to the coordinator layout; message!! throws if the
   * view model passes null, and nothing is shown once the fragment is detached and context is
   * null.
   */
  override fun showError(message: String?) {
    context?.let {
      XTSSnackBar.snackBarOnlyMassage(
        it, requireView().findViewById(R.id.coordinatorLayoutEnterTotpScreen), message!!
      )
    }
    isVisibleCount = false
  }

  /**
   * Chooses the dialog by error code: for "e-login-0006" the OK button also logs the user out,
   * while every other code just closes the dialog.
   */
  override fun showError(message: String?, code: String?) {
    if(code == "e-login-0006"){
      // When the message is exactly "Invalid answers for 2FA." under this code, no dialog is shown
      // at all.
      if("Invalid answers for 2FA." != message){
        val alertDialogBuilder =
          XTSDialog.alertCustomView(requireContext(), message!!, getString(R.string.btnOk), "", View.VISIBLE, View.GONE)
        val dialog = XTSDialog.alertDialog(requireContext(), false, alertDialogBuilder)
        alertDialogBuilder.findViewById<IconTextView>(R.id.btnClose).setOnClickListener { dialog.dismiss() }
        alertDialogBuilder.findViewById<Button>(R.id.buttonOK).setOnClickListener {
          dialog.dismiss()
          enterTOTPViewModel.userLogout()
        }
      }
    } else {
      val alertDialogBuilder =
          XTSDialog.alertCustomView(requireContext(), message!!, getString(R.string.btnOk), "", View.VISIBLE, View.GONE)
      val dialog = XTSDialog.alertDialog(requireContext(), false, alertDialogBuilder)
      alertDialogBuilder.findViewById<IconTextView>(R.id.btnClose).setOnClickListener {
        isVisibleCount = false
        dialog.dismiss()
      }
      alertDialogBuilder.findViewById<Button>(R.id.buttonOK).setOnClickListener {
        isVisibleCount = false
        dialog.dismiss()
      }
    }
  }

  /**
   * Wires the whole screen; everything sits inside one try block, so an exception at any step
   * prints its trace and leaves the listeners that come after it unattached.
   */
  @SuppressLint("SetTextI18n")
  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Must run first because it assigns enterTOTPViewModel, which every following line reads.
    viewModel().setNavigator(this)

    try {
      activity?.findViewById<Button>(R.id.btnNext)?.visibility = View.GONE
      activity?.findViewById<Toolbar>(R.id.toolbar)?.visibility = View.GONE
      // When authenticationType is 3, the screen offers switching to OTP login instead of PIN
      // login.
      if (enterTOTPViewModel.dataManager.authenticationType == 3) {
        requireView().findViewById<TextView>(R.id.loginWithOtp).visibility = View.VISIBLE
        requireView().findViewById<TextView>(R.id.loginWithPin).visibility = View.GONE
      }
      val b = arguments

      // Passing null to load opens the Android key store with no password or input stream, as that
      // provider requires.
      keyStore = KeyStore.getInstance("AndroidKeyStore")
      keyStore.load(null)
      enterTOTPViewModel.getSystemInfo(requireContext())
      tValidations = TradeValidator(requireContext())

      if (b != null) {
        memberID = b.getString("MemberId", "")!!
        userID = b.getString("ClientID", "")!!
        password = b.getString("PASSWORD", "")!!
        requestID = b.getString("image", "")!!
        request = b.getString("result", "")!!

        // For the last user who logged in, the saved display name is shown; otherwise the raw user
        // ID is shown. substring(0, 1) needs at least one character, so an empty name throws into
        // the outer catch.
        if(userID == enterTOTPViewModel.dataManager.lastUserId){
          requireView().findViewById<TextView>(R.id.txtMemberNameSuffix).text =  enterTOTPViewModel.dataManager.displayName.substring(0, 1)
          requireView().findViewById<TextView>(R.id.txtMemberName).text =  enterTOTPViewModel.dataManager.displayName
        }else{
          requireView().findViewById<TextView>(R.id.txtMemberNameSuffix).text = userID!!.substring(0, 1)
          requireView().findViewById<TextView>(R.id.txtMemberName).text = userID
        }
      }

      requireView().findViewById<Button>(R.id.btnVerifyTotp).isEnabled = true
      // Clears the typed code before logging out, so it is not left in the field when the view
      // model leads back to the account screen.
      requireView().findViewById<TextView>(R.id.txtSwitchAccounttotp).setOnClickListener {
        requireView().findViewById<TextInputEditText>(R.id.editTotp).text?.clear()
        enterTOTPViewModel.userLogout()
      }


      requireView().findViewById<Button>(R.id.btnVerifyTotp).setOnClickListener {

        // A blank field only shows a toast; no request is built and newAuthenticationType stays
        // unchanged.
        if (requireView().findViewById<TextInputEditText>(R.id.editTotp)
                .text.toString().isNotEmpty()
        ) {
          // Set before either request is sent, so the value is already in the data manager when
          // the view model handles the response.
          enterTOTPViewModel.dataManager.newAuthenticationType = 1000
          val token =
              requireView().findViewById<TextInputEditText>(R.id.editTotp).text.toString()
          // The "1" path rebuilds device info around the token saved under "requestID" in the
          // "storeRequestID" preferences. The reversed token goes encrypted inside DeviceInfo, and
          // the stored token goes as requestID.
          if (request == "1") {
            val requestIDToken =
              requireActivity().getSharedPreferences("storeRequestID", Context.MODE_PRIVATE)
                .getString("requestID", "")
            // An absent preference returns "", so reverseRequestIdToken receives an empty string
            // rather than null.
            val imageToken = CommUtils.reverseRequestIdToken(requestIDToken.toString())

            val deviceInfo = DeviceInfo(
              enterTOTPViewModel.operatingSystem,
              enterTOTPViewModel.deviceId,
              enterTOTPViewModel.macAddress!!,
              enterTOTPViewModel.productVersion,
              enterTOTPViewModel.getEncString(imageToken)
            )

            // The typed code goes in the pin field, and memberID is trimmed here; memberID!! and
            // requestIDToken!! throw into the outer handler's scope only at click time, where no
            // catch surrounds this listener.
            val requestBO = LoginWithPin(
              source = "MobileAndroid",
              userID = userID.toString(),
              deviceType = "MOBILE",
              pin = token,
              systemInfo = deviceInfo,
              clientAppInstallID = enterTOTPViewModel.imei,
              clientUserAgent = enterTOTPViewModel.clientUserAgent,
              memberID = memberID!!.trim(),
              password = password.toString(),
              mobileVersion = "1.20.0",
              requestID = requestIDToken!!
            )

            enterTOTPViewModel.requestTotpMobile(requestBO)
          } else if (token.isNotEmpty()) {
            // The other path takes device info ready-made from the view model and uses the
            // requestID passed in the arguments.
            val requestBO = LoginWithPin(
              source = "MobileAndroid",
              userID = userID.toString(),
              deviceType = "MOBILE",
              pin = token,
              systemInfo = enterTOTPViewModel.getDeviceInfo(),
              clientAppInstallID = enterTOTPViewModel.imei,
              clientUserAgent = enterTOTPViewModel.clientUserAgent,
              memberID = memberID!!.trim(),
              password = password.toString(),
              mobileVersion = "1.20.0",
              requestID = requestID!!
            )
            enterTOTPViewModel.requestLoginWithPin(requestBO)
          } else {
            Toast.makeText(
              context,
              requireContext().getString(R.string.enterTOTP),
              Toast.LENGTH_SHORT
            ).show()
          }
        } else {
          Toast.makeText(
            context,
            requireContext().getString(R.string.enterTOTP),
            Toast.LENGTH_LONG
          )
              .show()
        }
      }


      // Passes the same login state to EnterOTPFragment, plus "IS FROM TOTP" = true so that screen
      // can tell where it was opened from. The transaction is added to the back stack, so Back
      // returns here.
      requireView().findViewById<TextView>(R.id.loginWithOtp).setOnClickListener {
        try {
          val fragment = EnterOTPFragment()
          val bundle = Bundle()
          bundle.putString("MemberId", memberID?.trim())
          bundle.putString("ClientID", userID.toString().trim())
          bundle.putString("PASSWORD", password.toString().trim())
          bundle.putString("image", requestID)
          bundle.putString("result", request)
          bundle.putBoolean("IS FROM TOTP", true)
          fragment.arguments = bundle
          requireActivity().supportFragmentManager.beginTransaction()
            .replace(R.id.containerLogin, fragment).addToBackStack(null).commit()
          requireView().findViewById<EditText>(R.id.editMemberId).setText("")
          requireView().findViewById<TextInputEditText>(R.id.editClientId).setText("")
          requireView().findViewById<AutoCompleteTextView>(R.id.memberIdTextView).setText("")
        } catch (e: Exception) {
          e.printStackTrace()
        }
      }

      // Same hand-off as the OTP switch but to EnterPinFragment, without the "IS FROM TOTP" flag.
      requireView().findViewById<TextView>(R.id.loginWithPin).setOnClickListener {

        try {
          val fragment = EnterPinFragment()
          val bundle = Bundle()
          bundle.putString("MemberId", memberID?.trim())
          bundle.putString("ClientID", userID.toString().trim())
          bundle.putString("PASSWORD", password.toString().trim())
          bundle.putString("image", requestID)
          bundle.putString("result", request)
          fragment.arguments = bundle
          requireActivity().supportFragmentManager.beginTransaction()
            .replace(R.id.containerLogin, fragment).addToBackStack(null).commit()
          requireView().findViewById<EditText>(R.id.editMemberId).setText("")
          requireView().findViewById<TextInputEditText>(R.id.editClientId).setText("")
          requireView().findViewById<AutoCompleteTextView>(R.id.memberIdTextView).setText("")
        } catch (e: Exception) {
          e.printStackTrace()
        }
      }
    } catch (e: Exception) {
      e.printStackTrace()
    }

  }

  /**
   * Checks run in a fixed order each time the screen resumes: emulator first, then developer
   * options, and only when both pass is the code field focused and the biometric prompt offered.
   */
  @SuppressLint("ClickableViewAccessibility")
  override fun onResume() {
    super.onResume()
    // The emulator dialog cannot be cancelled, and both its buttons end the process with
    // System.exit(0), so the finish() call after it is reached only if exit returns.
    if (CommUtils.isAndroidEmulator()) {
      val alertDialogBuilder =
        XTSDialog.alertCustomView(
          requireActivity(),
          getString(R.string.emulator_detection_msg),
          "",
          getString(R.string.APP_NETWORK_EXIT_DIALOG_BTN),
          View.GONE,
          View.VISIBLE
        )
      val dialog = XTSDialog.alertDialog(requireActivity(), false, alertDialogBuilder)
      alertDialogBuilder.findViewById<IconTextView>(R.id.btnClose).setOnClickListener {
        dialog.dismiss()
        System.exit(0)
        activity?.finish()
      }
      alertDialogBuilder.findViewById<TextView>(R.id.buttonCancel).setOnClickListener {
        dialog.dismiss()
        System.exit(0)
        activity?.finish()
      }
    } else if (CommUtils.checkDeveloperOption(requireContext())) {
      val msg =
        getString(R.string.devMode_msg)
      CommUtils.closeMsgDialog(msg, requireContext())
    } else {
      isVisibleCount = false
      requireView().findViewById<EditText>(R.id.editTotp)?.requestFocus()

      // When biometrics are usable, the fingerprint icon is shown. If TOTP is enabled in the data
      // manager, block_02 is hidden so the prompt becomes the main path, and the prompt opens on
      // every resume.
      if (CommUtils.isBiometricEnable(activity)) {
        requireView().findViewById<ImageView>(R.id.fingerprint_icons).visibility = View.VISIBLE

        if (enterTOTPViewModel.dataManager.isTotpEnable) {
          requireView().findViewById<ConstraintLayout>(R.id.block_02).visibility = View.GONE
        }
        showBiometericPrompt()
      }
    }
  }

  /**
   * Builds a BiometricPrompt on the main executor whose callbacks run on the UI thread, so they
   * may touch views directly.
   */
  fun showBiometericPrompt() {
    val executor = ContextCompat.getMainExecutor(requireContext())
    val biometricPrompt = BiometricPrompt(this, executor, object :
        BiometricPrompt.AuthenticationCallback() {
      override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
        super.onAuthenticationError(errorCode, errString)

        // Only the negative button, labelled "Use Totp?", restores manual entry by hiding the icon
        // and showing block_02; other errors leave the layout as it is.
        if (errorCode == BiometricPrompt.ERROR_NEGATIVE_BUTTON) {
          requireView().findViewById<ImageView>(R.id.fingerprint_icons).visibility = View.GONE
          requireView().findViewById<ConstraintLayout>(R.id.block_02).visibility = View.VISIBLE
        }
      }

      override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
        super.onAuthenticationSucceeded(result)

        // With no password from the arguments, the first key store alias other than
        // EnterPinFragment.KEY_NAME is taken as the password. The alias is the one
        // storePasswordInKeyStore created, and it stays null when no such alias exists.
        if(password.isNullOrEmpty()){
          val aliases =  ArrayList<Any?>()
          try{
            val enumeration: Enumeration<String> = keyStore.aliases()
            while (enumeration.hasMoreElements()){
              enumeration.nextElement().let { if (it != EnterPinFragment.KEY_NAME) aliases.add(it) }
            }
            if(!aliases.isNullOrEmpty())  password = aliases[0] as String?
          }catch (e: Exception){
            e.printStackTrace()
          }
        }

        // Without a saved request token the success callback does nothing, so no request is sent
        // and no message is shown.
        val requestIDToken =
            requireActivity().getSharedPreferences("storeRequestID", Context.MODE_PRIVATE)
                .getString("requestID", "")

        if (!requestIDToken.isNullOrEmpty()) {
          val imageToken = CommUtils.reverseRequestIdToken(requestIDToken)

          val deviceInfo = DeviceInfo(
              enterTOTPViewModel.operatingSystem,
              enterTOTPViewModel.deviceId,
              enterTOTPViewModel.macAddress!!,
              enterTOTPViewModel.productVersion,
              enterTOTPViewModel.getEncString(imageToken)
          )

          // Unlike the typed-code requests, userID and password are passed through getEncString
          // here and pin is empty.
          val fingerBO = LoginWithPin(
              source = "MobileAndroid",
              userID = enterTOTPViewModel.getEncString(userID.toString()),
              deviceType = "MOBILE",
              pin = "",
              systemInfo = deviceInfo,
              clientAppInstallID = enterTOTPViewModel.imei,
              mobileVersion = "1.20.0",
              clientUserAgent = enterTOTPViewModel.clientUserAgent,
              memberID = memberID!!.trim(),
              password = enterTOTPViewModel.getEncString(password.toString()),
              requestID = requestIDToken
          )

          // A user agent containing "unknown" in any letter case blocks the request and shows a
          // retry toast instead.
          if (!enterTOTPViewModel.clientUserAgent.contains("unknown", true)) {
            enterTOTPViewModel.requestLoginWithFingerPrint(fingerBO)
          } else {
            activity?.let {
              CommUtils.showToast(it, getString(R.string.something_went_wrong_please_try_again))
            }
          }
        }
      }

      // A non-matching finger lands here; the prompt itself stays open for another try.
      override fun onAuthenticationFailed() {
        super.onAuthenticationFailed()
      }
    })

    // The negative button text must be set, since PromptInfo.Builder.build() throws when it is
    // missing for a prompt without device-credential fallback.
    val promptInfo = BiometricPrompt.PromptInfo.Builder()
        .setTitle("Login to " + resources.getString(R.string.app_name) + "")
        .setSubtitle("Touch your finger on sensor to login")
        .setNegativeButtonText("Use Totp?")
        .build()

    biometricPrompt.authenticate(promptInfo)
  }

  /*
    Below Methods for Navigation
*/
  override fun switchAccount() {
    // Replaces the login container without adding to the back stack, so Back does not return to
    // this screen.
    val fragment = LoginScreenFragment()
    val transaction: FragmentTransaction =
        requireActivity().supportFragmentManager.beginTransaction()
    transaction.replace(R.id.containerLogin, fragment, LoginActivity::class.java.name)
    transaction.commit()
  }

  /**
   * Shown after a password reset: the close icon is hidden, so OK is the only way out, and it
   * leads back to the first login screen.
   */
  override fun dialogLoginToMainPage() {
    val alertDialogBuilder =
        XTSDialog.alertCustomView(requireContext(), getString(R.string.password_reset_relogin), getString(R.string.btnOk), "", View.VISIBLE, View.GONE)
    val dialog = XTSDialog.alertDialog(requireContext(),false,alertDialogBuilder)
    alertDialogBuilder.findViewById<IconTextView>(R.id.btnClose).visibility = View.GONE
    alertDialogBuilder.findViewById<Button>(R.id.buttonOK).setOnClickListener {
      // Pops the back stack before switchAccount replaces the container.
      fragmentManager?.popBackStack()

      switchAccount()
      isVisibleCount = false
      dialog.dismiss()
    }
  }

  /**
   * Called after a successful login; it hides the keyboard and then either returns to the caller
   * that opened login or starts MainActivity.
   */
  override fun navigation(validateAnswerTotpResponse: ValidateAnswerTotpResponse) {
    try {
      isVisibleCount = false

      val inputManager: InputMethodManager? =
          context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
      inputManager?.hideSoftInputFromWindow(activity?.currentFocus?.windowToken, 0)

      // The cast throws if the host is not LoginActivity; the surrounding catch then only prints
      // the trace and nothing navigates.
      val b = (activity as LoginActivity).bundleTemp

      // This branch is taken only for a logged-in user with a saved bundle that has no
      // "selectedLoginFragment" key. The saved "navigationScreenName" is then matched against the
      // listed fragment class names.
      if (b != null && enterTOTPViewModel.isLoginUser() && b.getString("selectedLoginFragment") == null) {

        val activityName = b.getString("navigationScreenName")

        if (activityName == UserProfileFragment::class.java.name
            || activityName == PlaceOrderFragment::class.java.name
            || activityName == OrderBookFragment::class.java.name
            || activityName == TradeBookFragment::class.java.name
            || activityName == OrderStatusTabFragment::class.java.name
            || activityName == PositionHoldingTabFragment::class.java.name
            || activityName == AddScriptOrContractFragment::class.java.name
            || activityName == DashBoardFragment::class.java.name
            || activityName == FundTransferTabFragment::class.java.name
            || activityName == HoldingFragment::class.java.name
            || activityName == LogsFragment::class.java.name
            || activityName == ExchangeMessageFragment::class.java.name
            || activityName == BalanceFragment::class.java.name
            || activityName == LadderFragment::class.java.name
            || activityName == ScannerFragment::class.java.name
            || activityName == PayOffFragment::class.java.name
            || activityName == OptionChainFragment::class.java.name
            || activityName == ReferAndEarnFragment::class.java.name
            || activityName == BrokerSubscriptionFragment::class.java.name
            || activityName == AlertTabFragment::class.java.name
        ) {

          // For a matching name, the bundle is returned as the activity result with RESULT_OK and
          // LoginActivity finishes without animation. An unlisted name leaves the screen as it is.
          val intent = Intent(context, BaseActivity::class.java)
          intent.putExtras(b)
          intent.flags =
              Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
          (activity as LoginActivity).setResult(Activity.RESULT_OK, intent)
          (activity as LoginActivity).overridePendingTransition(0, 0)
          (activity as LoginActivity).finish()
        }

      } else {
        // When the view model requires a risk disclosure, login completes only after the user
        // agrees in the web-view dialog. Both answers are reported through getDisclosure with the
        // current time in "yyyy-MM-dd HH:mm:ss" form.
        if (enterTOTPViewModel.showRiskDisclosure) {
          val alertDialogBuilder =
              XTSDialog.alertCustomViewWebView(requireContext(), "", "", "", View.VISIBLE, View.VISIBLE)
          val dialog = XTSDialog.alertDialog(requireContext(), false, alertDialogBuilder)
          // Disagreeing clears the code, logs out and records "Disagreed" with the encrypted user
          // ID.
          alertDialogBuilder.findViewById<Button>(R.id.buttonCancelwebview).setOnClickListener {
            requireView().findViewById<TextInputEditText>(R.id.editTotp).text?.clear()
            enterTOTPViewModel.userLogout()
            dialog.dismiss()

            enterTOTPViewModel.getDisclosure(
                Disclosure(
                    ackTime = DateFormat.format("yyyy-MM-dd HH:mm:ss", Date().time).toString(),
                    ackType = "Disagreed",
                    entityType = "Client",
                    source = "MobileAndroid",
                    userID = enterTOTPViewModel.getEncString(userID.toString()),
                )
            )

          }
          // Agreeing starts MainActivity in a fresh task carrying the saved bundle, finishes the
          // login activity, records "Agreed" and sets the from-PIN flag.
          alertDialogBuilder.findViewById<Button>(R.id.buttonProceedwebview).setOnClickListener {

            val intent = Intent(context, MainActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            if (b != null) {
              intent.putExtras(b)
            }
            startActivity(intent)
            (activity as LoginActivity).overridePendingTransition(0, 0)
            (activity as LoginActivity).finish()
            dialog.dismiss()
            enterTOTPViewModel.getDisclosure(
                Disclosure(
                    ackTime = DateFormat.format("yyyy-MM-dd HH:mm:ss", Date().time).toString(),
                    ackType = "Agreed",
                    entityType = "Client",
                    source = "MobileAndroid",
                    userID = enterTOTPViewModel.getEncString(userID.toString()),
                )
            )

            enterTOTPViewModel.dataManager.setFromPin(true)

          }
        } else {
          // Without a disclosure, the same MainActivity start and from-PIN flag apply with no
          // dialog.
          val intent = Intent(context, MainActivity::class.java)
          intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
          if (b != null) {
            intent.putExtras(b)
          }
          startActivity(intent)
          (activity as LoginActivity).overridePendingTransition(0, 0)
          (activity as LoginActivity).finish()
          enterTOTPViewModel.dataManager.setFromPin(true)
        }
      }

    } catch (e: Exception) {
      e.printStackTrace()
    }
  }

  /**
   * Removes the key store entry whose alias equals the given string. This relies on keyStore
   * having been loaded in onViewCreated, and KeyStoreException is passed on to the caller.
   */
  @Throws(KeyStoreException::class)
  override fun deletePasswordInKeyStore(password: String?) {
    keyStore.deleteEntry(password)
  }

  /**
   * Opens ChangePasswordFragment with MemberId, ClientID and the response's IS_PASSWORD_RESET
   * flag, behind the same agree or disagree disclosure gate used by navigation.
   */
  override fun navigateToChangePassword(validateAnswerResponse: ValidateAnswerTotpResponse) {
    try {
      if (enterTOTPViewModel.showRiskDisclosure) {
        val alertDialogBuilder =
            XTSDialog.alertCustomViewWebView(requireContext(), "", "", "", View.VISIBLE, View.VISIBLE)
        val dialog = XTSDialog.alertDialog(requireContext(), false, alertDialogBuilder)
        // Disagreeing here also logs out and records "Disagreed", so the password change screen is
        // never opened.
        alertDialogBuilder.findViewById<Button>(R.id.buttonCancelwebview).setOnClickListener {
          requireView().findViewById<TextInputEditText>(R.id.editTotp).text?.clear()
          enterTOTPViewModel.userLogout()
          dialog.dismiss()

          enterTOTPViewModel.getDisclosure(
              Disclosure(
                  ackTime = DateFormat.format("yyyy-MM-dd HH:mm:ss", Date().time).toString(),
                  ackType = "Disagreed",
                  entityType = "Client",
                  source = "MobileAndroid",
                  userID = enterTOTPViewModel.getEncString(userID.toString()),
              )
          )

        }
        // Agreeing adds the change password screen first and then records "Agreed".
        alertDialogBuilder.findViewById<Button>(R.id.buttonProceedwebview).setOnClickListener {
          isVisibleCount = false
          val fragment = ChangePasswordFragment()
          val bundle = Bundle()
          bundle.putString("MemberId", memberID)
          bundle.putString("ClientID", userID)
          bundle.putBoolean("IS_PASSWORD_RESET", validateAnswerResponse.isPasswordReset)
          fragment.arguments = bundle
          addFragment(R.id.containerLogin , fragment, ChangePasswordFragment::class.java.name, true)
          dialog.dismiss()

          enterTOTPViewModel.getDisclosure(
              Disclosure(
                  ackTime = DateFormat.format("yyyy-MM-dd HH:mm:ss", Date().time).toString(),
                  ackType = "Agreed",
                  entityType = "Client",
                  source = "MobileAndroid",
                  userID = enterTOTPViewModel.getEncString(userID.toString()),
              )
          )

        }
      } else {
        isVisibleCount = false
        val fragment = ChangePasswordFragment()
        val bundle = Bundle()
        bundle.putString("MemberId", memberID)
        bundle.putString("ClientID", userID)
        bundle.putBoolean("IS_PASSWORD_RESET", validateAnswerResponse.isPasswordReset)
        fragment.arguments = bundle
        addFragment(R.id.containerLogin , fragment, ChangePasswordFragment::class.java.name, true)
      }
    } catch (e: Exception) {
      e.printStackTrace()
    }
  }

  /**
   * Creates an RSA key pair in AndroidKeyStore under an alias equal to the given string, so the
   * biometric callback can later read it back from the alias list. Any failure is printed and
   * ignored.
   */
  override fun storePasswordInKeyStore(password: String?) {
    try {
      // An existing alias is kept as it is, so repeated calls with the same value create only one
      // entry.
      if (!keyStore.containsAlias(password)) {
        val start = Calendar.getInstance()
        val end = Calendar.getInstance()
        // The certificate runs from now until one year later, and every entry uses serial number
        // 1.
        end.add(Calendar.YEAR, 1)
        val builder2 = KeyPairGeneratorSpec.Builder(requireActivity())
          .setAlias(password)
          .setSubject(X500Principal("CN=Sample Name, O=Android Authority"))
          .setSerialNumber(BigInteger.ONE)
          .setStartDate(start.time)
          .setEndDate(end.time)
          .build()
        // Naming the "AndroidKeyStore" provider makes generateKeyPair store the new pair in the
        // same store that keyStore reads.
        val kpGenerator = KeyPairGenerator.getInstance(
          KeyProperties.KEY_ALGORITHM_RSA,
          "AndroidKeyStore")
        kpGenerator.initialize(builder2)
        kpGenerator.generateKeyPair()
      }
    } catch (e: Exception) {
      e.printStackTrace()
    }
  }

  // data binding variable id of the view model
  override fun bindingVariable(): Int = 91

  override fun layoutId(): Int = R.layout.fragment_enter_totp

  override fun onDestroyView() {
    super.onDestroyView()
  }

  override fun onClick(view: View?) {
    TODO("Not yet implemented")
  }

}
