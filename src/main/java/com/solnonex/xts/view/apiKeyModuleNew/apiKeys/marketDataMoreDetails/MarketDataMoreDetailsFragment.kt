/*
 * Shows one market-data API application passed in through the fragment arguments, lets the user
 * edit its remark and save, copy its keys, or delete it. In onViewCreated the fragment registers
 * itself as the view model's navigator, reworks the activity's toolbars, then reads the Parcelable
 * into the shared `application` field and fills the views from it. The Save button and the delete
 * menu both read that field, so getBundleData must have run with valid arguments before either is
 * used. The navigator overrides below show the success dialog, navigate after deletion and show
 * errors; onDestroy puts the activity's toolbars back.
 */
package com.solnonex.xts.view.apiKeyModuleNew.apiKeys.marketDataMoreDetails

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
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
import androidx.fragment.app.FragmentManager

import com.google.android.material.tabs.TabLayout
import com.solnonex.xts.R
import com.solnonex.xts.data.models.apiKeys.Application
import com.solnonex.xts.data.models.apiKeys.CreateCatalouge
import com.solnonex.xts.data.models.apiKeys.InterActive
import com.solnonex.xts.data.models.apiKeys.SubscribeLimit
import com.solnonex.xts.data.models.apiKeys.UpdateAppRequest
import com.solnonex.xts.databinding.FragmentMarketDataMoreDetailsBinding
import com.solnonex.xts.ui.dialog.XTSSnackBar
import com.solnonex.xts.ui.textView.IconTextView
import com.solnonex.xts.utils.CommUtils
import com.solnonex.xts.utils.validator.DateTimeFormatter
import com.solnonex.xts.view.apiKeyModuleNew.apiKeys.ApiKeysTabFragment
import com.solnonex.xts.view.base.BaseFragment
import com.solnonex.xts.view.main.MainActivity

