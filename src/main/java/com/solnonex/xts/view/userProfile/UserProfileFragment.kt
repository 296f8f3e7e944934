/*
 * Shows the signed-in user's account profile screen and runs three flows from it: loading and
 * refreshing profile data, turning TOTP on or off with a QR and secret-key dialog, and freezing
 * the account with a six-digit OTP. The fragment calls UserProfileViewModel and gets results back
 * through the UserProfileNavigator callbacks it overrides, such as responseUserProfile,
 * responseGenerateTotp, responseGetOtp, showDialog and showError. viewModel() must run first,
 * because it assigns userProfileViewModel, which every later step uses. Profile data goes from
 * responseUserProfile into printUI, which fills the labels and rebuilds the bank rows, and printUI
 * and the TOTP switch listener share the isSettingTotpToggle flag.
 */
package com.solnonex.xts.view.userProfile

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.solnonex.xts.R
import com.solnonex.xts.core.ConfigData
import com.solnonex.xts.data.models.users.ProfileDataResponse
import com.solnonex.xts.data.models.users.TotpResponse
import com.solnonex.xts.databinding.FragmentUserProfileBinding
import com.solnonex.xts.ui.SwipeToRefresh
import com.solnonex.xts.ui.dialog.XTSDialog
import com.solnonex.xts.ui.dialog.XTSSnackBar
import com.solnonex.xts.ui.textView.IconTextView
import com.solnonex.xts.utils.AppLog
import com.solnonex.xts.utils.CommUtils
import com.solnonex.xts.view.base.BaseFragment
import com.solnonex.xts.view.main.MainActivity

import javax.inject.Inject

import kotlinx.android.synthetic.main.fragment_user_profile.*

class UserProfileFragment : BaseFragment<FragmentUserProfileBinding, UserProfileViewModel>(), UserProfileNavigator {

  companion object

  // Supplied by injection and must be set before viewModel() runs, since that method builds the
  // view model from this factory.
  @Inject
  lateinit var mViewModelFactory: ViewModelProvider.Factory
  // Assigned only inside viewModel(), so reading it before that call throws
  // UninitializedPropertyAccessException.
  lateinit var userProfileViewModel: UserProfileViewModel
  // Holds the last profile passed to responseUserProfile, which stores it there before handing it
  // on to responseGenerateTotp.
  private lateinit var profileDataResponse: ProfileDataResponse
  // True while printUI sets the TOTP switch from profile data, so the change listener ignores
  // those programmatic changes instead of calling generateTotp or disableTotp.
  private var isSettingTotpToggle = false

  override fun viewModel(): UserProfileViewModel {
    // ViewModelProviders scopes the instance to this fragment, so repeated calls return the same
    // view model while the fragment lives.
    userProfileViewModel = ViewModelProviders.of(this, mViewModelFactory).get(UserProfileViewModel::class.java)
    return userProfileViewModel
  }

  override
  fun bindingVariable(): Int {
    return 132
  }

  override fun layoutId(): Int {
    return R.layout.fragment_user_profile
  }

  // Ends any running pull-to-refresh spinner and shows the message in a snackbar, turning a null
  // message into an empty string. The null checks cover calls that arrive when the layout views
  // are not present.
  override fun showError(message: String?) {
    if (screenSwipeUserProfileLayout != null) {
      screenSwipeUserProfileLayout.isRefreshing = false
    }

    if (coordinatorLayoutUserProfile != null) {
      XTSSnackBar.snackBarOnlyMassage(requireContext(), coordinatorLayoutUserProfile, message ?: "")
    }
  }

  override fun showError(message: String, code: String) {
    if (screenSwipeUserProfileLayout != null) {
      screenSwipeUserProfileLayout.isRefreshing = false
    }

    // Either of these two codes clears the stored preferences and passes the message to the
    // activity's invalid-token popup, while any other code only shows a snackbar.
    when (code) {
      "e-session-0007",
      "e-rds-0002" -> {
        userProfileViewModel.dataManager.clearPreference()
        (activity as MainActivity).invalidAccessTokenPopup(message)
      }
      else -> {
        if (coordinatorLayoutUserProfile != null) {
          XTSSnackBar.snackBarOnlyMassage(requireContext(), coordinatorLayoutUserProfile, message)
        }
      }
    }
  }

