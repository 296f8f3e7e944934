/*
 * Shows one API application taken from the fragment arguments, lets the user edit its remark and
 * postback URL and save them, copy its keys, and delete it after a confirmation dialog.
 * onViewCreated registers this fragment as the view model's navigator, swaps the activity
 * toolbars, loads the arguments into the views and then wires the save button. The view model
 * answers through the navigator methods below: deleteApplication, getAppCreatedSucessfullyDialog
 * and showError. The toolbar and drawer state changed on creation is put back in onDestroy.
 */
package com.solnonex.xts.view.apiKeyModuleNew.apiKeys.interactiveMoreDetails

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.PopupMenu
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.tabs.TabLayout
import com.solnonex.xts.R
import com.solnonex.xts.data.models.apiKeys.Application
import com.solnonex.xts.data.models.apiKeys.CreateCatalouge
import com.solnonex.xts.data.models.apiKeys.InterActive
import com.solnonex.xts.data.models.apiKeys.SubscribeLimit
import com.solnonex.xts.data.models.apiKeys.UpdateAppRequest
import com.solnonex.xts.ui.dialog.XTSSnackBar
import com.solnonex.xts.ui.textView.IconTextView
import com.solnonex.xts.utils.CommUtils
import com.solnonex.xts.utils.validator.DateTimeFormatter
import com.solnonex.xts.view.apiKeyModuleNew.apiKeys.ApiKeysTabFragment
import com.solnonex.xts.view.base.BaseFragment
import com.solnonex.xts.view.main.MainActivity
import com.solnonex.xts.databinding.FragmentInteractiveMoreDetailsBinding
import java.util.Locale
import javax.inject.Inject

