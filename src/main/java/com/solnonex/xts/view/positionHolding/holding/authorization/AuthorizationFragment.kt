/*
 * Shows the holdings that can be authorized for sale, lets the user pick rows and quantities, and
 * submits the choice through the view model. On every resume, getBundleData reads the holdings
 * from the arguments and drops rows with nothing to authorize. It keeps one row per ISIN, works
 * out each row's remaining quantity and builds a new adapter over the view model's list. A
 * select-all checkbox in the activity and the adapter share selection state through the view
 * model's isSingleItemChecked flag and each item's isSelected. Continue checks the selected rows
 * and sends one of two request types, chosen by the BO id prefix; the navigator callbacks then
 * open a web view fragment.
 */
package com.solnonex.xts.view.positionHolding.holding.authorization

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.widget.Button
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.solnonex.xts.R
import com.solnonex.xts.core.ConfigData
import com.solnonex.xts.data.models.holdings.AcknowledgementNSDLResponse
import com.solnonex.xts.data.models.holdings.AcknowledgementResponse
import com.solnonex.xts.data.models.holdings.HoldingsList
import com.solnonex.xts.data.models.holdings.ISINList
import com.solnonex.xts.data.models.holdings.ISINListNsdl
import com.solnonex.xts.databinding.FragmentSellAuthorizationBinding
import com.solnonex.xts.ui.dialog.XTSDialog
import com.solnonex.xts.ui.textView.IconTextView
import com.solnonex.xts.utils.AppLog
import com.solnonex.xts.utils.CommUtils
import com.solnonex.xts.view.base.BaseFragment
import com.solnonex.xts.view.holding.authorization.authorizationWebView.AuthWebViewFragment
import com.solnonex.xts.view.main.MainActivity
import com.solnonex.xts.view.positionHolding.holding.revocate.AuthorizedDataFragment
import com.solnonex.xts.view.quotes.QuoteFragment

/**
 * Sell authorization screen for holdings.
 */
