package com.solnonex.xts.view.positionHolding.positions.dayPosition

import android.app.Dialog
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.AbsListView
import android.widget.Button
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.h6ah4i.android.widget.advrecyclerview.expandable.RecyclerViewExpandableItemManager
import com.solnonex.xts.R
import com.solnonex.xts.core.ConfigData
import com.solnonex.xts.data.models.group.AbstractExpandableDataProvider
import com.solnonex.xts.data.models.position.PositionList
import com.solnonex.xts.data.models.search.Instrument
import com.solnonex.xts.data.models.search.InstrumentByIdResponse
import com.solnonex.xts.databinding.FragmentDayPositionBinding
import com.solnonex.xts.ui.dialog.XTSDialog
import com.solnonex.xts.ui.dialog.XTSToast
import com.solnonex.xts.ui.textView.IconTextView
import com.solnonex.xts.utils.AppLog
import com.solnonex.xts.view.base.BaseFragment
import com.solnonex.xts.view.main.MainActivity
import com.solnonex.xts.view.positionHolding.positions.BottomDialogPosition
import com.solnonex.xts.view.quotes.QuoteFragment
import java.util.ArrayList

// Fragment listing the day's positions as expandable rows, with the actions offered for each row.
class DayPositionFragment : BaseFragment<FragmentDayPositionBinding, DayPositionViewModel>(),
    DayPositionNavigator, RecyclerViewExpandableItemManager.OnGroupCollapseListener,
    RecyclerViewExpandableItemManager.OnGroupExpandListener {
    var savedInstanceState: Bundle? = null
    var isPositionAll = false
    var dialog: Dialog? = null
    var positionDialog: Dialog? = null

    var recyclerView: RecyclerView? = null
    var mRecyclerViewExpandableItemManager: RecyclerViewExpandableItemManager? = null
    var mLayoutManager: RecyclerView.LayoutManager? = null
    val SAVED_STATE_EXPANDABLE_ITEM_MANAGER = ""
    var dialogItem: AbstractExpandableDataProvider.Companion.GroupData? = null

    companion object

    fun initRecyclerView() {
        positionExpandableAdapter = DayPositionExpandableAdapter(
            positionsViewModel,
            requireContext()
        )
        recyclerView?.layoutManager = LinearLayoutManager(requireContext())
        recyclerView?.adapter = positionExpandableAdapter

        recyclerView = view?.findViewById(R.id.recycler_view_day_position)
        mLayoutManager = LinearLayoutManager(requireContext())

        // restore saved state (if available)
        val eimSavedState = savedInstanceState?.getParcelable<Parcelable>(
            SAVED_STATE_EXPANDABLE_ITEM_MANAGER
        )

        // eimSavedState is null on a fresh start, so expansion state is restored only when a saved
        // bundle holds it.
        mRecyclerViewExpandableItemManager = RecyclerViewExpandableItemManager(eimSavedState)
        // The fragment listens for both expand and collapse events on groups.
        mRecyclerViewExpandableItemManager?.setOnGroupExpandListener(this)
        mRecyclerViewExpandableItemManager?.setOnGroupCollapseListener(this)

        recyclerView?.addOnScrollListener(CustomScrollListener())
        updatePositionAdaptor()
    }

    inner class CustomScrollListener : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            when (newState) {
                // Marks that a touch scroll is in progress, so market data updates are collected
                // in listMarketData instead of being applied mid-scroll.
                AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL -> isRecyclerViewScrolling =
                    true
                AbsListView.OnScrollListener.SCROLL_STATE_IDLE -> {
                    isRecyclerViewScrolling = false
                    // apply the market data updates that were held back while scrolling
                    if (listMarketData.isNotEmpty()) {
                        // Replays the buffered updates in the order they arrived once the list
                        // settles.
                        for (i in 0 until listMarketData.size) {
                            updateFromLiveData(listMarketData[i])
                        }
                        // Starts a new buffer after the replay so each held update is applied only
                        // once.
                        listMarketData = ArrayList()
                    }
                }
            }
        }
    }

    override fun navigateToQuote(item: AbstractExpandableDataProvider.Companion.GroupData) {
        val selectedItem = item.data as PositionList
        val activity = (requireContext() as MainActivity)
        val quoteFragment = QuoteFragment()
        val args = Bundle()
        // QuoteFragment reads the instrument ID as a Long, so it is widened here.
        args.putLong("exchangeInstrumentID", selectedItem.instrumentID.toLong())
        args.putInt(
            "exchangeSegment",
            ConfigData.getExchangeSegment(selectedItem.exchange)!!.toInt()
        )
        // Only the name and ISIN extras are guarded. If either fails, the error is logged and the
        // quote still opens without them.
        try {
            args.putString("companyName", selectedItem.dTradingSym)
            args.putString("ISIN", selectedItem.isinNo)
        } catch (e: Exception) {
            AppLog.e(e.toString())
        }

        quoteFragment.arguments = args

        // The quote is added to the back stack, so Back returns to this list.
        activity.supportFragmentManager.beginTransaction()
            .replace(com.solnonex.R.id.container, quoteFragment)
            .addToBackStack(QuoteFragment::class.java.name)
            .commit()
    }

    override fun navigateToAddMoreScrip(item: AbstractExpandableDataProvider.Companion.GroupData) {
        val request: MutableList<Instrument> = mutableListOf()
        val positionData = item.data as PositionList
        val exSeg = ConfigData.getExchangeSegment(positionData.exchange)
        // Only the BSECM and NSECM cash segments look up the instrument to check for cautionary
        // messages. Every other exchange goes straight to the order.
        if (positionData.exchange == "BSECM" || positionData.exchange == "NSECM") {
            try {
                // exSeg must be known here. If it is null, !! throws and the catch below logs the
                // error, so no order opens.
                request.add(Instrument(exSeg!!.toInt(), positionData.instrumentID))
                positionsViewModel.getInstrumentResponse(request, checkCautionaryMsg = { it ->
                    var instrument: InstrumentByIdResponse? = null
                    it.forEach {
                        // Keeps the first instrument whose ISIN matches the position.
                        // return@forEach only ends the current iteration, so the null check is
                        // what stops later matches from replacing it.
                        if (instrument == null && positionData.isinNo == it.getISIN()) {
                            instrument = it
                            return@forEach
                        }
                    }
                    if ((instrument?.getCautionaryMessageInfo()
                            ?.isNotEmpty() == true) && cautionaryMessageInfo(
                            instrument?.getCautionaryMessageInfo()!!
                        )
                    ) {

                        // buyOrder runs inside the showDialog callback, so no order screen opens
                        // until the dialog invokes it.
                        showDialog {
                            buyOrder(exSeg, positionData, item)
                        }
                    } else {
                        buyOrder(exSeg, positionData, item)
                    }

                })
            } catch (e: Exception) {
                // Handle exceptions such as invalid instrumentID
                AppLog.e("Error adding instrument or fetching response: ${e.localizedMessage}")
            }
        } else {
            // This path has no try/catch, so an exchange with no segment mapping throws out of
            // this method.
            buyOrder(exSeg!!, positionData, item)
        }
    }

    override fun navigateToSellScrip(item: AbstractExpandableDataProvider.Companion.GroupData) {
        val positionData: PositionList = item.data as PositionList
        val exSeg = ConfigData.getExchangeSegment(positionData.exchange)
        var request: MutableList<Instrument> = mutableListOf()
        if (positionData.exchange == "BSECM" || positionData.exchange == "NSECM") {
            try {
                request.add(Instrument(exSeg!!.toInt(), positionData.instrumentID))
                positionsViewModel.getInstrumentResponse(request, checkCautionaryMsg = { it ->
                    var instrument: InstrumentByIdResponse? = null
                    it.forEach {
                        // Same first-match rule as the buy path. The first instrument with the
                        // position's ISIN decides whether the cautionary dialog appears.
                        if (instrument == null && positionData.isinNo == it.getISIN()) {
                            instrument = it
                            return@forEach
                        }
                    }
                    if ((instrument?.getCautionaryMessageInfo()
                            ?.isNotEmpty() == true) && cautionaryMessageInfo(
                            instrument?.getCautionaryMessageInfo()!!
                        )
                    ) {
                        // The sell order opens only from the dialog's callback when a cautionary
                        // message applies.
                        showDialog {
                            sellOrder(exSeg, positionData, item)
                        }
                    } else {
                        sellOrder(exSeg, positionData, item)
                    }

                })
            } catch (e: Exception) {
                // Handle exceptions such as invalid instrumentID
                AppLog.e("Error adding instrument or fetching response: ${e.localizedMessage}")
            }
        } else {
            // Non-cash exchanges skip the instrument lookup and sell directly. The segment must
            // resolve, or !! throws here.
            sellOrder(exSeg!!, positionData, item)
        }
    }

    override fun navigateToConversion(item: AbstractExpandableDataProvider.Companion.GroupData) {
        val positionData = item.data as PositionList
        // BO positions cannot be converted, so an alert is shown instead of the conversion dialog.
        if (positionData.productType == "BO") {
            dialogBOPositionConversion()
        } else if (positionData.quantity != "0") {
            // The details sheet is closed before the conversion dialog opens over it.
            positionDialog?.dismiss()
            convertPositionDialog(item)
        } else {
            val netQtyZero =
                String.format(requireContext().resources.getString(R.string.net_quantity_is_zero_can_not_convert_position))
            XTSToast.customToast(
                netQtyZero,
                requireContext()
            )
        }
    }

    fun dialogBOPositionConversion() {
        val alertCustomView = XTSDialog.alertCustomView(
            requireContext(),
            resources.getString(R.string.can_not_do_position_conversion_for_BO_order_type),
            "",
            "",
            View.GONE,
            View.GONE
        )
        val dialog = XTSDialog.alertDialog(requireContext(), false, alertCustomView)
        // The alert has no action buttons (both are View.GONE), so the close icon is the only way
        // to dismiss it.
        alertCustomView.findViewById<IconTextView>(R.id.btnClose).setOnClickListener {
            dialog.dismiss()
        }
    }


    override fun navigateToPositionDetails(item: AbstractExpandableDataProvider.Companion.GroupData) {
        // Keeps the tapped row so later dialogs can act on the same position.
        dialogItem = item
        val bottomDialogPosition = BottomDialogPosition()

        positionDialog = bottomDialogPosition.createPositionDialog(
            requireContext(),
            R.layout.bottom_dialog_position,
            item,
            "DAY"
        )
        positionDialog?.let {
            val iconClose = it.findViewById<IconTextView>(R.id.iconClose)
            iconClose?.setOnClickListener {
                positionDialog?.dismiss()
            }
        }
        positionDialog?.let {
            val btnSquareOff = it.findViewById<Button>(R.id.btnSquareOff)
            btnSquareOff?.setOnClickListener {
                val positionData = item.data as PositionList
                // BO positions are squared off through the exit option on the order, so only an
                // explanatory alert is shown here.
                if (positionData.productType == "BO") {
                    val alertCustomView = XTSDialog.alertCustomView(
                        requireContext(),
                        resources.getString(R.string.BO_order_position_can_be_squareOff_from_order_using_exit_option),
                        "",
                        "",
                        View.GONE,
                        View.GONE
                    )
                    val dialog =
                        XTSDialog.alertDialog(requireContext(), false, alertCustomView)
                    alertCustomView.findViewById<IconTextView>(R.id.btnClose)
                        .setOnClickListener {
                            dialog.dismiss()
                        }
                } else if (positionsViewModel.getDataManager().tranPassword.isEmpty() && ConfigData.isTrasanctionPasswordEnable()) {
                    // false marks this as a single-position square-off rather than squaring off
                    // all positions.
                    isPositionAll = false
                    showGetPwdDialog(item)
                    positionDialog?.dismiss()
                } else if (positionData.quantity != "0") {
                    positionDialog?.dismiss()
                    squareOffPositionDialog(item)
                } else {

                    val netQtyZero =
                        String.format(requireContext().resources.getString(R.string.Qty_Is_0))
                    XTSToast.customToast(
                        netQtyZero,
                        requireContext()
                    )
                }
            }
        }

    }
}
