package com.solnonex.xts.view.positionHolding.positions.dayPosition

import android.app.AlertDialog
import android.app.Dialog
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import com.h6ah4i.android.widget.advrecyclerview.expandable.RecyclerViewExpandableItemManager
import com.solnonex.xts.R
import com.solnonex.xts.core.ConfigData
import com.solnonex.xts.data.models.marketData.MarketData
import com.solnonex.xts.data.models.position.DayAndNetPositionResponse
import com.solnonex.xts.data.models.position.PositionDetailsModel
import com.solnonex.xts.data.models.position.PositionList
import com.solnonex.xts.data.models.search.Instrument
import com.solnonex.xts.data.models.subscription.MarketDataQuotesResponse
import com.solnonex.xts.databinding.FragmentDayPositionBinding
import com.solnonex.xts.ui.dialog.XTSDialog
import com.solnonex.xts.ui.textView.IconTextView
import com.solnonex.xts.view.base.BaseFragment
import com.solnonex.xts.view.positionHolding.positions.PositionExpandableDataProvider

/**
 * Keeps the original positions in dataProviderOrg and a derived filter view in dataProviderFilter,
 * which square-off acts on when no checkbox selection is active.
 */
class DayPositionFragment : BaseFragment<FragmentDayPositionBinding, DayPositionViewModel>(),
    DayPositionNavigator,
    RecyclerViewExpandableItemManager.OnGroupCollapseListener,
    RecyclerViewExpandableItemManager.OnGroupExpandListener {

    var dialog: Dialog? = null
    var isDialogOpen: Boolean = false
    var isFilterSelected: Boolean = false
    var isPositionAll: Boolean = false

    lateinit var positionsViewModel: DayPositionViewModel
    var autoCompleteSearchInstrumentDay: EditText? = null

    /**
     * Shown after a selective square-off request succeeds; only the OK button resets the screen
     * state, while the close icon just dismisses.
     */
    override fun navigateToSquareOffSelectiveSuccess() {
        val customView = XTSDialog.alertCustomView(
            requireContext(),
            resources.getString(R.string.Square_off_request_send_successfully),
            getString(R.string.btnOk)
        )
        val alertDialog = XTSDialog.alertDialog(requireContext(), false, customView)

        customView.findViewById<IconTextView>(R.id.btnClose).setOnClickListener {
            alertDialog.dismiss()
        }

        customView.findViewById<Button>(R.id.buttonOK).setOnClickListener {
            alertDialog.dismiss()
            // Clearing the search text, the autocomplete flag, the checked selection and the
            // filter flag before resubscribing keeps the refreshed list from being narrowed by the
            // stale search or selection.
            autoCompleteSearchInstrumentDay!!.text.clear()
            positionTabViewModel.isDayAutoCompleteEnable = false
            positionsViewModel.selectiveCheckedPositions.clear()
            isFilterSelected = false
            // Resubscribing reloads day and net positions so squared-off positions drop out of the
            // list.
            positionsViewModel.subscribeDayAndNetPositions(true)
        }
    }

    fun getFilteredLossPosition() {
        val dailyPositionList = arrayListOf<PositionList>()
        val dailyInstrumentList = arrayListOf<MarketData>()
        val dailyInstrumentObjList = arrayListOf<Instrument>()

        // dataProviderOrg must already be set and every group must carry PositionList data and
        // non-null market data with an exchange segment, or this throws.
        for (i in 0 until positionsViewModel.dataProviderOrg!!.groupCount) {
            val data = positionsViewModel.dataProviderOrg!!.getGroupItem(i)
            val positionList = data.data as PositionList
            // Only strictly negative MTM counts as loss; a position with MTM of exactly 0.0
            // appears in neither the loss nor the profit filter, only in the all filter.
            if (positionList.mtm.toDouble() < 0.0) {
                dailyPositionList.add(positionList)
                val marketData = positionsViewModel.dataProviderOrg!!.getGroupItem(i).marketData!!
                dailyInstrumentList.add(marketData)
                dailyInstrumentObjList.add(
                    Instrument(
                        exchangeSegment = marketData.exchangeSegment!!,
                        exchangeInstrumentID = marketData.exchangeInstrumentID.toString()
                    )
                )
            }
        }

        // An empty result still builds and installs an empty filter provider, so the adapter is
        // cleared and MTM is reset below rather than keeping stale rows.
        if (dailyPositionList.isEmpty()) {
            showFilterDataNotAvailable()
        }

        // The position list, market data list and instrument list are filled in the same loop
        // step, so index i refers to the same position in all three.
        val dayAndNetPositionQuotesResponse =
            MarketDataQuotesResponse(1502, dailyInstrumentObjList, dailyInstrumentList)
        val dayAndNetPositionResponse = DayAndNetPositionResponse(dailyPositionList)
        val positionDetailsModel =
            PositionDetailsModel(dayAndNetPositionQuotesResponse, dayAndNetPositionResponse)

        val positionExpandableDataProviderFilter =
            PositionExpandableDataProvider(positionDetailsModel)
        positionsViewModel.dataProviderFilter = positionExpandableDataProviderFilter
        // dataProviderFilter was just assigned a new instance, so only the groupCount branch
        // decides between updating and resetting the MTM totals.
        if (positionsViewModel.dataProviderFilter != null) {
            if (positionsViewModel.dataProviderFilter!!.groupCount > 0)
                positionsViewModel.updateMTMPosition(positionsViewModel.dataProviderFilter!!)
            else
                positionsViewModel.resetMTMPosition()
        } else
            positionsViewModel.resetMTMPosition()

        // The adapter is told to redraw after dataProviderFilter is swapped so it reflects the new
        // filtered set.
        positionExpandableAdapter.notifyDataSetChanged()
    }

    fun getFilteredProfitPosition() {
        val dailyPositionList = arrayListOf<PositionList>()
        val dailyInstrumentList = arrayListOf<MarketData>()
        val dailyInstrumentObjList = arrayListOf<Instrument>()

        for (i in 0 until positionsViewModel.dataProviderOrg!!.groupCount) {
            val data = positionsViewModel.dataProviderOrg!!.getGroupItem(i)
            val positionList = data.data as PositionList
            // Strictly positive MTM only; for example MTM values of -20, 0 and 35 put just the 35
            // position here.
            if (positionList.mtm.toDouble() > 0.0) {
                dailyPositionList.add(positionList)
                val marketData = positionsViewModel.dataProviderOrg!!.getGroupItem(i).marketData!!
                dailyInstrumentList.add(marketData)
                dailyInstrumentObjList.add(
                    Instrument(
                        exchangeSegment = marketData.exchangeSegment!!,
                        exchangeInstrumentID = marketData.exchangeInstrumentID.toString()
                    )
                )
            }
        }

        if (dailyPositionList.isEmpty()) {
            showFilterDataNotAvailable()
        }

        val dayAndNetPositionQuotesResponse =
            MarketDataQuotesResponse(1502, dailyInstrumentObjList, dailyInstrumentList)
        val dayAndNetPositionResponse = DayAndNetPositionResponse(dailyPositionList)
        val positionDetailsModel =
            PositionDetailsModel(dayAndNetPositionQuotesResponse, dayAndNetPositionResponse)

        val positionExpandableDataProviderFilter =
            PositionExpandableDataProvider(positionDetailsModel)
        positionsViewModel.dataProviderFilter = positionExpandableDataProviderFilter
        if (positionsViewModel.dataProviderFilter != null) {
            if (positionsViewModel.dataProviderFilter!!.groupCount > 0)
                positionsViewModel.updateMTMPosition(positionsViewModel.dataProviderFilter!!)
            else
                positionsViewModel.resetMTMPosition()
        } else
            positionsViewModel.resetMTMPosition()

        positionExpandableAdapter.notifyDataSetChanged()
    }

    fun getFilteredAllPosition() {
        val dailyPositionList = arrayListOf<PositionList>()
        val dailyInstrumentList = arrayListOf<MarketData>()
        val dailyInstrumentObjList = arrayListOf<Instrument>()

        // Copies every group unfiltered, so the filter provider is rebuilt from the original data,
        // including zero-MTM positions.
        for (i in 0 until positionsViewModel.dataProviderOrg!!.groupCount) {
            val data = positionsViewModel.dataProviderOrg!!.getGroupItem(i)
            dailyPositionList.add(data.data as PositionList)
            val marketData = positionsViewModel.dataProviderOrg!!.getGroupItem(i).marketData!!
            dailyInstrumentList.add(marketData)
            dailyInstrumentObjList.add(
                Instrument(
                    exchangeSegment = marketData.exchangeSegment!!,
                    exchangeInstrumentID = marketData.exchangeInstrumentID.toString()
                )
            )
        }

        if (dailyPositionList.isEmpty()) {
            showFilterDataNotAvailable()
        }

        val dayAndNetPositionQuotesResponse =
            MarketDataQuotesResponse(1502, dailyInstrumentObjList, dailyInstrumentList)
        val dayAndNetPositionResponse = DayAndNetPositionResponse(dailyPositionList)
        val positionDetailsModel =
            PositionDetailsModel(dayAndNetPositionQuotesResponse, dayAndNetPositionResponse)

        val positionExpandableDataProviderFilter =
            PositionExpandableDataProvider(positionDetailsModel)
        positionsViewModel.dataProviderFilter = positionExpandableDataProviderFilter
        if (positionsViewModel.dataProviderFilter != null) {
            if (positionsViewModel.dataProviderFilter!!.groupCount > 0)
                positionsViewModel.updateMTMPosition(positionsViewModel.dataProviderFilter!!)
            else
                positionsViewModel.resetMTMPosition()
        } else
            positionsViewModel.resetMTMPosition()
        positionExpandableAdapter.notifyDataSetChanged()
    }

    fun squareOffSelectivePosition() {
        // isDialogOpen stops a second confirmation dialog from stacking on repeated taps; a null
        // dataProviderFilter means no filter has been built yet, so there is nothing to square
        // off.
        if (isDialogOpen || positionsViewModel.dataProviderFilter == null) {
            return
        }
        isDialogOpen = true
        val factory = LayoutInflater.from(requireContext())
        val view = factory.inflate(R.layout.custom_xts_dailog, null)
        val dialog = AlertDialog.Builder(requireContext(), R.style.CustomAlertDialog).create()

        val dialogMessage = view.findViewById<TextView>(R.id.txtMessage)
        val btnSquareOffSelective = view.findViewById<View>(com.solnonex.R.id.buttonOK) as Button
        val btnNo = view.findViewById<View>(com.solnonex.R.id.buttonCancel) as TextView
        val closeButton = view.findViewById<View>(com.solnonex.R.id.btnClose) as TextView
        btnSquareOffSelective.visibility = View.VISIBLE
        btnNo.visibility = View.VISIBLE

        // The count in the message is the size of selectiveCheckedPositions, so it only reflects
        // the user's selection while the checkbox mode is on.
        if (positionTabViewModel.isDayCheckBoxEnable.get()) {
            dialogMessage.text = String.format(
                requireContext().resources.getString(R.string.do_you_really_want_to_square_off_selective_count),
                positionsViewModel.selectiveCheckedPositions.size.toString()
            )
        } else {
            dialogMessage.text =
                requireContext().resources.getString(R.string.do_you_really_want_to_square_off_selective)
        }
        // The confirm button reads as square off all even in selective mode; the action it
        // triggers depends on isDayCheckBoxEnable.
        btnSquareOffSelective.text = requireContext().getString(R.string.square_off_all)

        btnSquareOffSelective.setOnClickListener {
            // Reset before acting so that a later call can open the dialog again even if the
            // square-off request itself fails.
            isDialogOpen = false
            // Both conditions must hold to prompt for the transaction password first;
            // isPositionAll records that the square-off was started from here before
            // showGetPwdDialog opens.
            if (positionsViewModel.dataManager.tranPassword.isEmpty() && ConfigData.isTrasanctionPasswordEnable) {
                isPositionAll = true
                showGetPwdDialog(null)
            } else {
                if (positionTabViewModel.isDayCheckBoxEnable.get()) {
                    positionsViewModel.squareOffAllSelectivePositions(
                        true,
                        positionsViewModel.selectiveCheckedPositions
                    )
                } else {
                    // Without checkbox selection, every position in the current filter is squared off
                    var dailyPositionList = arrayListOf<PositionList>()
                    // With no checkbox selection, the list is rebuilt from dataProviderFilter, so
                    // what gets squared off is whatever the last loss, profit or all filter
                    // produced, not the full original set.
                    for (i in 0 until positionsViewModel.dataProviderFilter!!.groupCount) {
                        dailyPositionList.add(positionsViewModel.dataProviderFilter!!.getGroupItem(i).data as PositionList)
                    }
                    positionsViewModel.squareOffAllSelectivePositions(true, dailyPositionList)
                }
            }
            dialog.dismiss()
        }

        btnNo.setOnClickListener {
            isDialogOpen = false
            dialog.dismiss()
        }

        closeButton.setOnClickListener {
            isDialogOpen = false
            dialog.dismiss()
        }

        dialog.setView(view)
        dialog.show()
        // Touching outside dismisses the dialog without running any button listener, so
        // isDialogOpen is not reset on that path and later calls return early until a button
        // resets it.
        dialog.setCanceledOnTouchOutside(true)
    }
}