  override fun onDestroyView() {
    super.onDestroyView()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Registers this fragment as the navigator, so view-model results come back through the
    // overridden callbacks. The viewModel() call also assigns the userProfileViewModel used below.
    viewModel().setNavigator(this)

    // Sets up the shared activity toolbar. The main toolbar is shown and the basic toolbar is
    // hidden but still set as the support action bar, so the up arrow and back icon attach to it.
    // The profile, notification and watchlist icons are hidden. Any exception, including a failed
    // cast to MainActivity, is only printed, and the listeners below are still attached.
    try {

      activity?.findViewById<Toolbar>(R.id.toolbar)?.visibility = View.VISIBLE
      activity?.findViewById<Toolbar>(R.id.toolbarBasic)?.visibility = View.GONE
      (activity as MainActivity).setSupportActionBar((activity as MainActivity).findViewById<Toolbar>(R.id.toolbarBasic))
      (activity as MainActivity).supportActionBar?.setDisplayHomeAsUpEnabled(true)
      activity?.findViewById<Toolbar>(R.id.toolbarBasic)?.navigationIcon = CommUtils.getBackArrow(requireContext())
      (activity as MainActivity).findViewById<TextView>(R.id.toolbar_title).text = resources.getString(R.string.titleAccountInfo)
      (activity as MainActivity).findViewById<IconTextView>(R.id.icon_profile).visibility = View.GONE
      (activity as MainActivity).findViewById<ConstraintLayout>(R.id.layoutNotification).visibility = View.GONE
      (activity as MainActivity).findViewById<IconTextView>(R.id.icon_watchlist_setting).visibility = View.GONE

      // First load passes false, while the swipe handler makes the same call with true.
      initSwipeToRefreshView(view)
      userProfileViewModel.getUserProfileInfo(false)

    } catch (e: Exception) {
      e.printStackTrace()
    }

    //action on expandable button
    txtAccountDetails.setOnClickListener {
      // Each section header toggles its detail container between VISIBLE and GONE and swaps the
      // open and close indicators, so only one of the pair shows at a time. The same pattern
      // repeats for the personal, bank, broker and freeze sections.
      if (accountDetails.visibility == View.VISIBLE) {
        accountDetails.visibility = View.GONE
        account_close.visibility = View.VISIBLE
        account_open.visibility = View.GONE
      } else {
        accountDetails.visibility = View.VISIBLE
        account_close.visibility = View.GONE
        account_open.visibility = View.VISIBLE
      }
    }

    lblProfileDetails.setOnClickListener {
      if (personalDetails.visibility == View.VISIBLE) {
        personalDetails.visibility = View.GONE
        personal_close.visibility = View.VISIBLE
        personal_open.visibility = View.GONE
      } else {
        personalDetails.visibility = View.VISIBLE
        personal_close.visibility = View.GONE
        personal_open.visibility = View.VISIBLE
      }
    }

    // printUI rebuilds the rows inside this container, so collapsing it hides them without
    // throwing them away.
    bankDetails.setOnClickListener {
      if (bankDetail.visibility == View.VISIBLE) {
        bankDetail.visibility = View.GONE
        bank_close.visibility = View.VISIBLE
        bank_open.visibility = View.GONE
      } else {
        bankDetail.visibility = View.VISIBLE
        bank_close.visibility = View.GONE
        bank_open.visibility = View.VISIBLE
      }
    }


    brokerDetails.setOnClickListener {
      if (brokerDetail.visibility == View.VISIBLE) {
        brokerDetail.visibility = View.GONE
        broker_close.visibility = View.VISIBLE
        broker_open.visibility = View.GONE
      } else {
        brokerDetail.visibility = View.VISIBLE
        broker_close.visibility = View.GONE
        broker_open.visibility = View.VISIBLE
      }
    }

    // printUI makes freezeLayout visible only when the config flag is true, and this header only
    // expands or collapses its details.
    freezeDetails.setOnClickListener {
      if (freezeDetail.visibility == View.VISIBLE) {
        freezeDetail.visibility = View.GONE
        freeze_close.visibility = View.VISIBLE
        freeze_open.visibility = View.GONE
      } else {
        freezeDetail.visibility = View.VISIBLE
        freeze_close.visibility = View.GONE
        freeze_open.visibility = View.VISIBLE
      }
    }

    //totp
    if (userProfileViewModel.dataManager.isTotpEnabledEnum()) {
      // Initial switch state comes from the stored data-manager flag. The change listener is not
      // attached yet, so setting isChecked here sends no request. When the flag is off, the switch
      // is hidden entirely.
      toggleTotp.visibility = View.VISIBLE
      toggleTotp.isChecked = true
      totpValue.setText(R.string.trueTotp)
    } else {
      toggleTotp.visibility = View.GONE
      toggleTotp.isChecked = false
      totpValue.setText(R.string.falseTotp)
    }

    //action on TOTP button
    toggleTotp.setOnCheckedChangeListener { compoundButton, b ->
      if (isSettingTotpToggle) return@setOnCheckedChangeListener
      // b is the new checked state. On shows the QR button and asks generateTotp(false, ...) for a
      // secret, and off hides the button and calls disableTotp. The early return above skips all
      // of this when printUI is the one changing the state.
      if (b) {
        qrcode.visibility = View.VISIBLE
        userProfileViewModel.generateTotp(false, compoundButton)
        totpValue.setText(R.string.trueTotp)
      } else {
        qrcode.visibility = View.GONE
        userProfileViewModel.disableTotp()
        totpValue.setText(R.string.falseTotp)
      }
    }

    // A tap flips the checked state, which the listener above handles, and also shows this
    // informational dialog, which only needs dismissing.
    toggleTotp.setOnClickListener {
      val otpText =
        XTSDialog.alertCustomView(
          requireContext(),
          resources.getString(R.string.totp_enable_disable_msg),
          getString(R.string.btnOk), "", View.VISIBLE,
          View.GONE
        )
      // cancelable = false keeps the dialog open on outside taps, so only the close or OK buttons
      // dismiss it.
      val alertOTPDialog = XTSDialog.alertDialog(requireContext(), cancelable = false, customView = otpText)
      otpText.findViewById<IconTextView>(R.id.btnClose).setOnClickListener {
        alertOTPDialog.dismiss()
      }

      otpText.findViewById<Button>(R.id.buttonOK).setOnClickListener {
        alertOTPDialog.dismiss()
      }
    }

    // Asks the view model for a freeze-account OTP. responseGetOtp is the callback that leads on
    // to the OTP entry sheet.
    buttonConfirmFreeze.setOnClickListener {
      userProfileViewModel.getFreezeAccountOtp()
    }
  }

