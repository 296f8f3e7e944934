/*
 * Shows the account's balance and limit figures for one limit header at a time, picked from a
 * spinner. onViewCreated registers this fragment as the view model's navigator, shows any
 * BalanceListResponse passed in the "BalanceList" argument, then asks the view model for the
 * current balance. Results come back through navigateToBalanceDetails or showError.
 * getBalanceDetails turns a response into a header-to-LimitObject map and a sorted list of spinner
 * entries. Choosing an entry runs printBalanceUI, which writes the formatted values into the
 * layout's TextViews. Swipe-to-refresh and the fund buttons are set up once, and onResume resets
 * the shared activity toolbar and tabs each time the screen returns.
 */
package com.solnonex.xts.view.balance

import android.annotation.SuppressLint
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.tabs.TabLayout
import com.solnonex.xts.R
import com.solnonex.xts.core.ConfigData
import com.solnonex.xts.data.models.balances.BalanceListResponse
import com.solnonex.xts.data.models.balances.LimitObject
import com.solnonex.xts.data.models.balances.LimitsAssigned
import com.solnonex.xts.data.models.balances.MarginAvailable
import com.solnonex.xts.data.models.balances.MarginUtilized
import com.solnonex.xts.data.models.balances.RMSSubLimits
import com.solnonex.xts.databinding.FragmentBalanceBinding
import com.solnonex.xts.ui.SwipeToRefresh
import com.solnonex.xts.ui.dialog.XTSSnackBar
import com.solnonex.xts.ui.spinner.DynamicWidthSpinner
import com.solnonex.xts.ui.textView.IconTextView
import com.solnonex.xts.utils.CommUtils
import com.solnonex.xts.utils.toolbarTitle.ToolbarTitle
import com.solnonex.xts.view.base.BaseFragment
import com.solnonex.xts.view.fundTransfer.FundTransferTabFragment
import com.solnonex.xts.view.main.MainActivity
import javax.inject.Inject

