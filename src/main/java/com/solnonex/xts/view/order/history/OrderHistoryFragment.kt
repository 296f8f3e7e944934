/*
 * Shows the history of one order on one instrument as a list, and opens a detail dialog when an
 * entry is chosen. On view creation it reads the instrument, market data and order ID from the
 * arguments, stores the instrument on the view model and starts the fetch. It then attaches the
 * adapter and observes the view model's list LiveData, passing each emitted list back to the view
 * model. The view model reaches this screen through OrderHistoryNavigator, so the navigator and
 * arguments must be in place before the fetch.
 */
package com.solnonex.xts.view.order.history

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.lifecycle.ViewModelProvider
import com.solnonex.xts.R
import com.solnonex.xts.data.models.marketData.MarketData
import com.solnonex.xts.data.models.order.OrderHistory
import com.solnonex.xts.data.models.order.OrderHistoryQuery
import com.solnonex.xts.data.models.search.InstrumentByIdResponse
import com.solnonex.xts.databinding.FragmentOrderHistoryBinding
import com.solnonex.xts.ui.dialog.XTSSnackBar
import com.solnonex.xts.ui.textView.IconTextView
import com.solnonex.xts.utils.AppLog
import com.solnonex.xts.utils.toolbarTitle.ToolbarTitle
import com.solnonex.xts.view.base.BaseFragment
import com.solnonex.xts.view.main.MainActivity
import javax.inject.Inject

class OrderHistoryFragment : BaseFragment<FragmentOrderHistoryBinding, OrderHistoryViewModel>(), OrderHistoryNavigator {

    companion object

    @Inject
    lateinit var mViewModelFactory: ViewModelProvider.Factory
    private lateinit var mOrderHistoryBinding: FragmentOrderHistoryBinding
    lateinit var orderHistoryViewModel: OrderHistoryViewModel
    lateinit var orderHistoryAdapter: OrderHistoryAdapter
    private var orderHistoryList: ArrayList<OrderHistory> = ArrayList()
    private var marketData: MarketData? = null
    @Inject
    lateinit var mLayoutManager: LinearLayoutManager
    private var orderID = ""


    override fun bindingVariable(): Int = 89

    override fun viewModel(): OrderHistoryViewModel {
        // Each call resolves the view model through the injected factory, scoped to this fragment,
        // and stores it in orderHistoryViewModel; every other method reads that field, so it is
        // only usable after this has run once.
        orderHistoryViewModel = ViewModelProviders.of(this, mViewModelFactory).get(OrderHistoryViewModel::class.java)
        return orderHistoryViewModel
    }

    override fun layoutId(): Int = R.layout.fragment_order_history


    override fun showError(message: String) {

        // If the fragment has no view yet, or the layout has no such coordinator, the message is
        // dropped and no snackbar appears.
        val view = view?.findViewById<CoordinatorLayout>(R.id.coordinatorLayoutOrderHistory)
        view?.let { XTSSnackBar.snackBarOnlyMassage(context!!, it, message) };
    }

    override fun showError(message: String, code: String) {
        when (code) {
            // session or user no longer valid: clear stored data and ask to log in again
            "e-session-0007",
            "e-rds-0002" -> {
                orderHistoryViewModel.dataManager.clearPreference()
                (activity as MainActivity).invalidAccessTokenPopup(message)
            }
            else -> {
                // Any other code falls back to the same snackbar path as the one-argument
                // overload.
                val view = view?.findViewById<CoordinatorLayout>(R.id.coordinatorLayoutOrderHistory)
                view?.let { XTSSnackBar.snackBarOnlyMassage(context!!, it, message) };
            }
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The navigator is set before the fetch below so that errors and detail requests raised by
        // the view model have a screen to reach.
        viewModel().setNavigator(this)
        mOrderHistoryBinding = viewDataBinding

        ToolbarTitle.setTitle(resources.getString(R.string.titleOrderHistory), activity)
        (activity as MainActivity).findViewById<ConstraintLayout>(R.id.layoutNotification).visibility =
            View.GONE

        // Must run before the query is built: it fills orderHistoryViewModel.instrumentData, which
        // the query reads with !!, so a missing instrument argument throws there.
        getBundleValue()

        // The fetch starts before the adapter and observer exist; LiveData hands its latest value
        // to an observer when observing begins, so a result set on it earlier is still delivered.
        orderHistoryViewModel.getOrderHistory(
            false,
            OrderHistoryQuery(
                "${orderHistoryViewModel.instrumentData!!.exchangeSegment}",
                "${orderHistoryViewModel.instrumentData!!.exchangeInstrumentID}",
                orderID,
                "MobileAndroid"
            )
        )

        setUpUI()
        subscribeData()
    }

    fun getBundleValue() {

        val bundle: Bundle? = this@OrderHistoryFragment.arguments
        if (bundle != null) {
            orderHistoryViewModel.instrumentData =
                bundle.getParcelable<InstrumentByIdResponse>("InstrumentByIdResponse")
            marketData =
                bundle.getParcelable<MarketData>("MarketDataQuotesResponse")
            // The ORDERID argument is required; a bundle without it throws here instead of sending
            // an empty order ID.
            orderID = bundle.getString("ORDERID")!!

        } else AppLog.e("bundle value null")


    }


    fun setUpUI() {
        mLayoutManager.orientation = LinearLayoutManager.VERTICAL
        // The adapter is built over orderHistoryList, which is empty at this point, and is given
        // the view model as well.
        orderHistoryAdapter = OrderHistoryAdapter(orderHistoryList, context!!, orderHistoryViewModel)
        mOrderHistoryBinding.recyclerViewHistory.layoutManager = LinearLayoutManager(activity)
        mOrderHistoryBinding.recyclerViewHistory.itemAnimator = DefaultItemAnimator()
        mOrderHistoryBinding.recyclerViewHistory.adapter = orderHistoryAdapter
    }


    @SuppressLint("SetTextI18n")
    fun subscribeData() {


        // Observes with the fragment's view lifecycle as owner, so the observer is removed when
        // the view is destroyed.
        orderHistoryViewModel.orderHistoryListLiveData.observe(viewLifecycleOwner) {
            // A null emission fails at !!; each non-null list goes to the view model rather than
            // straight to the adapter.
            orderHistoryViewModel.addItemsToList(it!!)
        }


    }


    override fun orderHistoryDetails(history: OrderHistory) {
        // Builds the detail dialog from the chosen entry and the instrument held on the view
        // model; the close label is wired only to dismiss it.
        val orderDetails = DialogOrderHistory()
        val mBottomSheetDialog: Dialog =
            orderDetails.createOrderHistoryDialog(context!!, R.layout.bottom_dialog_order_history, history, orderHistoryViewModel.instrumentData)
        val lblCancel =
            mBottomSheetDialog.findViewById<IconTextView>(R.id.lbl_close)
        lblCancel.setOnClickListener {
            mBottomSheetDialog.dismiss()
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }


}