  // Stops the refresh spinner and keeps the profile. It then prepares the TOTP dialog from the
  // profile's stored QR code and key, passing a null TOTP response and isRegenerated false, and
  // fills the screen. Any exception, such as requireView failing when the view is gone, is only
  // printed.
  override fun responseUserProfile(userProfile: ProfileDataResponse) {
    try {
      if (screenSwipeUserProfileLayout != null) {
        screenSwipeUserProfileLayout.isRefreshing = false
      }
      profileDataResponse = userProfile
      responseGenerateTotp(null, false, requireView(), profileDataResponse)
      printUI(userProfile)
    } catch (e: Exception) {
      e.printStackTrace()
    }
  }

  override fun responseGenerateTotp(
    generateTotpResponse: TotpResponse?,
    isRegenerated: Boolean,
    view: View,
    profileResponse: ProfileDataResponse?
  ) {
    // When not regenerating, a fresh dialog is inflated and wired up, and the qrcode button's
    // click listener is replaced so that it opens this new dialog. Each profile load therefore
    // builds a new dialog.
    if (!isRegenerated) {
      val li = LayoutInflater.from(context)
      val dialogQRCode = li.inflate(R.layout.custom_xts_dialog_totp, null)

      // With no TOTP response, the QR image URL and secret come from the profile, which must then
      // be non-null or the !! throws. Otherwise they come from the generated response's qrCode and
      // base32Key.
      if (generateTotpResponse == null) {
        Glide.with(requireContext()).load(profileResponse!!.userProfileData.totpQRCode).into(dialogQRCode.findViewById<ImageView>(R.id.qrcodeIv));
        dialogQRCode.findViewById<TextView>(R.id.totpSecretKey).text = profileResponse.userProfileData.totpSecretKey
      } else {
        Glide.with(requireContext()).load(generateTotpResponse.qrCode).into(dialogQRCode.findViewById<ImageView>(R.id.qrcodeIv));
        dialogQRCode.findViewById<TextView>(R.id.totpSecretKey).text = generateTotpResponse.base32Key
      }
      // Copies whatever key text the dialog shows at that moment, so after the label is updated
      // the regenerated key is the one copied.
      dialogQRCode.findViewById<ImageView>(R.id.totpkeyCopy).setOnClickListener {
        val clipboard = context?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText("text", dialogQRCode.findViewById<TextView>(R.id.totpSecretKey).text)
        clipboard.setPrimaryClip(clip)
        Toast.makeText(context, "Text copied to clipboard", Toast.LENGTH_LONG).show()
      }
      val alertDialogBuilder = AlertDialog.Builder(context, R.style.CustomAlertDialog).create()
      alertDialogBuilder.setView(dialogQRCode)

      // Outside taps do not close the dialog, so only the close icon dismisses it.
      alertDialogBuilder.setCanceledOnTouchOutside(false)
      // Passes the dialog layout itself as the view argument to generateTotp.
      dialogQRCode.findViewById<Button>(R.id.regenerateTotp).setOnClickListener {
        userProfileViewModel.generateTotp(true, dialogQRCode)
      }

      dialogQRCode.findViewById<IconTextView>(R.id.btnClose).setOnClickListener {

        alertDialogBuilder.dismiss()
      }

      qrcode.setOnClickListener {
        alertDialogBuilder.show()
      }
    } else {
      // Regeneration builds no new dialog. The new QR and base32 key are written into the passed
      // view, which must contain qrcodeIv and totpSecretKey, and generateTotpResponse must be
      // non-null.
      Glide.with(requireContext()).load(generateTotpResponse!!.qrCode).into(view.findViewById<ImageView>(R.id.qrcodeIv));
      view.findViewById<TextView>(R.id.totpSecretKey).text = generateTotpResponse.base32Key
    }

  }

