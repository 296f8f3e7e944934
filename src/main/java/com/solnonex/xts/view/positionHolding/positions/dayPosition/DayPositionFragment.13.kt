package com.solnonex.xts.view.positionHolding.positions.dayPosition

import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import com.h6ah4i.android.widget.advrecyclerview.expandable.RecyclerViewExpandableItemManager
import com.solnonex.xts.R
import com.solnonex.xts.data.models.group.AbstractExpandableDataProvider
import com.solnonex.xts.data.models.marketData.MarketData
import com.solnonex.xts.data.models.position.PositionList
import com.solnonex.xts.databinding.FragmentDayPositionBinding
import com.solnonex.xts.ui.dialog.XTSToast
import com.solnonex.xts.utils.CommUtils
import com.solnonex.xts.view.base.BaseFragment
import com.solnonex.xts.view.order.PlaceOrderFragment

class DayPositionFragment : BaseFragment<FragmentDayPositionBinding, DayPositionViewModel>(), DayPositionNavigator,
    RecyclerViewExpandableItemManager.OnGroupCollapseListener,
    RecyclerViewExpandableItemManager.OnGroupExpandListener {



    private var recyclerView: RecyclerView? = null

    private var isRecyclerViewScrolling = false
    private var listMarketData = arrayListOf<MarketData>()









    override fun onGroupCollapse(groupPosition: Int, fromUser: Boolean, payload: Any?) {


    }




    fun buyOrder(groupPosition: String, position: PositionList, data: AbstractExpandableDataProvider.Companion.GroupData) {

        val pos:PositionList=data.data as PositionList
        val figuretraderFragment = PlaceOrderFragment()
        val bundle = Bundle()
        // Prefill the quantity only when buying back a net sold position
        if (pos.openBuyQuantity!!.toInt() <= pos.openSellQuantity.toInt()) {
            // Net quantity is sign-free: "-1,250" loses its comma, parses to -1250.0, and becomes
            // "1250". A fractional value is truncated, so "2.7" gives "2".
            val netquantity =
                kotlin.math.abs(CommUtils.removeComma(pos.quantity!!).toDouble()).toInt().toString()
            // A zero net quantity is left out of the bundle, so the order screen opens with no
            // quantity instead of "0".
            if (netquantity != "0") {
                bundle.putString("quantity", netquantity.toString())
            }
        }

        bundle.putString("OrderType", "BUY")
        bundle.putString("ProductType", pos.productType)
        bundle.putInt("exchangeSegment", data.marketData!!.exchangeSegment)
        bundle.putLong("exchangeInstrumentID", data.marketData!!.exchangeInstrumentID)
        bundle.putString("entryPrice", data.marketData!!.touchline.lastTradedPrice.toString())
        figuretraderFragment!!.arguments = bundle
        // Adding the transaction to the back stack lets back navigation return to this list from
        // the order screen.
        activity?.supportFragmentManager?.beginTransaction()
            ?.replace(com.solnonex.R.id.container,figuretraderFragment)
            ?.addToBackStack(DayPositionFragment::class.java.name)
            ?.commit()

    }

    fun sellOrder(groupPosition: String, position: PositionList, data: AbstractExpandableDataProvider.Companion.GroupData) {
        val pos=data.data as PositionList
        val figuretraderFragment = PlaceOrderFragment()
        val bundle = Bundle()
        // Records whether a quantity was prefilled, so the zero-quantity toast fires only for an
        // exit of a net bought position.
        var addQty=false
        // Prefill the quantity only when selling off a net bought position
        if (pos.openBuyQuantity!!.toInt() >= pos.openSellQuantity.toInt()) {
            bundle.putString(
                "quantity",
                kotlin.math.abs(CommUtils.removeComma(pos.quantity!!).toDouble()).toInt().toString()
            )
            addQty=true
        }

        bundle.putString("OrderType", "SELL")
        bundle.putString("ProductType", pos.productType)
        bundle.putInt("exchangeSegment", data.marketData!!.exchangeSegment)
        bundle.putLong("exchangeInstrumentID", data.marketData!!.exchangeInstrumentID)
        bundle.putString("entryPrice", data.marketData!!.touchline.lastTradedPrice.toString())

        // Blocks the exit only when a quantity was prefilled and the raw quantity text is exactly
        // "0"; a formatted zero such as "0.00" still opens the order screen with quantity "0".
        if(addQty && pos.quantity=="0"){
            XTSToast.customToast(resources.getString(R.string.net_quantity_is_zero_can_not_exit_position),requireContext())
        }else{
            figuretraderFragment!!.arguments = bundle

            activity?.supportFragmentManager?.beginTransaction()?.replace(com.solnonex.R.id.container,figuretraderFragment)?.addToBackStack(DayPositionFragment::class.java.name)?.commit()

        }

    }

    companion object

    override fun layoutId(): Int {
        return R.layout.fragment_day_position
    }

    override fun bindingVariable(): Int {
        // Binding variable id handed to the base fragment to bind the view model to the layout.
        return 98
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    inner class CustomScrollListener : RecyclerView.OnScrollListener(){

        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {


            when (newState) {
                RecyclerView.SCROLL_STATE_IDLE -> {
                    isRecyclerViewScrolling=false
                    // Apply the market data updates held back while scrolling
                    if(listMarketData.isNotEmpty()){
                        for( i in 0 until listMarketData.size){

                            updateFromLiveData(listMarketData[i])
                        }
                        // Replaced with a new list rather than cleared, so the held updates are
                        // dropped only after all of them have been applied.
                        listMarketData= arrayListOf()
                    }
                }
                // Only dragging sets the flag; a fling that starts without a drag leaves it
                // unchanged.
                RecyclerView.SCROLL_STATE_DRAGGING -> {
                    isRecyclerViewScrolling=true
                }
            }
        }
    }


}