class BalanceFragment : BaseFragment<FragmentBalanceBinding, BalanceViewModel>(),
    BalanceNavigator {
    /**
     * Only getBundleValue writes this, from the fragment arguments. Responses that arrive later
     * through navigateToBalanceDetails are rendered but not kept here.
     */
    var balanceList: BalanceListResponse? = null
    /**
     * Maps each limit header, turned into a string, to its limitObject, so a null header becomes
     * the key "null". The map is never cleared, so a newer response replaces entries with the same
     * header and keeps all other entries. printBalanceUI casts the values back to LimitObject.
     */
    private val symbolBalanceMap = HashMap<String,Any>()
    /**
     * Holds the spinner entries. getBalanceDetails clears and refills this list, and
     * setSpinnerAdapter hands this same list to the ArrayAdapter.
     */
    private val categories = ArrayList<String>()
    /**
     * Only viewModel() assigns this. Reading it before viewModel() has run throws
     * UninitializedPropertyAccessException, which is why onViewCreated calls viewModel() before
     * getBundleValue.
     */
    lateinit var balanceViewModel : BalanceViewModel

    @Inject
    lateinit var mViewModelFactory: ViewModelProvider.Factory

    /**
     * Scratch value for the loop in getBalanceDetails. After the loop it holds the last header
     * that was not "null".
     */
    private var limitHeader: String? = null

    /**
     * Gets the view model scoped to this fragment from the injected factory and caches it in
     * balanceViewModel. The provider returns the same instance on repeated calls for this
     * fragment, so calling this again only reassigns the same object.
     */
    override fun viewModel(): BalanceViewModel {
        balanceViewModel = ViewModelProviders.of(this, mViewModelFactory).get(BalanceViewModel::class.java)
        return balanceViewModel
    }

    override fun bindingVariable(): Int {
        // data binding variable id of the view model
        return 11
    }

    override fun layoutId(): Int {
        return R.layout.fragment_balance
    }

    /**
     * Always stops the pull-to-refresh indicator first, so a failed refresh does not keep
     * spinning. If the view or its coordinator layout is missing, no message is shown.
     */
    override fun showError(message: String) {
        view?.findViewById<SwipeRefreshLayout>(R.id.screenSwipeBalanceLayout)?.isRefreshing =
            false
        val parentLayout =
            view?.findViewById<CoordinatorLayout>(R.id.coordinatorLayoutBalance)
        if (parentLayout != null) {
            XTSSnackBar.snackBarOnlyMassage(context!!, parentLayout, message)
        }
    }

    /**
     * The two codes in this check are treated as an ended session: stored preferences are cleared
     * before MainActivity shows its invalid-token popup. Any other code only shows the message in
     * a snackbar. The cast to MainActivity fails if the fragment is hosted by another activity.
     */
    override fun showError(message: String, code: String) {
        view?.findViewById<SwipeRefreshLayout>(R.id.screenSwipeBalanceLayout)?.isRefreshing =
            false
        if (code == "e-session-0007" || code == "e-rds-0002") {
            balanceViewModel.dataManager.clearPreference()
            (activity as MainActivity?)!!.invalidAccessTokenPopup(message)
        } else {
            view?.findViewById<CoordinatorLayout>(R.id.coordinatorLayoutBalance)?.let {
                XTSSnackBar.snackBarOnlyMassage(
                    context!!,
                    it,
                    message
                )
            }
        }
    }


    /**
     * Order matters: viewModel() must assign balanceViewModel before getBundleValue uses it. The
     * try block covers all setup, so an exception in one step skips every later step, including
     * the button listeners.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel().setNavigator(this)

        try {
            getBundleValue()
            initSwipeToRefreshView(view)

            // Replaces the activity's container with the fund transfer screen, with no arguments,
            // and adds the change to the back stack so Back returns to this fragment.
            view.findViewById<Button>(R.id.btnAddFund).setOnClickListener {
                activity!!.supportFragmentManager.beginTransaction()
                    .replace(com.solnonex.R.id.container, FundTransferTabFragment())
                    .addToBackStack(null).commit()
            }

            view.findViewById<Button>(R.id.btnWithdraw).setOnClickListener {
                val fragment = FundTransferTabFragment()
                val bundle = Bundle()
                // PAYOUT is 1 only when both the payment option and payout are enabled in
                // ConfigData; otherwise it is 0.
                bundle.putInt(
                    "PAYOUT",
                    if (ConfigData.isPaymentOptionEnabled && ConfigData.checkPayoutEnabled())
                        1
                    else
                        0
                )
                fragment.arguments = bundle
                activity!!.supportFragmentManager.beginTransaction()
                    .replace(com.solnonex.R.id.container, fragment)
                    .addToBackStack(null).commit()
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Runs on every resume, so changes other screens made to the shared activity chrome are undone
     * here. It sets the title and shows the dashboard tabs and main toolbar. It hides the market
     * spinner, the basic toolbar, the notification layout and the market status icon. The casts
     * fail if the host is not MainActivity; any exception is only printed.
     */
    override fun onResume() {
        super.onResume()


        try {
            ToolbarTitle.setTitle(resources.getString(R.string.titleBalanceInfo), activity)
            val mTabLayout = activity?.findViewById<TabLayout>(R.id.tab_layout_dashboard)
            // Only a tab layout that is GONE is made visible; an INVISIBLE one stays as it is.
            if (mTabLayout != null && mTabLayout.visibility == View.GONE) {
                activity?.findViewById<TabLayout>(R.id.tab_layout_dashboard)?.visibility = View.VISIBLE
            }
            (activity as MainActivity?)!!.findViewById<Toolbar>(R.id.toolbar).visibility =
                View.VISIBLE
            activity?.findViewById<DynamicWidthSpinner>(R.id.marketSpinner)?.visibility =
                View.GONE
            (activity as MainActivity?)!!.findViewById<Toolbar>(R.id.toolbarBasic).visibility =
                View.GONE
            (activity as MainActivity?)!!.findViewById<ConstraintLayout>(R.id.layoutNotification).visibility =
                View.GONE
            (activity as MainActivity?)!!.findViewById<IconTextView>(R.id.icon_MarketStatus).visibility =
                View.GONE
            // The fund buttons are only hidden here and are never shown again by this fragment, so
            // they stay hidden for the life of this view.
            if(!ConfigData.isPaymentOptionEnabled) view!!.findViewById<Button>(R.id.btnAddFund).visibility = View.GONE
            if (!ConfigData.checkPayoutEnabled()) view!!.findViewById<Button>(R.id.btnWithdraw).visibility = View.GONE

        } catch (error: Exception) {
            error.printStackTrace()
        }
    }


    /**
     * A non-empty list from the arguments is rendered first so figures appear before the fetch
     * finishes. The fetch below runs whether or not arguments were present. The swipe handler
     * passes true to the same call.
     */
    private fun getBundleValue() {
        arguments?.let {
            val list: BalanceListResponse? = it.getParcelable("BalanceList")
            balanceList = list

            balanceList?.let { balanceObject ->
                if (balanceObject.balanceList.size > 0) {
                    getBalanceDetails(balanceObject)
                }
            }
        }

        balanceViewModel.getAccountBalance(false)
    }

    /**
     * A non-empty response is rendered. An empty one hides the header spinner, and the TextViews
     * keep whatever values they last showed.
     */
    override fun navigateToBalanceDetails(balanceListResponse: BalanceListResponse) {

        try {

            view?.findViewById<SwipeRefreshLayout>(R.id.screenSwipeBalanceLayout)?.isRefreshing =
                false
            if (balanceListResponse.balanceList.isNotEmpty()) {
                view!!.findViewById<SwipeRefreshLayout>(R.id.screenSwipeBalanceLayout).isRefreshing =
                    false
                if (balanceListResponse.balanceList.size > 0) {
                    getBalanceDetails(balanceListResponse)
                } else {
                    view!!.findViewById<DynamicWidthSpinner>(R.id.spinner_balance_list).isEnabled = false
                    view!!.findViewById<DynamicWidthSpinner>(R.id.spinner_balance_list).visibility = View.GONE
                }
            } else {
                view!!.findViewById<DynamicWidthSpinner>(R.id.spinner_balance_list).visibility = View.GONE
            }

        } catch (e: Exception) {

            e.printStackTrace()
        }
    }

    /**
     * Example: headers "NSE", "null" and "BSE" give map keys NSE, null and BSE, and the spinner
     * list BSE, NSE after sorting. Entries whose header equals "null", in any letter case, still
     * go into the map but never become a spinner entry. Any exception is printed, and the spinner
     * keeps its previous state.
     */
    private fun getBalanceDetails(resultsResponse: BalanceListResponse) {
        try {
            categories.clear()
            if (resultsResponse.balanceList.size > 0) {

                for (limtHeaderObject in resultsResponse.balanceList) {
                    symbolBalanceMap["${limtHeaderObject.limitHeader}"] =
                        limtHeaderObject.limitObject

                    if (!limtHeaderObject.limitHeader.equals("null", ignoreCase = true)) {
                        limitHeader = limtHeaderObject.limitHeader
                        categories.add(limitHeader!!)
                    }
                }

                if (categories.isNotEmpty()) {
                    // Natural String order, which is case-sensitive, so uppercase headers sort
                    // before lowercase ones.
                    categories.sort() //sort the list
                    setSpinnerAdapter()
                } else {
                    view!!.findViewById<DynamicWidthSpinner>(R.id.spinner_balance_list).visibility = View.GONE
                }
            } else {
                view!!.findViewById<DynamicWidthSpinner>(R.id.spinner_balance_list).visibility = View.GONE
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Setting a new adapter makes Spinner report a selection for the first item after layout. The
     * first sorted header is therefore displayed through balanceTempClickListener without a user
     * tap. The spinner background is tinted with the theme's selected-text colour using SRC_ATOP.
     */
    private fun setSpinnerAdapter() {
        val arrayAdapter = ArrayAdapter(
            context!!,
            R.layout.spinner_drop_down_item_selected_small,
            categories
        )
        view!!.findViewById<DynamicWidthSpinner>(R.id.spinner_balance_list).adapter = arrayAdapter
        val background = view!!.findViewById<DynamicWidthSpinner>(R.id.spinner_balance_list).background
        background.setColorFilter(
            CommUtils.setThemeColor(context!!,R.attr.spinnerItemSelectedTextColor),
            PorterDuff.Mode.SRC_ATOP
        )
        arrayAdapter.setDropDownViewResource(R.layout.spinner_drop_down_item_small)
        view!!.findViewById<DynamicWidthSpinner>(R.id.spinner_balance_list).onItemSelectedListener =
            balanceTempClickListener
    }
    private val balanceTempClickListener = object : AdapterView.OnItemSelectedListener{
        @SuppressLint("SetTextI18n")
        override fun onItemSelected(
            parent: AdapterView<*>?,
            view: View?,
            position: Int,
            id: Long
        ) {
            // Reads the selected entry from the spinner itself, not from the position argument,
            // and uses that string as the key into symbolBalanceMap.
            val segment = requireView().findViewById<DynamicWidthSpinner>(R.id.spinner_balance_list).selectedItem.toString()
            printBalanceUI(segment)
        }

        override fun onNothingSelected(parent: AdapterView<*>?) {
            TODO("not implemented")
        }

    }
    /**
     * The key must exist in symbolBalanceMap. A missing key returns null, and the non-null cast
     * then throws, which nothing in this path catches. Every formatted value goes through
     * CommUtils.twoDecimalPlaceForBalance.
     */
    private fun printBalanceUI(props:String){
        val limitObject : LimitObject = symbolBalanceMap[props] as LimitObject
        val limitsAssigned: LimitsAssigned = limitObject.limitsAssigned
        val rmsLimits : RMSSubLimits = limitObject.RMSSubLimits
        val marginAvailable: MarginAvailable = limitObject.marginAvailable
        val marginUtilized: MarginUtilized = limitObject.marginUtilized

        // This field is written here without a check and again below under the "NA" guard, so the
        // same value can fill two places.
        view!!.findViewById<TextView>(R.id.lb1_limitsAvailable_value).text =
            CommUtils.twoDecimalPlaceForBalance(rmsLimits.netMarginAvailable)

        // When a field equals "NA", its TextView is not updated. It keeps the layout default or
        // the value from the previously selected header.
        if (rmsLimits.netMarginAvailable != "NA")
            view!!.findViewById<TextView>(R.id.lbl_limitAvailableValue).text =
                CommUtils.twoDecimalPlaceForBalance(rmsLimits.netMarginAvailable)

        if (limitsAssigned.CNCLimit != "NA")
            view!!.findViewById<TextView>(R.id.lbl_cncLimitsValue).text =
                CommUtils.twoDecimalPlaceForBalance(limitsAssigned.CNCLimit)

        if (limitsAssigned.buyExposureLimit != "NA")
            view!!.findViewById<TextView>(R.id.lbl_buyExposureLimitsvalue).text =
                CommUtils.twoDecimalPlaceForBalance(limitsAssigned.buyExposureLimit)

        if (limitsAssigned.sellExposureLimit != "NA")
            view!!.findViewById<TextView>(R.id.lbl_sellExposureValue).text =
                CommUtils.twoDecimalPlaceForBalance(limitsAssigned.sellExposureLimit)

        if (limitsAssigned.turnoverLimitPresent != "NA")
            view!!.findViewById<TextView>(R.id.lbl_turnOverOrderLevelLimitValue).text =
                CommUtils.twoDecimalPlaceForBalance(limitsAssigned.turnoverLimitPresent)

        if (limitsAssigned.grossExposureLimit != "NA")
            view!!.findViewById<TextView>(R.id.lbl_grossExposureLimitsValue).text =
                CommUtils.twoDecimalPlaceForBalance(limitsAssigned.grossExposureLimit)

        if (limitsAssigned.MTMLossLimitPresent != "NA")
            view!!.findViewById<TextView>(R.id.lbl_MTMLossLimitValue).text =
                CommUtils.twoDecimalPlaceForBalance(limitsAssigned.MTMLossLimitPresent)

        if (limitsAssigned.grossExposureDerivativesLimit != "NA")
            view!!.findViewById<TextView>(R.id.lbl_GrossExposureDerivativeLimitValue).text =
                CommUtils.twoDecimalPlaceForBalance(limitsAssigned.grossExposureDerivativesLimit)

        if (limitsAssigned.buyExposureFuturesLimit != "NA")
            view!!.findViewById<TextView>(R.id.lbl_BuyExpFutureLimitValue).text =
                CommUtils.twoDecimalPlaceForBalance(limitsAssigned.buyExposureFuturesLimit)

        if (limitsAssigned.sellExposureFuturesLimit != "NA")
            view!!.findViewById<TextView>(R.id.lbl_SellExpFutureLimitValue).text =
                CommUtils.twoDecimalPlaceForBalance(limitsAssigned.sellExposureFuturesLimit)

        if (limitsAssigned.buyExposureOptionsLimit != "NA")
            view!!.findViewById<TextView>(R.id.lbl_BuyExpOptionLimitValue).text =
                CommUtils.twoDecimalPlaceForBalance(limitsAssigned.buyExposureOptionsLimit)

        if (limitsAssigned.sellExposureOptionsLimit != "NA")
            view!!.findViewById<TextView>(R.id.lbl_SellExpOptionLimitValue).text =
                CommUtils.twoDecimalPlaceForBalance(limitsAssigned.sellExposureOptionsLimit)
///  marginUtilized

        view!!.findViewById<TextView>(R.id.lbl_grossEmpValue).text =
            CommUtils.twoDecimalPlaceForBalance(marginUtilized.grossExposureMarginPresent)
        // The margin-utilized and RMS figures from here on have no "NA" guard and are always
        // overwritten.
        view!!.findViewById<TextView>(R.id.lbl_SpanMarginPresentValue).text =
             CommUtils.twoDecimalPlaceForBalance(marginUtilized.totalSpanMargin)
        view!!.findViewById<TextView>(R.id.lbl_ExpMarginPresentValue).text =
             CommUtils.twoDecimalPlaceForBalance(marginUtilized.exposureMarginPresent)
        view!!.findViewById<TextView>(R.id.lbl_elmValue).text =
             CommUtils.twoDecimalPlaceForBalance(marginUtilized.varELMarginPresent)

        view!!.findViewById<TextView>(R.id.lbl_cashAvailableValue).text =
            CommUtils.twoDecimalPlaceForBalance(rmsLimits.cashAvailable)
        view!!.findViewById<TextView>(R.id.lbl_marginUtilizeValue).text =
             CommUtils.twoDecimalPlaceForBalance(rmsLimits.marginUtilized)
        view!!.findViewById<TextView>(R.id.lbl_netMarginAvailableValue).text =
             CommUtils.twoDecimalPlaceForBalance(rmsLimits.netMarginAvailable)
        view!!.findViewById<TextView>(R.id.lbl_unRealizedGainValue).text =
             CommUtils.twoDecimalPlaceForBalance(rmsLimits.unrealizedMTM)

        view!!.findViewById<TextView>(R.id.lbl_realizedGainValue).text =
                CommUtils.twoDecimalPlaceForBalance(rmsLimits.realizedMTM)

        view!!.findViewById<TextView>(R.id.lbl_cashMarginAvailableValue).text = CommUtils.twoDecimalPlaceForBalance(marginAvailable.cashMarginAvailable)

        view!!.findViewById<TextView>(R.id.lbl_payoutAmountValue).text = CommUtils.twoDecimalPlaceForBalance(marginAvailable.payOutAmount)
        view!!.findViewById<TextView>(R.id.lbl_directCollateralValue).text = CommUtils.twoDecimalPlaceForBalance(marginAvailable.directCollateral)
        view!!.findViewById<TextView>(R.id.lbl_adhocMarginValue).text = CommUtils.twoDecimalPlaceForBalance(marginAvailable.adhocMargin)
        view!!.findViewById<TextView>(R.id.lbl_nationalCashValue).text = CommUtils.twoDecimalPlaceForBalance(marginAvailable.notinalCash)
        view!!.findViewById<TextView>(R.id.lbl_payInAmountValue).text = CommUtils.twoDecimalPlaceForBalance(marginAvailable.payInAmount)

        view!!.findViewById<TextView>(R.id.lbl_holdingCollateralValue).text = CommUtils.twoDecimalPlaceForBalance(marginAvailable.holdingCollateral)

        view!!.findViewById<TextView>(R.id.lbl_CNCSellBenefitValue).text = CommUtils.twoDecimalPlaceForBalance(marginAvailable.CNCSellBenifit)
        view!!.findViewById<TextView>(R.id.lbl_SellOptionsPremiumValue).text = CommUtils.twoDecimalPlaceForBalance(marginAvailable.sellOptionsPremium)

        // The adhoc and collateral fields are guarded against the text "NaN", not "NA". A "NaN"
        // value leaves the TextView's earlier text in place.
        if (marginAvailable.adhocFOMargin != "NaN")
            view!!.findViewById<TextView>(R.id.lbl_AdhocFOMarginValue).text = CommUtils.twoDecimalPlaceForBalance(marginAvailable.adhocFOMargin)

        // A null or blank premium leaves the TextView unchanged. Any other text, including "NA",
        // is passed to the formatter.
        marginAvailable.netOptionPremium?.let {
            if (it.isNotBlank())
                view!!.findViewById<TextView>(R.id.lbl_NetOptionsPremiumValue).text = CommUtils.twoDecimalPlaceForBalance(marginAvailable.netOptionPremium)
        }

        marginAvailable.buyOptionsPremium?.let {
            if (it.isNotBlank())
                view!!.findViewById<TextView>(R.id.lbl_BuyOptionsPremiumValue).text = CommUtils.twoDecimalPlaceForBalance(marginAvailable.buyOptionsPremium)
        }

        if (marginAvailable.adhocCurrencyMargin != "NaN")
            view!!.findViewById<TextView>(R.id.lbl_AdhocCurrencyMarginValue).text = CommUtils.twoDecimalPlaceForBalance(marginAvailable.adhocCurrencyMargin)

        if (marginAvailable.adhocCommodityMargin != "NaN")
            view!!.findViewById<TextView>(R.id.lbl_AdhocCommodityMarginValue).text = CommUtils.twoDecimalPlaceForBalance(marginAvailable.adhocCommodityMargin)

        if (marginAvailable.pledgeCollateralBenefit != "NaN")
            view!!.findViewById<TextView>(R.id.lbl_PledgeCollateralBenefitValue).text = CommUtils.twoDecimalPlaceForBalance(marginAvailable.pledgeCollateralBenefit)

        if (marginAvailable.MTFCollateral != "NaN")
            view!!.findViewById<TextView>(R.id.lbl_mtfCollateralValue).text = CommUtils.twoDecimalPlaceForBalance(marginAvailable.MTFCollateral)



    }
    /**
     * Pulling down triggers getAccountBalance(true). The indicator is cleared when
     * navigateToBalanceDetails or showError runs.
     */
    private fun initSwipeToRefreshView(view: View) {
        SwipeToRefresh.setSwipeToRefreshViews(
            context, view,
            com.solnonex.R.id.screenSwipeBalanceLayout,
            view.findViewById<CoordinatorLayout>(R.id.coordinatorLayoutBalance)
        ) {
            balanceViewModel.getAccountBalance(true)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object
}