  // Pull-to-refresh reloads the profile with true, unlike the first load in onViewCreated.
  fun initSwipeToRefreshView(view: View) {
    SwipeToRefresh.setSwipeToRefreshViews(
      context, view,
      R.id.screenSwipeUserProfileLayout, coordinatorLayoutUserProfile
    ) {
      userProfileViewModel.getUserProfileInfo(true)
    }
  }


  @SuppressLint("SetTextI18n")
  fun printUI(userProfileData: ProfileDataResponse) {
    try {
      val configData = ConfigData
      // String.toBoolean is true only for "true", ignoring case, so any other text keeps the
      // freeze layout hidden. The support number and write-to-us contact go into the formatted
      // freeze text. A failure here is logged as an error, and the rest of the screen still fills.
      if(configData.isShowFreezedAccount.toBoolean()){

        try {
          freezeLayout.visibility = View.VISIBLE
          val mobileNumber = configData.getMobileDetails("SupportNumber").toString()
          val mail = configData.writeToUs("writeToUs").toString()

          tv1.text = getString(R.string.freeze_account_line1,userProfileData.userProfileData.clientId)
          tv3.text = getString(R.string.freeze_account_line3,mobileNumber,mail)
        }catch (ex: Exception){
          AppLog.e(ex.toString())
        }

      }

    }catch (ex: Exception){
      AppLog.d(ex.toString())
    }

    // Mobile number and PAN are decoded with getDecString and then masked, while the email is
    // decoded but shown in full. Names and addresses are upper-cased with the default locale.
    clientIdValue.text = userProfileData.userProfileData.clientId
    loginIdValue.text = userProfileViewModel.dataManager.userIdText
    nameValue.text = userProfileData.userProfileData.clientName.toUpperCase()
    mobileNumberValue.text = maskedString(userProfileViewModel.getDecString(userProfileData.userProfileData.mobileNo))
    emailIdValue.text = userProfileViewModel.getDecString(userProfileData.userProfileData.emailId)
    panNumberValue.text = maskedString(userProfileViewModel.getDecString(userProfileData.userProfileData.PAN))
    residentialAddressValue.text = userProfileData.userProfileData.residentialAddress.toUpperCase()
    officeAddressValue.text = userProfileData.userProfileData.officeAddress.toUpperCase()
    boidValue.text = userProfileViewModel.dataManager.boid.toUpperCase()
    poaValue.text = userProfileData.userProfileData.isPOAEnabled.toString().toUpperCase()

    //totp
    isSettingTotpToggle = true
    // The flag set just above makes the listener ignore these isChecked changes, so refreshing the
    // profile never calls generateTotp or disableTotp.
    if (userProfileData.userProfileData.isTotpEnabled) {
      totpValue.setText(R.string.trueTotp)
      toggleTotp.isChecked = true
    } else if (!userProfileData.userProfileData.isTotpEnabled) {
      totpValue.setText(R.string.falseTotp)
      toggleTotp.isChecked = false
    } else {
      totpValue.setText(R.string.falseTotp)
      toggleTotp.isChecked = false
    }
    // Cleared right away so that real user taps reach the listener again.
    isSettingTotpToggle = false

    // QR button visibility and label follow the switch's final state.
    if (toggleTotp.isChecked) {
      qrcode.visibility = View.VISIBLE
      totpValue.setText(R.string.trueTotp)
    } else {
      qrcode.visibility = View.GONE
      totpValue.setText(R.string.falseTotp)
    }

    // Clearing first stops a refresh from adding a second copy of every bank row. One row is
    // inflated for each entry, and an empty list leaves the container empty.
    bankDetail.removeAllViews()
    val li = LayoutInflater.from(context)
    for (i in 0 until userProfileData.userProfileData.clientBankInfoList.size) {
      val rowView = li.inflate(R.layout.row_bank_detail, null, false)
      val clientBankInfoList = userProfileData.userProfileData.clientBankInfoList[i]
      // Bank name is masked as stored. Account number and IFSC are decoded and then masked, and
      // the customer id is decoded and shown in full.
      rowView.findViewById<TextView>(R.id.bankNameValue).text = maskedString(clientBankInfoList.BankName)
      rowView.findViewById<TextView>(R.id.branchNameValue).text = clientBankInfoList.BankBranchName
      rowView.findViewById<TextView>(R.id.bankACNumberValue).text = maskedString(userProfileViewModel.getDecString(clientBankInfoList.AccountNumber))
      rowView.findViewById<TextView>(R.id.accountTypeValue).text = clientBankInfoList.AccountType
      rowView.findViewById<TextView>(R.id.customerIdValue).text = userProfileViewModel.getDecString(clientBankInfoList.CustomerId)
      rowView.findViewById<TextView>(R.id.ifscCodeValue).text = maskedString(userProfileViewModel.getDecString(clientBankInfoList.BankIFSCCode))
      rowView.findViewById<TextView>(R.id.bankCityPinCodeValue).text = clientBankInfoList.BankCityPincode
      rowView.findViewById<TextView>(R.id.branchAddressValue).text = clientBankInfoList.BankCity
      bankDetail.addView(rowView)
    }
  }

