/*
 * Displays the SIP order book as a scrollable list with pull-to-refresh, and lets each entry be
 * cancelled, paused, started or edited. On view creation the fragment registers itself as the view
 * model's navigator, hides several activity toolbar widgets, builds the RecyclerView and requests
 * the first load. Each list the view model publishes is handed back to the view model's
 * addItemsToList, and then the adapter is redrawn. The view model calls back into the overrides
 * here to report errors, confirm an action, wire a row's buttons or open the bottom detail dialog.
 * Action buttons send requests through the view model and close the open dialog. A confirmation
 * triggers a silent reload of the book.
 */
package com.solnonex.xts.view.sipOrder.sipOrderBook

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.solnonex.xts.R
import com.solnonex.xts.core.ConfigData
import com.solnonex.xts.data.models.order.PlaceSIPOrderRequest
import com.solnonex.xts.data.models.order.SIPOrderDetail
import com.solnonex.xts.data.models.order.UpdateSIPOrderRequest
import com.solnonex.xts.data.models.search.SearchInstrumentResponse
import com.solnonex.xts.databinding.FragmentSipOrderBookBinding
import com.solnonex.xts.databinding.ItemSipOrderBookBinding
import com.solnonex.xts.ui.SwipeToRefresh
import com.solnonex.xts.ui.dialog.XTSSnackBar
import com.solnonex.xts.ui.spinner.DynamicWidthSpinner
import com.solnonex.xts.ui.textView.IconTextView
import com.solnonex.xts.utils.toolbarTitle.ToolbarTitle
import com.solnonex.xts.view.base.BaseFragment
import com.solnonex.xts.view.main.MainActivity
import com.solnonex.xts.view.sipOrder.SipFragment
import kotlinx.android.synthetic.main.fragment_sip_order_book.*
import java.io.IOException
import java.time.LocalDate
import javax.inject.Inject

/**
 * Its overrides are the callbacks the view model reaches after setNavigator(this) in
 * onViewCreated, so none of them run before the view exists.
 */