class AuthorizationFragment : BaseFragment<FragmentSellAuthorizationBinding, AuthorizationViewModel>(),
    AuthorizationNavigator, View.OnClickListener {

    /**
     * Stays null until setUpRecyclerView runs, so the checkbox listener and Reset only refresh the
     * list through a safe call.
     */
    var authorizationAdapter : AuthorizationAdapter?=null
    /**
     * Returned by viewModel(); reading it before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var authorizationViewModel: AuthorizationViewModel

    override fun viewModel():AuthorizationViewModel {
        return authorizationViewModel
    }

    override fun layoutId(): Int {
        return R.layout.fragment_sell_authorization
    }

    // Data-binding variable id of the view model
    override fun bindingVariable(): Int {
        return 9
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        // Registers this fragment as the navigator, so the view model's navigation and error
        // callbacks reach the overrides below.
        viewModel().setNavigator(this)
        // An exception here is printed and swallowed; if it happens before the button listeners
        // are set, those buttons stay unwired.
        try {
            activity?.findViewById<TabLayout>(R.id.tab_layout_dashboard)?.visibility = GONE
            activity?.findViewById<Toolbar>(R.id.toolbar)?.visibility = GONE
            activity?.findViewById<Toolbar>(R.id.toolbarBasic)?.visibility = VISIBLE
            activity?.findViewById<CheckBox>(R.id.sellAuthChecked)?.visibility = VISIBLE
            (activity as MainActivity).apply {
                setSupportActionBar(findViewById(R.id.toolbarBasic))
                supportActionBar?.setDisplayHomeAsUpEnabled(true)
                activity?.findViewById<Toolbar>(R.id.toolbarBasic)?.navigationIcon = CommUtils.getColoredArrow(requireContext())
            }
            activity?.findViewById<TextView>(R.id.toolbar_title_basic)?.text = resources.getString(R.string.sell_authorization)
            activity?.findViewById<ImageView>(R.id.infoIcon)?.visibility = GONE
            activity?.findViewById<IconTextView>(R.id.icon_filter)?.visibility = GONE

            // Applies the header checkbox to every row, except when the change came from one row's
            // toggle: then only a check selects all. For example, unticking one row unticks the
            // header but leaves the other rows selected. The flag is cleared afterwards, so the
            // next header change applies to all rows again.
            activity?.findViewById<CheckBox>(R.id.sellAuthChecked)?.setOnCheckedChangeListener { _, isChecked ->
                authorizationViewModel.isExitHolding = false

                if(!authorizationViewModel.isSingleItemChecked){
                    for(i in 0 until authorizationViewModel.getHoldingList().size){
                        authorizationViewModel.getHoldingList()[i].isSelected = isChecked

                    }
                } else if(isChecked){
                    for(i in 0 until authorizationViewModel.getHoldingList().size){
                        authorizationViewModel.getHoldingList()[i].isSelected = isChecked

                    }
                }
                authorizationAdapter?.notifyDataSetChanged()
                authorizationViewModel.isSingleItemChecked = false
            }

            view.findViewById<Button>(R.id.buttonContinueAuthorization).setOnClickListener(this)
            view.findViewById<Button>(R.id.buttonReset).setOnClickListener(this)
            view.findViewById<Button>(R.id.buttonRevocate).setOnClickListener(this)

        }catch (e : Exception){
            e.printStackTrace()
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onResume() {
        super.onResume()
        // The navigate methods hide this checkbox, so it is shown again when the screen returns.
        activity?.findViewById<CheckBox>(R.id.sellAuthChecked)?.visibility = VISIBLE
        // The list is rebuilt from the arguments on each resume; row edits survive only through
        // isQtyChanged and selectedAuthorizeQuantity on those same argument objects.
        getBundleData()
        val mainActivity = (activity as MainActivity)
        // A back press that MainActivity flagged while this screen was not resumed is consumed
        // here and replayed.
        if(mainActivity.isbackpressCalled){
            mainActivity.isbackpressCalled = false
            activity?.onBackPressed()
        }

    }

    fun getBundleData(){
        arguments?.also {
            // If this list is missing, the !! below throws inside the try and the let block is
            // skipped, so no list is built.
            val tempList : ArrayList<HoldingsList>? = it.getParcelableArrayList(
                "detailsModel")
            // A missing symbol becomes the text "null", because toString on a null reference
            // returns that string.
            authorizationViewModel.symbolName = (it.getString("SYMBOL") as String?).toString()
            authorizationViewModel.isExitHolding = it.getBoolean("isExit")
            // If the header checkbox was unchecked, checking it fires its listener, which selects
            // every row currently in the view model.
            if(!authorizationViewModel.isExitHolding){
                activity?.findViewById<CheckBox>(R.id.sellAuthChecked)?.setChecked(true)
            }
            //Filter enable only authorize
            try {
                val sendAuthList: ArrayList<HoldingsList> = ArrayList()
                for (indx in tempList!!.indices) {
                    val bean = tempList[indx]
                    // The pair holds the settled quantity first and the non-settled quantity
                    // second, as the mapping below reads them.
                    val qty = CommUtils.getHoldingQty(bean,tempList)
                    val holdingQty = checkforT1AuthandEDISandreturnQTY(qty.first,qty.second)
                    // Rows with nothing authorizable are collected first and removed afterwards,
                    // so the list is not changed while it is being iterated.
                    if (holdingQty <= 0) {
                        sendAuthList.add(bean)
                    }
                }
                if (sendAuthList.size > 0) {
                    tempList.removeAll(sendAuthList)
                }
            }catch (e:Exception){
                e.printStackTrace()
            }
            // The filtered list keeps duplicate ISIN rows and is what getHoldingQty receives,
            // while the displayed list holds only the first row for each isinNo.
            tempList?.let { holdingInstruments ->
                authorizationViewModel.holdingOrgList = holdingInstruments

                //Get Unique Isin List
                authorizationViewModel.setHoldingList(holdingInstruments.distinctBy{  it.isinNo } as ArrayList<HoldingsList>)
                // Remaining quantity is the allowed total minus usedQty, minus what is still
                // authorized (authorizeQuantity minus usedQty), floored at zero. For example:
                // settled 100 and non-settled 20 with both counted give 120; with usedQty 30 and
                // authorizeQuantity 50 the result is 120 − 30 − 20 = 70. A quantity the user
                // changed is kept as it is; otherwise the selected quantity defaults to the
                // remaining one.
                authorizationViewModel.setHoldingList(authorizationViewModel.getHoldingList().map { holdings ->
                        val qty = CommUtils.getHoldingQty(holdings,authorizationViewModel.holdingOrgList)
                        val settledQty = qty.first
                        val nonSettledQty= qty.second
                        val settledRemainingQty = holdings.authorizeQuantity- holdings.usedQty.toInt()
                        var remainingQty = (checkforT1AuthandEDISandreturnQTY(settledQty,nonSettledQty)
                            - holdings.usedQty.toInt()) - settledRemainingQty
                        if(remainingQty < 0){
                            remainingQty = 0
                        }
                        holdings.remainingAuthQty = remainingQty
                    if(holdings.isQtyChanged) {
                        remainingQty = holdings.selectedAuthorizeQuantity
                    }else{
                        holdings.selectedAuthorizeQuantity = remainingQty
                    }
                        if(!authorizationViewModel.isExitHolding){
                            holdings.isSelected= true
                        }else{
                            holdings.isSelected= false
                        }
                        holdings
                    } as ArrayList<HoldingsList>)

                // map returns a new list, so the sort applies to the list the view model now
                // holds, ordered by tradingSymbol.
                authorizationViewModel.getHoldingList().sortWith(compareBy { it.tradingSymbol })
                // A new adapter is built each time, discarding the previous one's state.
                setUpRecyclerView()
            }
        }
    }

    /**
     * Hides the checkbox and passes the acknowledgement to the web view with authenticationType
     * false. It pops the current entry with a back press before replacing the container.
     */
    override fun navigateToNSDLSite(acknowledgementResponse: AcknowledgementNSDLResponse) {
        activity?.findViewById<CheckBox>(R.id.sellAuthChecked)?.visibility = GONE
        val fragment =  AuthWebViewFragment()
        val bundle =  Bundle()
            bundle.putParcelable("detailsModel",acknowledgementResponse)
            bundle.putBoolean("authenticationType", false)
        fragment.arguments = bundle
        activity?.onBackPressed()
        (context as MainActivity).supportFragmentManager.beginTransaction()
            .replace(R.id.container, fragment).addToBackStack(QuoteFragment::class.java.name).commit()
    }

    /**
     * Same hand-off as the NSDL path but without the preceding back press.
     */
    override fun navigateToCDSLSite(acknowledgementResponse: AcknowledgementResponse) {
        activity?.findViewById<CheckBox>(R.id.sellAuthChecked)?.visibility = GONE
        val fragment =  AuthWebViewFragment()
        val bundle =  Bundle()
        bundle.putParcelable("detailsModel",acknowledgementResponse)
        bundle.putBoolean("authenticationType", false)
        fragment.arguments = bundle
        (context as MainActivity).supportFragmentManager.beginTransaction()
            .replace(R.id.container, fragment).addToBackStack(QuoteFragment::class.java.name).commit()
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onClick(view: View?) {
        when(view?.id){
            R.id.buttonContinueAuthorization->{
                val isinList: ArrayList<ISINList> = ArrayList()
                val isinListNsdl: ArrayList<ISINListNsdl> = ArrayList()

                var isQtyInvalid = false

                // Rows that are not selected are ignored; each selected row is checked and then
                // sorted into one of two lists.
                for (holding in authorizationViewModel.getHoldingList()) {
                    if (holding.isSelected) {
                        // One bad selected row stops the whole submission and empties both lists;
                        // for example, remaining 70 with 80 selected, or a selected quantity of 0.
                        if(holding.remainingAuthQty < holding.selectedAuthorizeQuantity || holding.selectedAuthorizeQuantity == 0) {
                            isQtyInvalid = true
                            isinList.clear()
                            isinListNsdl.clear()
                            break
                        }

                        // Holdings are only collected when a BO id is available
                        if (!authorizationViewModel.boid
                                .isNullOrBlank()
                        ) {
                            // A BO id starting with "IN" builds entries that also carry the symbol
                            // name; any other prefix builds entries with only the ISIN and
                            // quantity. Quantities are sent as strings.
                            if (authorizationViewModel.boid
                                    .startsWith("IN")
                            ) {
                                isinListNsdl.add(
                                    ISINListNsdl(
                                        holding.isinNo,
                                        holding.symbolName,
                                        holding.selectedAuthorizeQuantity.toString()
                                    )
                                )
                            }
                            else if (!authorizationViewModel.boid.startsWith("IN"))
                            {
                                isinList.add(
                                    ISINList(
                                        holding.isinNo,
                                        holding.selectedAuthorizeQuantity.toString()
                                    )
                                )
                            }
                        }
                    }
                }

                when {
                    // Branch order matters: a bad quantity wins over the empty-selection message.
                    isQtyInvalid -> {
                        XTSDialog.alertDialogOnly(requireContext(),
                            resources.getString(R.string.app_name),
                            resources.getString(R.string.please_enter_valid_qty_to_authorize),
                            resources.getString(R.string.btnOk))
                    }
                    (isinList.isEmpty()) && (isinListNsdl.isEmpty()) -> {
                        // A blank BO id also ends here, since no rows are collected without one.
                        XTSDialog.alertDialogOnly(requireContext(),
                            resources.getString(R.string.app_name),
                            resources.getString(R.string.please_select_scrips),
                            resources.getString(R.string.btnOk))
                    }
                    authorizationViewModel.boid.isNullOrBlank() -> {
                        AppLog.d("Is Blank")
                        return
                    }
                    // Only one request is sent per tap, chosen by the same prefix rule used to
                    // fill the lists.
                    authorizationViewModel.boid.startsWith("IN") -> {
                        authorizationViewModel.requestForNsdlSellAuthorization(isinListNsdl)
                    }
                    !authorizationViewModel.boid.startsWith("IN") -> {
                        authorizationViewModel.requestForSellAuthorization(isinList)
                    }
                }

            }
            R.id.buttonReset -> {
                // Unchecking the header runs its listener, which clears every row only if
                // isSingleItemChecked is still false at that moment.
                activity?.findViewById<CheckBox>(R.id.sellAuthChecked)?.isChecked= false
                authorizationViewModel.isSingleItemChecked = false
                authorizationViewModel.isExitHolding = false
                for(i in 0 until authorizationViewModel.getHoldingList().size){
                    authorizationViewModel.getHoldingList()[i].isSelected = false
                    authorizationViewModel.getHoldingList()[i].isQtyChanged = false
                    // getBundleData rebuilds the rows from the arguments; with isQtyChanged
                    // cleared, each selected quantity falls back to its remaining quantity, and
                    // selection follows the isExit argument.
                    getBundleData()
                }
                authorizationAdapter?.notifyDataSetChanged()
            }
            // Opens AuthorizedDataFragment in the same container, adding a back-stack entry named
            // after this class.
            R.id.buttonRevocate -> {
                //Start a new fragment
                val fragment = AuthorizedDataFragment()
                (context as MainActivity).supportFragmentManager.beginTransaction()
                    .replace(R.id.container, fragment).addToBackStack(AuthorizationFragment::class.java.name).commit()
            }

        }
    }

        /**
         * Restores the main toolbar and hides the views this screen showed or used in the
         * activity.
         */
        override fun onDestroy() {
            super.onDestroy()
            activity?.findViewById<Toolbar>(R.id.toolbar)?.visibility = VISIBLE
            activity?.findViewById<Toolbar>(R.id.toolbarBasic)?.visibility = GONE
            activity?.findViewById<IconTextView>(R.id.icon_filter)?.visibility = GONE
            activity?.findViewById<CheckBox>(R.id.sellAuthChecked)?.visibility = GONE
        }

        override fun onDestroyView() {
            super.onDestroyView()
        }

        override fun showError(message: String?, code: String?) {
            when {
                // These two codes clear stored preferences before the invalid-token popup; any
                // other code shows a plain alert. A null message becomes empty text.
                code.equals("e-session-0007") || code.equals("e-rds-0002") -> {
                    authorizationViewModel.getDataManager().clearPreference()
                    (activity as MainActivity).invalidAccessTokenPopup(message ?: "")
                }
                else -> {
                    XTSDialog.alertDialogOnly(requireContext(),
                        resources.getString(R.string.app_name),
                        message ?: "",
                        resources.getString(R.string.btnOk))
                }
            }
        }

    companion object {
    }

    /**
     * Returns the quantity that may be authorized: only the settled quantity when POA is off, eDIS
     * is on and T1 authorization is off; otherwise settled plus non-settled. For example, settled
     * 100 and non-settled 20 give 100 in that one case and 120 in all others.
     */
    fun checkforT1AuthandEDISandreturnQTY(settledQty : Int,nonSettledQty : Int):Int{
        if(!authorizationViewModel.getDataManager().isPOAEnabled()){
            if(ConfigData.isEdisEnable()) {
                return if (ConfigData.isT1AUTHEnable()) {
                    settledQty + nonSettledQty
                } else settledQty
            }
        }
        return settledQty + nonSettledQty
    }

    /**
     * requireView throws if the fragment has no view, so this must run only while the view exists.
     */
    fun setUpRecyclerView() {
        authorizationAdapter = AuthorizationAdapter(context, authorizationViewModel)
        val holdingRecyclerView = requireView().findViewById<RecyclerView>(R.id.holdingRecyclerView)
        holdingRecyclerView.layoutManager = LinearLayoutManager(activity)
        holdingRecyclerView.itemAnimator = DefaultItemAnimator()
        holdingRecyclerView.adapter = authorizationAdapter
    }
}