  // Keeps indices 0 and 1 and the last two characters and replaces the rest with X. For example,
  // "ABCDEFGH" (length 8) keeps indices 0, 1, 6 and 7 and gives "ABXXXXGH", and "ABCDE" gives
  // "ABXDE". Strings of four characters or fewer come back unchanged, and an empty string returns
  // empty.
  fun maskedString(string: String): String {
    var stringValue = ""
    for (i in string.indices) {
      val char = string[i]
      if (i == 0 || i == 1 || i > string.length - 3) {
        // keep the first two and the last two chars
        stringValue += char
      } else {
        // append as X for mask
        stringValue += "X"
      }
    }

    return stringValue
  }


  override fun onResume() {
    super.onResume()
  }

  // Shows again the profile and watchlist-setting icons hidden in onViewCreated, and hides the
  // search icon.
  override fun onDestroy() {
    super.onDestroy()
    (activity as MainActivity).findViewById<IconTextView>(R.id.icon_profile).visibility = View.VISIBLE
    (activity as MainActivity).findViewById<IconTextView>(R.id.icon_watchlist_setting).visibility = View.VISIBLE
    (activity as MainActivity).findViewById<IconTextView>(R.id.icon_search).visibility = View.GONE
  }

  // Shows the OTP message, or an empty string if null, in a non-cancelable dialog. The close icon
  // only dismisses it, while OK dismisses it and opens the six-box OTP entry sheet.
  override fun responseGetOtp(message: String?) {
    val otpText =
      XTSDialog.alertCustomView(
        requireContext(),
        message ?: "",
        getString(R.string.btnOk), "", View.VISIBLE,
        View.GONE
      )
    val alertOTPDialog = XTSDialog.alertDialog(requireContext(), cancelable = false, customView = otpText)
    otpText.findViewById<IconTextView>(R.id.btnClose).setOnClickListener {
      alertOTPDialog.dismiss()
    }

    otpText.findViewById<Button>(R.id.buttonOK).setOnClickListener {
      alertOTPDialog.dismiss()
      showBottomSheetDialog()
    }
  }

