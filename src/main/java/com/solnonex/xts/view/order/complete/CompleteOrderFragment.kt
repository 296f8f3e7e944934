/*
 * Confirmation screen shown after an order is placed. Once the view exists, it registers itself as
 * the view model's navigator, sets the toolbar title and shows the toolbar and dashboard tabs. It
 * then builds the message from the fragment arguments "OrderType", "quantity" and "EXCHANGE". The
 * status button replaces this screen with OrderStatusTabFragment.
 */
package com.solnonex.xts.view.order.complete

import android.os.Bundle
import android.text.Html
import android.view.View
import android.widget.Button
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

import com.google.android.material.tabs.TabLayout
import com.solnonex.xts.R
import com.solnonex.xts.databinding.FragmentCompletedBinding
import com.solnonex.xts.utils.AppLog
import com.solnonex.xts.utils.toolbarTitle.ToolbarTitle
import com.solnonex.xts.view.base.BaseFragment
import com.solnonex.xts.view.order.orderStatus.OrderStatusTabFragment

import java.util.Locale

import javax.inject.Inject

class CompleteOrderFragment : BaseFragment<FragmentCompletedBinding, CompleteOrderViewModel>() {

    companion object {}

    lateinit var completeOrderViewModel: CompleteOrderViewModel

    @Inject
    lateinit var mViewModelFactory: ViewModelProvider.Factory

    /**
     * Every call asks the provider scoped to this fragment, so it returns the same instance and
     * reassigns the field each time.
     */
    override fun viewModel(): CompleteOrderViewModel {
        completeOrderViewModel = ViewModelProviders.of(this, mViewModelFactory)
            .get(CompleteOrderViewModel::class.java)
        return completeOrderViewModel
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel().navigator = this

        AppLog.d("Fragment Completed Order")
        ToolbarTitle.setTitle(resources.getString(R.string.titleOrderConfirmation),activity)
        activity!!.findViewById<Toolbar>(R.id.toolbar).visibility = View.VISIBLE
        activity!!.findViewById<TabLayout>(R.id.tab_layout_dashboard).visibility = View.VISIBLE
        getCompleteOrderStatus()
    }

    fun getCompleteOrderStatus() {
        // "BUY" applies only when arguments exist but lack the key; with no arguments at all mType
        // is null and the !! below throws.
        val mType = arguments?.getString("OrderType", "BUY")
        val qty = arguments?.getString("quantity")
        val exchange = arguments?.getString("EXCHANGE")
        AppLog.e("Fragment Complete Order : $mType")

       // Capitalises only the first letter, e.g. "SELL" gives "Sell"; an empty type throws at
       // index 0.
       val mOrderType= mType!![0].uppercaseChar() + mType.substring(1).lowercase(Locale.getDefault())

        // A quantity that is not a whole number throws NumberFormatException here; a missing
        // quantity passes null to the format.
        val htmlMsg = String.format(resources.getString(R.string.orderPlacedQtyExchange),mOrderType,qty?.toInt(),exchange)
        val dataParsed = Html.fromHtml(htmlMsg)
        (requireView().findViewById<TextView>(R.id.orderBuySellMsg)).text=dataParsed

        requireView().findViewById<Button>(R.id.btn_order_status).setOnClickListener {
            val bundle = Bundle()
            bundle.putInt("TradeBook", 1)
            val fragment = OrderStatusTabFragment()
            replaceFragment(
                fragment,
                context,
                null, containerId = true, showToolbar = true,
                tag = OrderStatusTabFragment::class.java.name, showTabLayout = true
            )

        }
    }

    override fun bindingVariable(): Int {
        // data binding variable id of the layout's view model
        return 23
    }

    override fun layoutId(): Int {
        return R.layout.fragment_completed
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
