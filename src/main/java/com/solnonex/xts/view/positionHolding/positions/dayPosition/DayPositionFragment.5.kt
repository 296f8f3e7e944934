package com.solnonex.xts.view.positionHolding.positions.dayPosition

import com.h6ah4i.android.widget.advrecyclerview.expandable.RecyclerViewExpandableItemManager
import com.solnonex.xts.data.models.marketData.MarketData
import com.solnonex.xts.data.models.position.DayAndNetPositionResponse
import com.solnonex.xts.data.models.position.PositionDetailsModel
import com.solnonex.xts.data.models.position.PositionList
import com.solnonex.xts.data.models.search.Instrument
import com.solnonex.xts.data.models.subscription.MarketDataQuotesResponse
import com.solnonex.xts.databinding.FragmentDayPositionBinding
import com.solnonex.xts.view.base.BaseFragment
import com.solnonex.xts.view.positionHolding.positions.PositionExpandableDataProvider

/**
 * Hosts the day positions list. Each filter rebuilds viewModel.dataProviderFilter from the
 * unfiltered dataProviderOrg, then refreshes the expandable adapter.
 */
class DayPositionFragment : BaseFragment<FragmentDayPositionBinding, DayPositionViewModel>(), DayPositionNavigator, RecyclerViewExpandableItemManager.OnGroupCollapseListener,
    RecyclerViewExpandableItemManager.OnGroupExpandListener {

    lateinit var positionsViewModel: DayPositionViewModel


    /**
     * Sorts only the current dataProviderFilter. Matching is case-sensitive. A null or unknown
     * order or column leaves the order unchanged, but the adapter is still refreshed.
     */
    fun setApplySorting(order:String?,Col:String?){

        when {
            order.equals("DESC") && Col.equals("SYMBOL")->
            {
                positionsViewModel.dataProviderFilter?.sortDecreaseScrip()

            }

            order.equals("ASC") && Col.equals("SYMBOL")->
            {
                positionsViewModel.dataProviderFilter?.sortIncreaseScrip()

            }

            order.equals("DESC") && Col.equals("LTP")->
            {
                positionsViewModel.dataProviderFilter?.sortDecreaseLTP()

            }
            order.equals("ASC") && Col.equals("LTP") ->
            {
                positionsViewModel.dataProviderFilter?.sortIncreaseLTP()

            }


            order.equals("DESC") && Col.equals("PNL") ->
            {
                positionsViewModel.dataProviderFilter?.sortDecreasePNL()

            }

            order.equals("ASC") && Col.equals("PNL") ->
            {
                positionsViewModel.dataProviderFilter?.sortIncreasePNL()

            }

        }

        // Runs for every call, so even an unmatched pair redraws the list.
        getPositionExpandableAdapter().notifyDataSetChanged()


    }


    /**
     * Keeps only positions whose quantity is zero, i.e. closed positions.
     */
    fun getFilteredClosePosition(){
        val realPosition = ArrayList<PositionList>()
        val bulkQuotes = ArrayList<MarketData>()
        val instruments = ArrayList<Instrument>()

        // Reads from dataProviderOrg, never from dataProviderFilter, so switching filters does not
        // stack them. This throws if dataProviderOrg is null, or if any group's quantity,
        // marketData or exchangeSegment is null.
        for (g in 0 until positionsViewModel.dataProviderOrg!!.groupCount) {
            val item = positionsViewModel.dataProviderOrg!!.getGroupItem(g).data as PositionList
            if (item.quantity!!.toInt() == 0) {
                realPosition.add(item)
                // bulkQuotes and instruments are appended in the same step as realPosition. This
                // keeps index i of all three lists on the same group, so the three adds must stay
                // together.
                bulkQuotes.add(positionsViewModel.dataProviderOrg!!.getGroupItem(g).marketData!!)
                instruments.add(Instrument(positionsViewModel.dataProviderOrg!!.getGroupItem(g).marketData?.exchangeSegment!!,positionsViewModel.dataProviderOrg!!.getGroupItem(g).marketData?.exchangeInstrumentID.toString()))
            }
        }

        // An empty result still falls through to build an empty provider. That clears the list and
        // resets MTM instead of leaving the previous filter on screen.
        if (realPosition.isEmpty()){
            showFilterDataNotAvailable()

        }

        // The same code 1502 is passed by all four filters.
        val marketDataQuotesResponse = MarketDataQuotesResponse(1502, instruments, bulkQuotes)

        val data = DayAndNetPositionResponse(realPosition)
        val positionDetailsModel = PositionDetailsModel(marketDataQuotesResponse, data)

        val dataProvider = PositionExpandableDataProvider(positionDetailsModel)
        // Replaces the previous filtered provider, so any sort applied earlier is lost and must be
        // applied again after filtering.
        positionsViewModel.dataProviderFilter = dataProvider

        when {
            positionsViewModel.dataProviderFilter != null -> {
                // MTM is computed from the filtered groups only. With no groups it is reset to its
                // empty state.
                if ( positionsViewModel.dataProviderFilter!!.groupCount > 0){
                    positionsViewModel.updateMTMPosition(positionsViewModel.dataProviderFilter!!)
                }else{
                    positionsViewModel.resetMTMPosition()
                }
            }
            else -> positionsViewModel.resetMTMPosition()
        }
        // Must run after dataProviderFilter is replaced so the adapter redraws from the new
        // provider.
        getPositionExpandableAdapter().notifyDataSetChanged()



    }

    /**
     * Keeps every position with a non-zero quantity, long or short.
     */
    fun getFilteredOpenPosition(){
        val realPosition = ArrayList<PositionList>()
        val bulkQuotes = ArrayList<MarketData>()
        val instruments = ArrayList<Instrument>()

        for (g in 0 until positionsViewModel.dataProviderOrg!!.groupCount) {
            val item = positionsViewModel.dataProviderOrg!!.getGroupItem(g).data as PositionList
            // For example, quantities 5, -3 and 0 keep 5 and -3.
            if (item.quantity!!.toInt() != 0) {
                realPosition.add(item)
                bulkQuotes.add(positionsViewModel.dataProviderOrg!!.getGroupItem(g).marketData!!)
                instruments.add(Instrument(positionsViewModel.dataProviderOrg!!.getGroupItem(g).marketData?.exchangeSegment!!,positionsViewModel.dataProviderOrg!!.getGroupItem(g).marketData?.exchangeInstrumentID.toString()))
            }
        }
        if (realPosition.isEmpty()){
            showFilterDataNotAvailable()

        }

        val marketDataQuotesResponse = MarketDataQuotesResponse(1502, instruments, bulkQuotes)

        val data = DayAndNetPositionResponse(realPosition)
        val positionDetailsModel = PositionDetailsModel(marketDataQuotesResponse, data)

        val dataProvider = PositionExpandableDataProvider(positionDetailsModel)
        positionsViewModel.dataProviderFilter = dataProvider

        when {
            positionsViewModel.dataProviderFilter != null -> {
                if ( positionsViewModel.dataProviderFilter!!.groupCount > 0){
                    positionsViewModel.updateMTMPosition(positionsViewModel.dataProviderFilter!!)
                }else{
                    positionsViewModel.resetMTMPosition()
                }
            }
            else -> positionsViewModel.resetMTMPosition()
        }
        getPositionExpandableAdapter().notifyDataSetChanged()
    }


    /**
     * Keeps only short positions, i.e. negative quantity. For example, quantities 5, -3 and 0 keep
     * only -3.
     */
    fun getFilteredShortPosition(){

        val realPosition = ArrayList<PositionList>()
        val bulkQuotes = ArrayList<MarketData>()
        val instruments = ArrayList<Instrument>()

        for (g in 0 until positionsViewModel.dataProviderOrg!!.groupCount) {
            val item = positionsViewModel.dataProviderOrg!!.getGroupItem(g).data as PositionList
            // A negative value is already non-zero, so the quantity's sign alone decides the
            // match.
            if (item.quantity!!.toInt() < 0 && item.quantity!!.toInt() != 0) {
                realPosition.add(item)
                bulkQuotes.add(positionsViewModel.dataProviderOrg!!.getGroupItem(g).marketData!!)
                instruments.add(Instrument(positionsViewModel.dataProviderOrg!!.getGroupItem(g).marketData?.exchangeSegment!!,positionsViewModel.dataProviderOrg!!.getGroupItem(g).marketData?.exchangeInstrumentID.toString()))
            }
        }
        if (realPosition.isEmpty()){
            showFilterDataNotAvailable()

        }

        val marketDataQuotesResponse = MarketDataQuotesResponse(1502, instruments, bulkQuotes)

        val data = DayAndNetPositionResponse(realPosition)
        val positionDetailsModel = PositionDetailsModel(marketDataQuotesResponse, data)

        val dataProvider = PositionExpandableDataProvider(positionDetailsModel)
        positionsViewModel.dataProviderFilter = dataProvider

        when {
            positionsViewModel.dataProviderFilter != null -> {
                if ( positionsViewModel.dataProviderFilter!!.groupCount > 0){
                    positionsViewModel.updateMTMPosition(positionsViewModel.dataProviderFilter!!)
                }else{
                    positionsViewModel.resetMTMPosition()
                }
            }
            else -> positionsViewModel.resetMTMPosition()
        }
        getPositionExpandableAdapter().notifyDataSetChanged()
    }


    /**
     * Keeps only long positions, i.e. positive quantity. For example, quantities 5, -3 and 0 keep
     * only 5.
     */
    fun getFilteredLongPosition(){
        val realPosition = ArrayList<PositionList>()
        val bulkQuotes = ArrayList<MarketData>()
        val instruments = ArrayList<Instrument>()

        for (g in 0 until positionsViewModel.dataProviderOrg!!.groupCount) {
            val item = positionsViewModel.dataProviderOrg!!.getGroupItem(g).data as PositionList
            // A positive value is already non-zero, so the quantity's sign alone decides the
            // match.
            if (item.quantity!!.toInt() > 0 && item.quantity!!.toInt() != 0) {
                realPosition.add(item)
                bulkQuotes.add(positionsViewModel.dataProviderOrg!!.getGroupItem(g).marketData!!)
                instruments.add(Instrument(positionsViewModel.dataProviderOrg!!.getGroupItem(g).marketData?.exchangeSegment!!,positionsViewModel.dataProviderOrg!!.getGroupItem(g).marketData?.exchangeInstrumentID.toString()))
            }
        }
        if (realPosition.isEmpty()){
            showFilterDataNotAvailable()

        }

        val marketDataQuotesResponse = MarketDataQuotesResponse(1502, instruments, bulkQuotes)

        val data = DayAndNetPositionResponse(realPosition)
        val positionDetailsModel = PositionDetailsModel(marketDataQuotesResponse, data)

        val dataProvider = PositionExpandableDataProvider(positionDetailsModel)
        positionsViewModel.dataProviderFilter = dataProvider

        when {
            positionsViewModel.dataProviderFilter != null -> {
                if ( positionsViewModel.dataProviderFilter!!.groupCount > 0){ //if there is data of long
                    positionsViewModel.updateMTMPosition(positionsViewModel.dataProviderFilter!!)
                }else{
                    positionsViewModel.resetMTMPosition()
                }
            }
            else -> positionsViewModel.resetMTMPosition()
        }
        getPositionExpandableAdapter().notifyDataSetChanged()
    }



}