class SipOrderBookFragment :
    BaseFragment<FragmentSipOrderBookBinding, SipOrderBookViewModel>(),
    SipOrderBookNavigator {

    /** Dependence Injection */
    @Inject lateinit var mViewModelFactory: ViewModelProvider.Factory
    /**
     * Holds the binding taken from viewDataBinding once the view is created; it stays null before
     * onViewCreated.
     */
    private var mSipOrderBookBinding: FragmentSipOrderBookBinding? = null
    /**
     * Assigned only inside viewModel(). setUpUI, subscribeData and initSwipeToRefreshView read it,
     * so they must run after viewModel() has been called.
     */
    lateinit var sipOrderBookViewModel: SipOrderBookViewModel
    lateinit var sipOrderBookAdapter: SipOrderBookAdapter
    /**
     * The bottom detail dialog that is currently open, if any. Row action buttons dismiss it
     * through a safe call, so they do nothing to it when it is null.
     */
    private var spiDetailDialog: Dialog? = null
    private var isDialogOpen: Boolean = false
    private var searchInstrumentResponse: MutableList<SearchInstrumentResponse> = ArrayList()
    /**
     * Backing list passed to the adapter. The fragment never fills it itself.
     */
    private var sipOrderList: ArrayList<SIPOrderDetail> = ArrayList()
    lateinit var mLayoutManager: LinearLayoutManager
    /**
     * Overwritten each time detailSipOrder binds a row, so it holds the segment of the most
     * recently bound row.
     */
    lateinit var txtSegmentType: String

    companion object {}

    override fun bindingVariable(): Int {
        return 120
    }

    override fun layoutId(): Int {
        return R.layout.fragment_sip_order_book
    }

    /**
     * ViewModelProviders caches the instance per fragment, so repeated calls return the same view
     * model and only refresh the field.
     */
    override fun viewModel(): SipOrderBookViewModel {
        sipOrderBookViewModel =
            ViewModelProviders.of(this, mViewModelFactory).get(SipOrderBookViewModel::class.java)
        return sipOrderBookViewModel
    }

    override fun showError(message: String) {
        // Resets the dialog flag and stops the refresh spinner, so a failed load does not leave
        // the spinner running.
        isDialogOpen = false

        swipeSipOrderBookLayout?.isRefreshing = false
        // The snackbar appears only while the coordinator view exists. After the view is
        // destroyed, the message is dropped.
        coordinatorSipOrderBook?.let { XTSSnackBar.snackBarOnlyMassage(requireContext(), it, message) }

    }

    override fun showError(message: String, code: String) {
        isDialogOpen = false
        swipeSipOrderBookLayout?.isRefreshing = false

        // Each listed code and the fallback show the message the same way. The code value does not
        // change what the user sees.
        when (code) {
            "e-orders-0007" -> {
                coordinatorSipOrderBook?.let {
                    XTSSnackBar.snackBarOnlyMassage(
                        requireContext(),
                        it,
                        message
                    )
                }
            }
            "e-request-0004" -> {
                coordinatorSipOrderBook?.let {
                    XTSSnackBar.snackBarOnlyMassage(
                        requireContext(),
                        it,
                        message
                    )
                }
            }
            "e-rds-0001" -> {
                coordinatorSipOrderBook?.let {
                    XTSSnackBar.snackBarOnlyMassage(
                        requireContext(),
                        it,
                        message
                    )
                }
            }
            else -> {
                coordinatorSipOrderBook?.let {
                    XTSSnackBar.snackBarOnlyMassage(
                        requireContext(),
                        it,
                        message
                    )
                }
            }
        }
    }

    /**
     * Picks the confirmation text from two inputs: the request type as mapped by
     * ConfigData.checkSIPRequestType ("SIP" or "SWP") and the action word ("paused", "delete",
     * "start" or "modify"). For example, a type mapped to "SWP" with "start" shows
     * successStartSWP. Any other combination shows no snackbar.
     */
    override fun showMessage(message: String, sipOrderDetail: SIPOrderDetail) {
        if ("SIP" == ConfigData.checkSIPRequestType(sipOrderDetail.requestType) && message.equals("paused")) {
            XTSSnackBar.snackBarOnlyMassage(
                requireContext(),
                coordinatorSipOrderBook,
                getString(R.string.successPausedSIP)
            )
        } else if ("SWP" == ConfigData.checkSIPRequestType(sipOrderDetail.requestType) && message.equals(
                "paused"
            )
        ) {
            XTSSnackBar.snackBarOnlyMassage(
                requireContext(),
                coordinatorSipOrderBook,
                getString(R.string.successPausedSWP)
            )
        } else if ("SIP" == ConfigData.checkSIPRequestType(sipOrderDetail.requestType) && message.equals(
                "delete"
            )
        ) {
            XTSSnackBar.snackBarOnlyMassage(
                requireContext(),
                coordinatorSipOrderBook,
                getString(R.string.successCancelSIP)
            )
        } else if ("SWP" == ConfigData.checkSIPRequestType(sipOrderDetail.requestType) && message.equals(
                "delete"
            )
        ) {
            XTSSnackBar.snackBarOnlyMassage(
                requireContext(),
                coordinatorSipOrderBook,
                getString(R.string.successCancelSWP)
            )
        } else if ("SIP" == ConfigData.checkSIPRequestType(sipOrderDetail.requestType) && message.equals(
                "start"
            )
        ) {
            XTSSnackBar.snackBarOnlyMassage(
                requireContext(),
                coordinatorSipOrderBook,
                getString(R.string.successStartSIP)
            )
        } else if ("SWP" == ConfigData.checkSIPRequestType(sipOrderDetail.requestType) && message.equals(
                "start"
            )
        ) {
            XTSSnackBar.snackBarOnlyMassage(
                requireContext(),
                coordinatorSipOrderBook,
                getString(R.string.successStartSWP)
            )
        } else if ("SIP" == ConfigData.checkSIPRequestType(sipOrderDetail.requestType) && message.equals(
                "modify"
            )
        ) {
            XTSSnackBar.snackBarOnlyMassage(
                requireContext(),
                coordinatorSipOrderBook,
                getString(R.string.successModifySIP)
            )
        } else if ("SWP" == ConfigData.checkSIPRequestType(sipOrderDetail.requestType) && message.equals(
                "modify"
            )
        ) {
            XTSSnackBar.snackBarOnlyMassage(
                requireContext(),
                coordinatorSipOrderBook,
                getString(R.string.successModifySWP)
            )
        }
        // Runs for every message, matched or not, so the list always reloads after an action. It
        // passes false, like the swipe refresh and unlike the first load.
        sipOrderBookViewModel.getSIPOrderBook(false)
    }

    /**
     * Called per row to attach click handlers to that row's action views. Each handler captures
     * this row's sipOrderDetail, sipInvestBy, sipFrequnecy and exchangeSegement, so a click acts
     * on the row it was bound to.
     */
    override fun detailSipOrder(
        sipOrderDetail: SIPOrderDetail,
        sipInvestBy: String,
        sipFrequnecy: String,
        mBindng: ItemSipOrderBookBinding,
        exchangeSegement: String
    ) {
        // Stored in a field; editSip reads this row's exchangeSegement when clicked.
        txtSegmentType = exchangeSegement

        mBindng.cancelSip?.setOnClickListener {

            // Builds an update for cancellation from this row's values, with status "Cancelled".
            // The user and account ids go through getEncString. The last clientId argument is
            // passed as is. Date fields use LocalDate.now(), which yields ISO text such as
            // 2024-03-15.
            val updateSIPOrderRequest = UpdateSIPOrderRequest(
                sipOrderBookViewModel.getEncString(sipOrderBookViewModel.dataManager.userId),
                sipOrderBookViewModel.getEncString(
                    sipOrderBookViewModel.dataManager.accountId
                ),
                "MobileAndroid",
                "Update",
                sipInvestBy,
                sipOrderDetail.sipInstructionID,
                sipOrderDetail.exchangeSegment,
                sipOrderDetail.exchangeInstrumentID,
                sipOrderDetail.sipType,
                sipOrderDetail.sipValue,
                sipFrequnecy,
                sipOrderDetail.startDate,
                sipOrderDetail.endDate,
                sipOrderDetail.startDate,
                sipOrderBookViewModel.getEncString(sipOrderBookViewModel.dataManager.clientId),
                sipOrderBookViewModel.getEncString(sipOrderBookViewModel.dataManager.clientId),
                "0", "0", "NONE", "Cancelled", "NONE",
                "", "", LocalDate.now().toString(),
                "Open", "true",
                sipOrderBookViewModel.dataManager.clientId,
                LocalDate.now().toString(),
                "",
                LocalDate.now().toString()
            )
            // The view model sends the request. The dialog is closed right away, without waiting
            // for the result, and the outcome arrives later through showMessage or showError.
            sipOrderBookViewModel.deleteSIPOrder(updateSIPOrderRequest, sipOrderDetail)
            spiDetailDialog?.dismiss()

        }
        mBindng.sipPause?.setOnClickListener {
            // Same request as cancel, except the status is "Inactive". The view model's
            // pauseSIPOrder sends it.
            val updateSIPOrderRequest = UpdateSIPOrderRequest(
                sipOrderBookViewModel.getEncString(sipOrderBookViewModel.dataManager.userId),
                sipOrderBookViewModel.getEncString(
                    sipOrderBookViewModel.dataManager.accountId
                ),
                "MobileAndroid",
                "Update",
                sipInvestBy,
                sipOrderDetail.sipInstructionID,
                sipOrderDetail.exchangeSegment,
                sipOrderDetail.exchangeInstrumentID,
                sipOrderDetail.sipType,
                sipOrderDetail.sipValue,
                sipFrequnecy,
                sipOrderDetail.startDate,
                sipOrderDetail.endDate,
                sipOrderDetail.startDate,
                sipOrderBookViewModel.getEncString(sipOrderBookViewModel.dataManager.clientId),
                sipOrderBookViewModel.getEncString(sipOrderBookViewModel.dataManager.clientId),
                "0", "0", "NONE", "Inactive", "NONE",
                "", "", LocalDate.now().toString(),
                "Open", "true",
                sipOrderBookViewModel.dataManager.clientId,
                LocalDate.now().toString(),
                "",
                LocalDate.now().toString()
            )
            sipOrderBookViewModel.pauseSIPOrder(updateSIPOrderRequest, sipOrderDetail)
            spiDetailDialog?.dismiss()


        }
        mBindng.sipStart?.setOnClickListener {
            // Uses PlaceSIPOrderRequest rather than UpdateSIPOrderRequest, with status "Active".
            // Its argument list has one more field than the cancel and pause requests, so
            // positions after "NONE" do not line up with them.
            val updateSIPOrderRequest = PlaceSIPOrderRequest(
                sipOrderBookViewModel.getEncString(sipOrderBookViewModel.dataManager.userId),
                sipOrderBookViewModel.getEncString(
                    sipOrderBookViewModel.dataManager.accountId
                ),
                "MobileAndroid",
                "Update",
                sipInvestBy,
                sipOrderDetail.sipInstructionID,
                sipOrderDetail.exchangeSegment,
                sipOrderDetail.exchangeInstrumentID,
                sipOrderDetail.sipType,
                sipOrderDetail.sipValue,
                sipFrequnecy,
                sipOrderDetail.startDate,
                sipOrderDetail.endDate,
                sipOrderDetail.endDate,
                sipOrderBookViewModel.getEncString(sipOrderBookViewModel.dataManager.clientId),
                sipOrderBookViewModel.getEncString(sipOrderBookViewModel.dataManager.clientId),
                "0", "0", "NONE", "Active", "NONE",
                "", "0", "", LocalDate.now().toString(),
                "Open", "true",
                sipOrderBookViewModel.dataManager.clientId,
                LocalDate.now().toString(),
                "",
                LocalDate.now().toString()
            )
            sipOrderBookViewModel.startSIPOrder(updateSIPOrderRequest, sipOrderDetail)
            spiDetailDialog?.dismiss()

        }
        mBindng.editSip?.setOnClickListener {
            // Closes the dialog before navigating, so it does not stay on screen over the
            // SipFragment.
            spiDetailDialog?.dismiss()
            val bundle = Bundle()
            // SipFragment reads this bundle. "isEdit" set to true and the parcelable "SIP_ORDER"
            // let it open on the existing instruction for editing.
            bundle.putLong("exchangeInstrumentID", sipOrderDetail.exchangeInstrumentID.toLong())
            bundle.putInt("exchangeSegment", sipOrderDetail.exchangeSegment.toInt())
            bundle.putString("SegmentType", exchangeSegement)
            bundle.putString("SIPORDER", resources.getString(R.string.titleSipOrders))
            bundle.putParcelable("SIP_ORDER",sipOrderDetail)
            bundle.putBoolean("isEdit",true)
            val sipFragment = SipFragment()
            sipFragment.arguments = bundle
            // replace plus addToBackStack means pressing Back returns to this order book.
            requireActivity().supportFragmentManager
                .beginTransaction()
                .replace(com.solnonex.R.id.container, sipFragment)
                .addToBackStack(null).commit()
        }
    }

    /**
     * Opens a new bottom detail dialog for one order. The field is reassigned, so later row
     * actions dismiss this newest dialog.
     */
    override fun detailsSIPOrder(
        sipOrderDetail: SIPOrderDetail,
        sipInvestBy: String,
        sipFrequnecy: String) {

        // Acts on the previous dialog, if one is still referenced. On the first call the field is
        // null and nothing happens.
        spiDetailDialog?.findViewById<Button>(R.id.btnPauseSIP)?.isClickable = false

        val iconTextView = BottomDialogSIPOrderDetail()
        spiDetailDialog = iconTextView.createSipOrderDetailDialog(
            requireContext(),
            R.layout.bottom_dialog_sip_order_book,
            sipOrderDetail,
            sipInvestBy,
            sipFrequnecy, sipOrderBookViewModel
        )


        // The dialog layout must contain iconClose, because the non-null assertion throws
        // otherwise. Closing also clears the field, so later dismiss calls find nothing to
        // dismiss.
        spiDetailDialog?.findViewById<IconTextView>(R.id.iconClose)!!.setOnClickListener {
            spiDetailDialog?.dismiss()
            spiDetailDialog = null
        }

        spiDetailDialog?.setCanceledOnTouchOutside(true)

        // Decides the label for the value row: "Quantity" shows the quantity string, and every
        // other mapped type shows the amount string.
        val sipType = ConfigData.checkSIPType(sipOrderDetail.sipType)

        try {
            if (sipType == "Quantity") {
                spiDetailDialog?.findViewById<TextView>(R.id.lblQuantity)?.text = getString(R.string.quantity)
            } else {

                spiDetailDialog?.findViewById<TextView>(R.id.lblQuantity)?.text = getString(R.string.amount)
            }
        } catch (e: IOException) {
        }


    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must come first, so view model callbacks issued during the first load can reach this
        // fragment. It also sets sipOrderBookViewModel, which the calls below use.
        viewModel().setNavigator(this)
        mSipOrderBookBinding = viewDataBinding
        (activity?.findViewById<DynamicWidthSpinner>(R.id.marketSpinner))?.visibility = View.GONE
        (activity?.findViewById<IconTextView>(R.id.icon_watchlist_setting))?.visibility = View.GONE
        (activity?.findViewById<IconTextView>(R.id.icon_profile))?.visibility = View.GONE
        (activity?.findViewById<ConstraintLayout>(R.id.layoutNotification))?.visibility = View.GONE

        activity?.findViewById<IconTextView>(R.id.icon_search)?.visibility = View.GONE
        activity?.findViewById<IconTextView>(R.id.icon_MarketStatus)?.visibility = View.GONE

        // Sets the shared toolbar title to the order book title while this screen is shown.
        ToolbarTitle.setTitle(resources.getString(R.string.titleSipOrderBooks), activity)

        initSwipeToRefreshView(view)

        // The adapter must exist before subscribeData, because the observer calls
        // notifyDataSetChanged on it.
        setUpUI()
        subscribeData()

        // The first load passes true, while swipe refresh and post-action reloads pass false.
        sipOrderBookViewModel.getSIPOrderBook(true)
    }

    fun setUpUI() {
        mLayoutManager = LinearLayoutManager(activity)
        mLayoutManager.orientation = RecyclerView.VERTICAL
        // The adapter also gets the view model, so rows can call back through it, for example into
        // detailSipOrder and detailsSIPOrder.
        sipOrderBookAdapter =
            SipOrderBookAdapter(sipOrderList, requireContext(),sipOrderBookViewModel)
        recyclerViewSIPOrder.layoutManager = mLayoutManager
        recyclerViewSIPOrder.itemAnimator = DefaultItemAnimator()
        recyclerViewSIPOrder.adapter = sipOrderBookAdapter
    }

    fun subscribeData() {
        // Bound to viewLifecycleOwner, so emissions stop when the view is destroyed and a new
        // observer is added when it is recreated. A null list posted to the LiveData makes the
        // assertion below throw.
        sipOrderBookViewModel.sipOrderBookListLiveData.observe(viewLifecycleOwner, { list ->
            sipOrderBookViewModel.addItemsToList(list!!)
            swipeSipOrderBookLayout.isRefreshing = false
            // Redraws every row rather than animating item changes.
            sipOrderBookAdapter.notifyDataSetChanged()
        })
    }

    fun initSwipeToRefreshView(view: View) {
        // Connects the swipe layout found in this view to a refresh callback. The coordinator is
        // passed for messages shown during the refresh.
        SwipeToRefresh.setSwipeToRefreshViews(
            context,
            view,
            com.solnonex.R.id.swipeSipOrderBookLayout,
            coordinatorSipOrderBook
        ) {
            sipOrderBookViewModel.getSIPOrderBook(false)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        (activity as MainActivity).findViewById<IconTextView>(R.id.icon_profile)?.visibility = View.VISIBLE
    }
}