  fun showBottomSheetDialog() {
    try {
      // Gets its value only when the submit button is pressed.
      var buttoneOTP = ""
      val dialog = BottomSheetDialog(requireContext())
      dialog.setContentView(R.layout.fragment_bottom_freeze_account)
      val createbutton = dialog.findViewById<Button>(R.id.buttonFreezeOtp)
      // Submit stays disabled until afterTextChanged sees text in all six boxes.
      createbutton!!.isEnabled = false
      val input_otp_1 = dialog.findViewById<View>(R.id.et_freeze_otp1) as EditText
      val input_otp_2 = dialog.findViewById<View>(R.id.et_freeze_otp2) as EditText
      val input_otp_3 = dialog.findViewById<View>(R.id.et_freeze_otp3) as EditText
      val input_otp_4 = dialog.findViewById<View>(R.id.et_freeze_otp4) as EditText
      val input_otp_5 = dialog.findViewById<View>(R.id.et_freeze_otp5) as EditText
      val input_otp_6 = dialog.findViewById<View>(R.id.et_freeze_otp6) as EditText

      dialog.findViewById<View>(R.id.et_freeze_otp1)!!.requestFocus() //auto focus on first otp textbox
      val arr: Array<EditText> =
        arrayOf(input_otp_1, input_otp_2, input_otp_3, input_otp_4, input_otp_5, input_otp_6)
      // Each box gets its own watcher that knows its EditText, so typing a character moves focus
      // on to the next box.
      for (i in arr.indices) {
        val editText: EditText = arr[i]
        editText.addTextChangedListener(object : TextWatcher {
          override fun beforeTextChanged(charSequence: CharSequence, i: Int, i2: Int, i3: Int) {}
          override fun onTextChanged(charSequence: CharSequence, i: Int, i2: Int, i3: Int) {
            if (charSequence.isNotEmpty()) {
              nextTextView().requestFocus()
            }
          }

          // get next textview to focus; the last one stays on itself
          private fun nextTextView(): TextView {
            // Finds the box's index by identity, so box index 2 returns index 3. For the last box
            // the loop ends at position 5 and returns that same box, so focus stays there.
            var position = 0
            while (position < arr.size - 1) {
              if (arr[position] === editText) {
                return arr[position + 1]
              }
              position++
            }
            return arr[position]
          }

          // Enables submit once all six boxes hold text, looking them up through the dialog rather
          // than through arr.
          override fun afterTextChanged(editable: Editable) {
            if (dialog.findViewById<EditText>(R.id.et_freeze_otp1)!!.text.toString().isNotEmpty()
              && dialog.findViewById<EditText>(R.id.et_freeze_otp2)!!.text.toString().isNotEmpty()
              && dialog.findViewById<EditText>(R.id.et_freeze_otp3)!!.text.toString().isNotEmpty()
              && dialog.findViewById<EditText>(R.id.et_freeze_otp4)!!.text.toString().isNotEmpty()
              && dialog.findViewById<EditText>(R.id.et_freeze_otp5)!!.text.toString().isNotEmpty()
              && dialog.findViewById<EditText>(R.id.et_freeze_otp6)!!.text.toString().isNotEmpty()
            ) {
              dialog.findViewById<Button>(R.id.buttonFreezeOtp)!!.isEnabled = true
            }
          }
        })
      }

      // Once shown, the keyboard is requested visible and the window resizes so the boxes stay
      // above it.
      dialog.setOnShowListener { dialog ->
        val d = dialog as BottomSheetDialog
        d.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE or WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
      }

      dialog.findViewById<IconTextView>(R.id.lbl_close_freeze)?.setOnClickListener {
        dialog.dismiss()
      }

      // Joins the six boxes in order into one string, so 1, 2, 3, 4, 5 and 6 become "123456", and
      // submits it if it is not empty. The sheet is dismissed first in either case.
      dialog.findViewById<Button>(R.id.buttonFreezeOtp)?.setOnClickListener {
        dialog.dismiss()
        buttoneOTP =
          input_otp_1.getText().toString() + input_otp_2.getText()
            .toString() + input_otp_3.getText().toString() + input_otp_4.getText()
            .toString() + input_otp_5.getText()
            .toString() + input_otp_6.getText().toString()
        if (buttoneOTP.isNotEmpty()) {
          freezeAccount(buttoneOTP)
        }
      }

      // Requests another OTP without closing the sheet.
      dialog.findViewById<TextView>(R.id.txtRegenerateOTP)!!.setOnClickListener {
        userProfileViewModel.getFreezeAccountOtp()
      }

      dialog.show()
    } catch (ex: Exception) {
      // Any failure while building the sheet, such as a missing view making a !! throw, is only
      // logged at debug level.
      AppLog.d(ex.toString())
    }
  }

  // An empty OTP shows a toast instead of calling the view model.
  fun freezeAccount(otp: String) {
    if (otp.isNotEmpty()) {
      userProfileViewModel.freezeAccount(otp)
    } else {
      Toast.makeText(context, requireContext().getString(R.string.enterOTP), Toast.LENGTH_SHORT).show()
    }
  }

  // Navigator callback that shows a message, or an empty string if null, in a non-cancelable
  // dialog. Both the close icon and OK only dismiss it.
  override fun showDialog(message: String?) {
    val otpText =
      XTSDialog.alertCustomView(
        requireContext(),
        message ?: "",
        getString(R.string.btnOk), "", View.VISIBLE,
        View.GONE
      )
    val alertOTPDialog = XTSDialog.alertDialog(requireContext(), cancelable = false, customView = otpText)
    otpText.findViewById<IconTextView>(R.id.btnClose).setOnClickListener {
      alertOTPDialog.dismiss()
    }

    otpText.findViewById<Button>(R.id.buttonOK).setOnClickListener {
      alertOTPDialog.dismiss()
    }
  }

}