class InteractiveMoreDetailsFragment :
    BaseFragment<FragmentInteractiveMoreDetailsBinding, InteractiveMoreDetailsViewModel>(),
    InteractiveMoreDetailsNavigator {
    /**
     * Returned by viewModel(), so it must be injected before onViewCreated runs.
     */
    @Inject
    lateinit var interactiveMoreDetailsViewModel: InteractiveMoreDetailsViewModel
    /**
     * Stays null until getBundleData reads "APP_DATA". The save and delete handlers dereference it
     * with !!, so they throw if the arguments lacked it.
     */
    var application: Application? = null
    /**
     * Replaced with the current EditText text on every save click.
     */
    var postBackUrl: String = ""

    companion object {
    }

    override fun viewModel() = interactiveMoreDetailsViewModel
    override fun bindingVariable() = 56
    override fun layoutId(): Int = R.layout.fragment_interactive_more_details

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registered before any view model call, so that results reported through the navigator
        // reach this fragment.
        viewModel().setNavigator(this)
        // Shows the plain toolbar and hides the main, custom and basic toolbars. onDestroy
        // reverses these changes.
        activity?.findViewById<Toolbar>(R.id.toolbar)?.visibility = View.VISIBLE
        activity?.findViewById<ConstraintLayout>(R.id.constraintLayoutOfMainToolbar)?.visibility =
            View.GONE
        activity?.findViewById<ConstraintLayout>(R.id.constraintLayoutOfCustomToolbar)?.visibility =
            View.GONE
        activity?.findViewById<Toolbar>(R.id.toolbarBasic)?.visibility = View.GONE

        (activity as MainActivity).toggle.isDrawerIndicatorEnabled = false
        (activity as MainActivity).supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // The back arrow replaces the drawer icon. Its click pops this fragment off the back
        // stack.
        activity?.findViewById<Toolbar>(R.id.toolbar)
            ?.setNavigationIcon(CommUtils.getBackArrow(requireContext()))

        (activity as MainActivity).toggle.setToolbarNavigationClickListener { fragmentManager?.popBackStack() }

        // Shows the API toolbar, which holds the application name and validity set in setUpView.
        activity?.findViewById<ConstraintLayout>(R.id.constraintLayoutOfCustomToolbarApi)?.visibility =
            View.VISIBLE
        activity?.findViewById<IconTextView>(R.id.icon_verticalThreeDotApi)?.visibility =
            View.GONE
        (context as MainActivity).window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)


        // The popup is anchored to the three-dot icon. Only deleteMenu is acted on, and choosing
        // it opens the confirmation dialog.
        activity?.findViewById<IconTextView>(R.id.icon_verticalThreeDotApi)?.setOnClickListener {
            val popup = PopupMenu(
                requireContext(),
                activity?.findViewById<IconTextView>(R.id.icon_verticalThreeDotApi)!!
            )
            popup.inflate(R.menu.api_key_menu)
            popup.setOnMenuItemClickListener { item: MenuItem ->
                when (item.getItemId()) {
                    R.id.deleteMenu -> {
                        deleteKey(requireContext(), application!!)
                    }
                }
                // Returning true marks every menu click as handled, including items with no
                // branch.
                true
            }
            popup.show()
        }
        // Must run before the save listener is used, because the request is built from the
        // application it loads.
        getBundleData()

        requireView().findViewById<Button>(R.id.btnSave).setOnClickListener {
            // 31536000000 ms is 365 × 24 × 3600 × 1000, so the expiry sent is one 365-day year
            // after the click, as epoch milliseconds in decimal text.
            val expDate = (System.currentTimeMillis() + 31536000000).toString()
            postBackUrl = requireView().findViewById<EditText>(R.id.etPostBackUrl).text.toString()

            // Rebuilds the whole application from the loaded copy. Only the remark, postback URL
            // and expiry come from the screen or the clock. The password, public key and user id
            // go through getEncString. Any null field hit by !! throws before the request is sent.
            // A null validForm becomes the text "null". The interactive fields are sent blank.
            val request = UpdateAppRequest(
                application?.appName!!,
                interactiveMoreDetailsViewModel.getEncString(application?.appPassword!!),
                application?.appStatus!!,
                application?.applicationType!!.toInt(),
                CreateCatalouge(
                    application?.catalogue?.catalogueName!!,
                    application?.catalogue?.catalogueType!!,
                    application?.catalogue?.category!!,
                    application?.catalogue?.validForm.toString(),
                    expDate
                ),
                application?.createBY!!,
                application?.createOn!!,
                requireView().findViewById<EditText>(R.id.tvRemarkInteractive).text.toString(),
                interactiveMoreDetailsViewModel.dataManager.emailId,
                InterActive("", "", ""),
                application?.modifyBy!!,
                application?.modifyOn!!,
                postBackUrl,
                interactiveMoreDetailsViewModel.getEncString(application?.publicKey!!),
                SubscribeLimit(
                    application?.subscribeLimit?.candleDataEvent!!,
                    application?.subscribeLimit?.indexDataEvent!!,
                    application?.subscribeLimit?.ltpEvent!!,
                    application?.subscribeLimit?.marketDepthEvent!!,
                    application?.subscribeLimit?.openInterestEvent!!,
                    application?.subscribeLimit?.touchLineEvent!!,
                ),
                application?.trustedIP!!,
                application?.userAccessType!!,
                interactiveMoreDetailsViewModel.getEncString(interactiveMoreDetailsViewModel.dataManager.userId), //enc
            )
            // Nothing is awaited here. Success or failure is reported later through the navigator.
            interactiveMoreDetailsViewModel.updateApplication(request)

        }
    }

    /**
     * With no arguments nothing happens: application stays null and the views stay unfilled.
     */
    fun getBundleData() {
        arguments?.let { bundle ->
            application = bundle.getParcelable("APP_DATA")
            // Throws if the bundle has no "APP_DATA" parcelable.
            setUpView(application!!)
        }
    }

    fun setUpView(application: Application) {
        // Both "created by" and "modified by" show the signed-in user's userIdText, not the
        // application's createBY or modifyBy.
        requireView().findViewById<TextView>(R.id.tvCredatedBy).text = interactiveMoreDetailsViewModel.dataManager.userIdText
        requireView().findViewById<TextView>(R.id.tvModifiedBy).text = interactiveMoreDetailsViewModel.dataManager.userIdText
        // createOn is parsed as epoch milliseconds with toLong, which throws NumberFormatException
        // on non-numeric text. The result is formatted as "MMM dd, yyyy" and uppercased with the
        // default locale.
        requireView().findViewById<TextView>(R.id.tvCredatedOn).text = DateTimeFormatter
            .getDate(application.createOn.toLong(), "MMM dd, yyyy").uppercase(Locale.getDefault())
        requireView().findViewById<TextView>(R.id.tvModifiedOn).text = DateTimeFormatter
            .getDate(application.modifyOn.toLong(), "MMM dd, yyyy").uppercase(Locale.getDefault())
        requireView().findViewById<EditText>(R.id.tvRemarkInteractive).setText( application.description)
        // Both keys are shown exactly as stored. Only the update request encrypts them.
        requireView().findViewById<TextView>(R.id.tvApiKey).text = application.publicKey
        requireView().findViewById<TextView>(R.id.tvSecretKey).text = application.appPassword
        requireView().findViewById<EditText>(R.id.etPostBackUrl).setText(application.postBackUrl)
        activity?.findViewById<TextView>(R.id.txtTitleApiKeys)?.text = application.appName
        // validTill goes to getDate without conversion, unlike createOn and modifyOn, and is shown
        // as "dd MMM yyyy" after the "Valid Till: " prefix.
        activity?.findViewById<TextView>(R.id.txtValidToApiKeys)?.text = "Valid Till: ".plus(
            DateTimeFormatter
                .getDate(application.catalogue.validTill, "dd MMM yyyy").uppercase(Locale.getDefault())
        )
        // The click lambdas capture the application parameter, so they copy the values it held at
        // load time.
        requireView().findViewById<ImageView>(R.id.iconCopyApi).setOnClickListener{
            // If context is null, casting the null result to the non-null ClipboardManager throws.
            val clipboard: ClipboardManager =
                context?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText("text", application.publicKey)
            clipboard.setPrimaryClip(clip)
            Toast.makeText(context, "Text copied to clipboard", Toast.LENGTH_LONG).show()
        }
        requireView().findViewById<ImageView>(R.id.iconCopySecret).setOnClickListener{
            val clipboard: ClipboardManager =
                context?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText("text", application.appPassword)
            clipboard.setPrimaryClip(clip)
            Toast.makeText(context, "Text copied to clipboard", Toast.LENGTH_LONG).show()
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onResume() {
        super.onResume()
    }

    /**
     * Navigator callback after deletion. It adds a new ApiKeysTabFragment to the container under
     * its class name.
     */
    override fun deleteApplication(application: Application) {
        val signInFragment =
            ApiKeysTabFragment()
        val fragmentName = ApiKeysTabFragment::class.java.name
        addFragment(
            com.solnonex.R.id.container,
            signInFragment,
            fragmentName,
            true
        )
    }

    /**
     * Only "Yes" asks the view model to delete. "No", the close button and a touch outside just
     * dismiss the dialog.
     */
    fun deleteKey(mContext: Context, application: Application) {
        val li = LayoutInflater.from(mContext)
        val view = li.inflate(R.layout.custom_xts_dailog, null)
        val alertDialog: AlertDialog =
            AlertDialog.Builder(mContext, R.style.CustomAlertDialog).create()
        val message = view.findViewById<TextView>(R.id.txtMessage)
        message.text = mContext.resources.getString(R.string.do_you_really_want_to_delete_this_key)
        val buttonOk = view.findViewById<Button>(com.solnonex.R.id.buttonOK)
        buttonOk.text = mContext.getString(R.string.yes_delete)
        val buttonNo = view.findViewById<TextView>(com.solnonex.R.id.buttonCancel)
        val buttonClose = view.findViewById<TextView>(com.solnonex.R.id.btnClose)
        buttonOk.setOnClickListener {
            interactiveMoreDetailsViewModel.deleteApplication(application)
            alertDialog.dismiss()
        }
        buttonNo.setOnClickListener {
            alertDialog.dismiss()
        }
        buttonClose.setOnClickListener {
            alertDialog.dismiss()
        }
        alertDialog.setView(view)
        alertDialog.show()
        alertDialog.setCanceledOnTouchOutside(true)
    }


    /**
     * Restores the dashboard tabs, main toolbar, profile, watchlist and notification icons, and
     * the drawer indicator that onViewCreated turned off. The MainActivity cast throws if the
     * fragment is no longer attached.
     */
    override fun onDestroy() {
        super.onDestroy()
        activity?.findViewById<TabLayout>(R.id.tab_layout_dashboard)?.visibility = View.VISIBLE
        activity?.findViewById<Toolbar>(R.id.toolbar)?.visibility = View.VISIBLE
        activity?.findViewById<ConstraintLayout>(R.id.constraintLayoutOfMainToolbar)?.visibility = View.VISIBLE
        activity?.findViewById<ConstraintLayout>(R.id.constraintLayoutOfCustomToolbar)?.visibility = View.GONE
        activity?.findViewById<Toolbar>(R.id.toolbarBasic)?.visibility = View.GONE
        activity?.findViewById<IconTextView>(R.id.icon_profile)?.visibility = View.VISIBLE
        activity?.findViewById<IconTextView>(R.id.icon_watchlist_setting)?.visibility = View.VISIBLE
        activity?.findViewById<ConstraintLayout>(R.id.layoutNotification)?.visibility = View.VISIBLE
        activity?.findViewById<ConstraintLayout>(R.id.constraintLayoutOfCustomToolbarApi)?.visibility =
            View.GONE
        (activity as MainActivity).toggle.isDrawerIndicatorEnabled = true
    }

    /**
     * The success dialog has only OK visible and ignores touches outside, so OK is the only way
     * out apart from the system back action.
     */
    override fun getAppCreatedSucessfullyDialog() {
        val li = LayoutInflater.from(context)
        val view = li.inflate(R.layout.custom_xts_dailog, null)
        val alertDialog: AlertDialog =
            AlertDialog.Builder(context, R.style.CustomAlertDialog).create()
        val message = view.findViewById<TextView>(R.id.txtMessage)
        val subMessage = view.findViewById<TextView>(R.id.txtSubMessage)
        val buttonOk = view.findViewById<Button>(com.solnonex.R.id.buttonOK)
        val buttonNo = view.findViewById<TextView>(com.solnonex.R.id.buttonCancel)
        val buttonClose = view.findViewById<TextView>(com.solnonex.R.id.btnClose)
        message.text = resources.getString(R.string.success)
        message.setTextColor(resources.getColor(R.color.apiOrange))
        subMessage.visibility = View.VISIBLE
        subMessage.text = resources.getString(R.string.key_updated_successfully)
        buttonOk.visibility = View.VISIBLE
        buttonOk.text = resources.getString(R.string.btnOk)
        buttonOk.setOnClickListener {
            alertDialog.dismiss()
            // Flag 1 is FragmentManager.POP_BACK_STACK_INCLUSIVE, so the top entry itself is
            // popped. For example, with 3 entries, the entry at index 2 is removed.
            if (fragmentManager != null) {
                fragmentManager?.popBackStack(
                    fragmentManager?.getBackStackEntryAt(
                        fragmentManager?.backStackEntryCount!! - 1
                    )!!.id, 1
                )
            }

        }
        buttonNo.visibility = View.GONE
        buttonClose.visibility = View.GONE
        alertDialog.setView(view)
        alertDialog.show()
        alertDialog.setCanceledOnTouchOutside(false)
    }

    /**
     * Shows the message in a snackbar attached to coordinatorLayoutCreateApp in this fragment's
     * layout.
     */
    override fun showError(message: String) {
        XTSSnackBar.snackBarOnlyMassage(
            requireContext(),
            requireView().findViewById<CoordinatorLayout>(R.id.coordinatorLayoutCreateApp),
            message
        )

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