class MarketDataMoreDetailsFragment : BaseFragment<FragmentMarketDataMoreDetailsBinding, MarketDataMoreDetailsViewModel>(),
    MarketDataMoreDetailsNavigator {

    /**
     * Set only by getBundleData; the save and delete handlers dereference it with !!, so it stays
     * null and those handlers throw if no "APP_DATA" argument was supplied.
     */
    @JvmField
    var application: Application? = null

    /**
     * Returned by viewModel(), so any read before it is assigned, including the setNavigator call
     * in onViewCreated, throws UninitializedPropertyAccessException.
     */
    lateinit var marketDataMoreDetailsViewModel: MarketDataMoreDetailsViewModel


    override fun bindingVariable(): Int {
        return 69

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun layoutId(): Int {
        return R.layout.fragment_market_data_more_details
    }

    override fun viewModel(): MarketDataMoreDetailsViewModel {
        return marketDataMoreDetailsViewModel
    }

    companion object {
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registering here lets the view model's callbacks reach this fragment's navigator
        // overrides.
        viewModel().setNavigator(this)
        activity?.findViewById<Toolbar>(R.id.toolbar)?.visibility = View.VISIBLE
        activity?.findViewById<ConstraintLayout>(R.id.constraintLayoutOfMainToolbar)?.visibility = View.GONE
        activity?.findViewById<ConstraintLayout>(R.id.constraintLayoutOfCustomToolbar)?.visibility = View.GONE
        activity?.findViewById<Toolbar>(R.id.toolbarBasic)?.visibility = View.GONE

        (activity as MainActivity).toggle.isDrawerIndicatorEnabled = false
        (activity as MainActivity).supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // The back arrow replaces the drawer icon turned off just above, and its click pops this
        // fragment off the back stack instead of opening the drawer.
        activity?.findViewById<Toolbar>(R.id.toolbar)?.setNavigationIcon(CommUtils.getBackArrow(requireContext()))

        (activity as MainActivity).toggle.toolbarNavigationClickListener = View.OnClickListener {
            fragmentManager?.popBackStack()
        }
        // The title and "Valid Till" text that setUpView writes live in this API toolbar, which is
        // why it is made visible here.
        activity?.findViewById<ConstraintLayout>(R.id.constraintLayoutOfCustomToolbarApi)?.visibility = View.VISIBLE
        activity?.findViewById<IconTextView>(R.id.icon_verticalThreeDotApi)?.visibility = View.GONE

        (context as MainActivity).window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)

        activity?.findViewById<IconTextView>(R.id.icon_verticalThreeDotApi)?.setOnClickListener {
            // The popup is anchored to the three-dot icon itself; the !! throws if the activity
            // has no such view.
            val mPopupMenu = PopupMenu(requireContext(),activity?.findViewById<IconTextView>(R.id.icon_verticalThreeDotApi)!!)
            mPopupMenu.inflate(R.menu.api_key_menu)
           mPopupMenu.setOnMenuItemClickListener { menuItem ->
                when (menuItem.itemId) {
                    R.id.deleteMenu -> {
                        // Relies on getBundleData having set `application`; the confirmation
                        // dialog decides whether anything is actually deleted.
                        deleteKey(requireContext(), application!!)
                    }
                }
                // Returning true marks every clicked item as handled, including ids not matched
                // above.
                true
            }
            mPopupMenu.show()
        }

        // Runs after super.onViewCreated, so requireView() inside setUpView already has a view to
        // return.
        getBundleData()

        // Rebuilds the whole update request from the stored application, taking only the remark
        // from the screen; any null field hit by a !! throws NullPointerException and nothing is
        // sent.
        requireView().findViewById<Button>(R.id.btnSave).setOnClickListener {
            // The user id, app password and public key all pass through getEncString before being
            // sent, while emailId is sent as stored.
            val userId = marketDataMoreDetailsViewModel.getEncString(marketDataMoreDetailsViewModel.getDataManager().userId)
            val emailId = marketDataMoreDetailsViewModel.getDataManager().emailId
            val appName = application!!.appName!!
            val catalogueName = application!!.catalogue!!.catalogueName!!
            val catalogueType = application!!.catalogue!!.catalogueType!!
            val category = application!!.catalogue!!.category!!
            // The start of validity is carried over unchanged, but the end is recomputed from the
            // current clock on every save.
            val validFrom = application!!.catalogue!!.validForm.toString()
            // valid for one year from now
            val validTill = (System.currentTimeMillis() + 31536000000L).toString()
            // 31536000000 ms is 365 × 86,400,000; for a clock reading of 1,700,000,000,000 the
            // validTill string is "1731536000000".
            val catalouge = CreateCatalouge(catalogueName, catalogueType, category, validFrom, validTill)
            val appPassword = marketDataMoreDetailsViewModel.getEncString(application!!.appPassword!!)
            val appStatus = application!!.appStatus!!
            val applicationType = application!!.applicationType!!
            // parseInt throws NumberFormatException unless applicationType is a decimal integer
            // string, for example "2" gives 2.
            val applicationTypeCode = Integer.parseInt(applicationType)
            val createBy = application!!.createBY!!
            val createOn = application!!.createOn!!
            // Read at click time, so the request carries whatever remark the user has typed since
            // setUpView filled the field.
            val description = requireView().findViewById<EditText>(R.id.tvRemark).text.toString()
            val interActive = InterActive("", "", "")
            val modifyBy = application!!.modifyBy!!
            val modifyOn = application!!.modifyOn!!
            val status = ""
            val publicKey = marketDataMoreDetailsViewModel.getEncString(application!!.publicKey!!)
            val candleDataEvent = application!!.subscribeLimit!!.candleDataEvent!!
            val indexDataEvent = application!!.subscribeLimit!!.indexDataEvent!!
            val ltpEvent = application!!.subscribeLimit!!.ltpEvent!!
            val marketDepthEvent = application!!.subscribeLimit!!.marketDepthEvent!!
            val openInterestEvent = application!!.subscribeLimit!!.openInterestEvent!!
            val touchLineEvent = application!!.subscribeLimit!!.touchLineEvent!!
            // All six limits are copied unchanged in constructor order, including ltpEvent and
            // marketDepthEvent, which setUpView never displays.
            val subscribeLimit = SubscribeLimit(candleDataEvent, indexDataEvent, ltpEvent, marketDepthEvent, openInterestEvent, touchLineEvent)
            val trustedIp = application!!.trustedIP!!
            val userAccessType = application!!.userAccessType!!

            // Arguments are positional, so their order must match UpdateAppRequest's constructor,
            // with userId last.
            val updateAppRequest = UpdateAppRequest(appName, appPassword, appStatus, applicationTypeCode, catalouge,
                createBy, createOn, description, emailId, interActive, modifyBy, modifyOn, status, publicKey, subscribeLimit, trustedIp, userAccessType, userId)


            marketDataMoreDetailsViewModel.updateApplication(updateAppRequest)

        }

    }

    fun getBundleData() {
        arguments?.let {
            // With no "APP_DATA" key getParcelable yields null and setUpView's argument throws;
            // with no arguments at all the block is skipped and `application` stays null.
            application = it.getParcelable("APP_DATA")
            setUpView(application!!)
        }

    }

    /**
     * Fills the labels from the passed application and wires the two copy icons; the parameter
     * shadows the field, so the copy lambdas capture this instance.
     */
    fun setUpView(application: Application) {

        // Both creator and modifier labels show the signed-in user's text from the data manager,
        // not the createBY or modifyBy values of the application.
        requireView().findViewById<TextView>(R.id.tvCredatedBy).text = marketDataMoreDetailsViewModel.getDataManager().userIdText
        requireView().findViewById<TextView>(R.id.tvModifiedBy).text = marketDataMoreDetailsViewModel.getDataManager().userIdText

        // createOn and modifyOn hold epoch milliseconds as strings; toLong() throws
        // NumberFormatException on anything else, and the month abbreviation comes out uppercased.
        requireView().findViewById<TextView>(R.id.tvCredatedOn).text = DateTimeFormatter.getDate(application.createOn!!.toLong(), "MMM dd, yyyy").toUpperCase()
        requireView().findViewById<TextView>(R.id.tvModifiedOn).text = DateTimeFormatter.getDate(application.modifyOn!!.toLong(), "MMM dd, yyyy").toUpperCase()
        requireView().findViewById<EditText>(R.id.tvRemark).setText(application.description)
        requireView().findViewById<TextView>(R.id.tvApiKey).text = application.publicKey
        requireView().findViewById<TextView>(R.id.tvSecretKey).text = application.appPassword
        requireView().findViewById<TextView>(R.id.tvTouchLineEvent).text = application.subscribeLimit!!.touchLineEvent
        requireView().findViewById<TextView>(R.id.tvCandleDataEvent).text = application.subscribeLimit!!.candleDataEvent
        requireView().findViewById<TextView>(R.id.tvIndextDataEvent).text = application.subscribeLimit!!.indexDataEvent
        requireView().findViewById<TextView>(R.id.tvOpenInterestEvent).text = application.subscribeLimit!!.openInterestEvent
        activity?.findViewById<TextView>(R.id.txtTitleApiKeys)?.text = application.appName
        // The "Valid Till" label is built from catalogue.validTill with a different pattern, day
        // first, than the created and modified dates above.
        activity?.findViewById<TextView>(R.id.txtValidToApiKeys)?.text = "Valid Till: " + DateTimeFormatter.getDate(application.catalogue!!.validTill!!, "dd MMM yyyy").toUpperCase()

        // Copies the displayed public key to the clipboard as plain text and confirms with a long
        // toast.
        requireView().findViewById<ImageView>(R.id.iconCopyApi).setOnClickListener {
            val clipboard: ClipboardManager =
                context?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText("text", application.publicKey)
            clipboard.setPrimaryClip(clip)
            Toast.makeText(
                context,
                "Text copied to clipboard",
                Toast.LENGTH_LONG
            )
                .show()

        }
        // Copies the app password, shown in the secret-key label, the same way as the public key
        // above.
        requireView().findViewById<ImageView>(R.id.iconCopySecret).setOnClickListener {
            val clipboard: ClipboardManager =
                context?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText("text", application.appPassword)
            clipboard.setPrimaryClip(clip)
            Toast.makeText(
                context,
                "Text copied to clipboard",
                Toast.LENGTH_LONG
            )
                .show()

        }
    }


    @SuppressLint("SetTextI18n")
    override fun onResume() {
        super.onResume()
    }


    /**
     * Navigator callback after a deletion: a fresh ApiKeysTabFragment is added to the container;
     * the deleted application is not used here.
     */
    override fun deleteApplication(application: Application) {
        val apiKeysTabFragment = ApiKeysTabFragment()
        addFragment(com.solnonex.R.id.container, apiKeysTabFragment, ApiKeysTabFragment::class.java.name, false)
    }
    /**
     * Confirmation dialog built from the shared custom layout; only "Yes, delete" calls the view
     * model, while Cancel and Close just dismiss.
     */
    fun deleteKey(mContext: Context, application: Application) {
        val mInflater = LayoutInflater.from(mContext)
        val mView: View = mInflater.inflate(R.layout.custom_xts_dailog, null)
        val mBuilder: AlertDialog.Builder =
            AlertDialog.Builder(mContext, R.style.CustomAlertDialog)

        // The dialog is created before the listeners so their lambdas can capture it for dismiss;
        // its view is attached only just before show.
        val dialog: AlertDialog = mBuilder.create()

        val tvTitle = mView.findViewById<TextView>(R.id.txtMessage)
        val buttonOK = mView.findViewById<Button>(com.solnonex.R.id.buttonOK)
        val buttonCancel = mView.findViewById<TextView>(com.solnonex.R.id.buttonCancel)
        val buttonClose = mView.findViewById<TextView>(com.solnonex.R.id.btnClose)

        tvTitle.text = mContext.resources.getString(R.string.do_you_really_want_to_delete_this_key)

        buttonOK.text = mContext.getString(R.string.yes_delete)

        buttonOK.setOnClickListener {
            marketDataMoreDetailsViewModel.deleteApplication(application)
            dialog.dismiss()
        }

        buttonCancel.setOnClickListener {
            dialog.dismiss()
        }

        buttonClose.setOnClickListener {
            dialog.dismiss()
        }

        dialog.setView(mView)
        dialog.show()
        // Tapping outside also dismisses the dialog without deleting, just like Cancel.
        dialog.setCanceledOnTouchOutside(true)
    }

    /**
     * Undoes the toolbar changes made in onViewCreated: tabs, main toolbar, profile, watchlist and
     * notification icons are shown again, the API toolbar is hidden and the drawer indicator
     * returns.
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

        activity?.findViewById<ConstraintLayout>(R.id.constraintLayoutOfCustomToolbarApi)?.visibility = View.GONE
        (activity as MainActivity).toggle.isDrawerIndicatorEnabled = true
    }

    /**
     * Success dialog after an update, reusing the same custom layout as the delete prompt but
     * showing only the OK button.
     */
    override fun getAppCreatedSucessfullyDialog() {

        val mInflater = LayoutInflater.from(context)
        val mView: View = mInflater.inflate(R.layout.custom_xts_dailog, null)
        val mBuilder: AlertDialog.Builder = AlertDialog.Builder(context, R.style.CustomAlertDialog)
        val dialog: AlertDialog = mBuilder.create()
        val tvTitle = mView.findViewById<TextView>(R.id.txtMessage)
        val tvSubTitle = mView.findViewById<TextView>(R.id.txtSubMessage)
        val buttonOK = mView.findViewById<Button>(com.solnonex.R.id.buttonOK)
        val buttonCancel = mView.findViewById<TextView>(com.solnonex.R.id.buttonCancel)
        val buttonClose = mView.findViewById<TextView>(com.solnonex.R.id.btnClose)
        tvTitle.text = resources.getString(R.string.success)
        tvTitle.setTextColor(resources.getColor(R.color.apiOrange))
        tvSubTitle.visibility = View.VISIBLE
        tvSubTitle.text = resources.getString(R.string.key_updated_successfully)
        buttonOK.visibility = View.VISIBLE
        buttonOK.text = resources.getString(R.string.btnOk)
        buttonOK.setOnClickListener {
            dialog.dismiss()
            // Pops the topmost back-stack entry inclusively; with three entries it takes index 2,
            // and with an empty stack the index -1 makes getBackStackEntryAt throw.
            fragmentManager?.popBackStack(fragmentManager?.getBackStackEntryAt(fragmentManager?.backStackEntryCount!! - 1)!!.id, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        }
        buttonCancel.visibility = View.GONE
        buttonClose.visibility = View.GONE
        dialog.setView(mView)
        dialog.show()
        // Outside touches are ignored, so the dialog can only be closed with OK, which also
        // performs the pop above.
        dialog.setCanceledOnTouchOutside(false)
    }

    /**
     * The !! throws if the view model passes a null message; the snackbar is anchored to this
     * layout's coordinatorLayoutCreateApp view.
     */
    override fun showError(message: String?) {
        XTSSnackBar.snackBarOnlyMassage(requireContext(),requireView().findViewById(R.id.coordinatorLayoutCreateApp), message!!)
    }

}
