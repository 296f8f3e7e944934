package com.solnonex.xts.view.positionHolding.positions.dayPosition

import android.app.AlertDialog
import android.app.Dialog
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.h6ah4i.android.widget.advrecyclerview.animator.SwipeDismissItemAnimator
import com.h6ah4i.android.widget.advrecyclerview.expandable.RecyclerViewExpandableItemManager
import com.solnonex.xts.R
import com.solnonex.xts.core.ConfigData
import com.solnonex.xts.data.models.group.AbstractExpandableDataProvider
import com.solnonex.xts.data.models.marketData.MarketData
import com.solnonex.xts.data.models.position.PositionList
import com.solnonex.xts.databinding.FragmentDayPositionBinding
import com.solnonex.xts.ui.dialog.XTSSnackBar
import com.solnonex.xts.view.base.BaseFragment
import com.solnonex.xts.view.positionHolding.positions.BottomDialogPosition
import com.solnonex.xts.view.positionHolding.positions.PositionExpandableDataProvider
import java.util.ArrayList

class DayPositionFragment : BaseFragment<FragmentDayPositionBinding, DayPositionViewModel>(),
    DayPositionNavigator, RecyclerViewExpandableItemManager.OnGroupCollapseListener,
    RecyclerViewExpandableItemManager.OnGroupExpandListener {

    var autoCompleteSearchInstrumentDay: EditText? = null
    var dialog: Dialog? = null
    var isRecyclerViewScrolling: Boolean = false
    var mLayoutManager: RecyclerView.LayoutManager? = null
    var mRecyclerViewExpandableItemManager: RecyclerViewExpandableItemManager? = null
    var wrappedAdapter: RecyclerView.Adapter<*>? = null
    var recyclerView: RecyclerView? = null
    val prevExpandPosition = intArrayOf(0)
    var positionsViewModel: DayPositionViewModel? = null
    var positionDialog: Dialog? = null
    var dialogItem: AbstractExpandableDataProvider.Companion.GroupData? = null
    lateinit var listMarketData: ArrayList<MarketData>
    var isDayPositionCall: Boolean = false
    var isPositionAll: Boolean = false
    var isDialogOpen: Boolean = false
    var isFilterSelected: Boolean = false
    var isVisibleUser: Boolean = false

    fun squareOffAll() {
        // isDialogOpen stops a second tap from stacking another dialog; every button path clears
        // it, but dismissing by touching outside does not, so the next call does nothing until it
        // is reset.
        if (!isDialogOpen && positionsViewModel!!.dataProviderOrg != null) {
            isDialogOpen = true
            val groupCount = positionsViewModel!!.dataProviderOrg!!.groupCount
            // true only when every position has zero quantity or is a bracket order
            var allSquaredOff = false
            for (i in 0 until groupCount) {
                val positionList =
                    positionsViewModel!!.dataProviderOrg!!.getGroupItem(i).data as PositionList
                if (positionList.quantity != "0" && positionList.productType != "BO") {
                    allSquaredOff = false
                    break
                }
                allSquaredOff = true
            }
            val inflater = LayoutInflater.from(requireContext())
            val dialogView = inflater.inflate(R.layout.custom_xts_dailog, null)
            val alertDialog = AlertDialog.Builder(requireContext(), R.style.CustomAlertDialog).create()
            val txtMessage = dialogView.findViewById<TextView>(R.id.txtMessage)
            val buttonOK = dialogView.findViewById<View>(com.solnonex.R.id.buttonOK) as Button
            val buttonCancel =
                dialogView.findViewById<View>(com.solnonex.R.id.buttonCancel) as TextView
            val btnClose = dialogView.findViewById<View>(com.solnonex.R.id.btnClose) as TextView
            // When nothing is left to square off, only the message and the close button remain.
            if (allSquaredOff) {
                buttonOK.visibility = View.GONE
                buttonCancel.visibility = View.GONE
                txtMessage.text = requireContext().resources.getString(R.string.Qty_Is_0)
            } else {
                buttonOK.visibility = View.VISIBLE
                buttonCancel.visibility = View.VISIBLE
                txtMessage.text = requireContext().resources
                    .getString(R.string.do_you_really_want_to_square_off_all)
                buttonOK.text = requireContext().getString(R.string.square_off_all)
                buttonOK.setOnClickListener {
                    isDialogOpen = false
                    // With no stored transaction password and the password feature on, the
                    // password dialog runs first and isPositionAll marks that the square-off
                    // covers all positions.
                    if (positionsViewModel!!.dataManager.tranPassword.isEmpty()
                        && ConfigData.isTrasanctionPasswordEnable
                    ) {
                        isPositionAll = true
                        showGetPwdDialog(null)
                    } else {
                        positionsViewModel!!.squareOffAllPositions(true)
                    }
                    alertDialog.dismiss()
                }
            }
            buttonCancel.setOnClickListener {
                isDialogOpen = false
                alertDialog.dismiss()
            }
            btnClose.setOnClickListener {
                isDialogOpen = false
                alertDialog.dismiss()
            }
            alertDialog.setView(dialogView)
            alertDialog.show()
            alertDialog.setCanceledOnTouchOutside(true)
        }
    }

    fun showToast(resId: Int, message: String?) {
        // A non-empty message takes priority over the string resource.
        if (message != null && message.isNotEmpty()) {
            Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
        } else {
            Toast.makeText(requireContext(), resources.getString(resId), Toast.LENGTH_SHORT).show()
        }
    }

    override fun onResume() {
        super.onResume()
        // The autocomplete stays enabled only while a search term is present.
        if (autoCompleteSearchInstrumentDay!!.text.isNullOrEmpty()) {
            positionTabViewModel.setDayAutoCompleteEnable(false)
        } else {
            positionTabViewModel.setDayAutoCompleteEnable(true)
        }
        // Totals are reset to zero on each resume and refilled by the live feeds subscribed below.
        positionsViewModel!!.totalMTM.set("0.0")
        positionsViewModel!!.symbolCount.set("0")
        // Subscriptions and live position data are requested only when the tab is visible to the
        // user and day positions are enabled.
        if (isVisibleUser && isDayPositionCall) {
            positionsViewModel!!.subscribeDayAndNetPositions(true)
        }

        positionsViewModel!!.getLiveMarketData()
        if (isVisibleUser && isDayPositionCall) {
            positionsViewModel!!.getLivePositionData()
        }
        positionsViewModel!!.checkSocketReconnection()
    }

    override fun squareOffAllPositionResponse(message: String) {
        // The snackbar and the resubscribe wait one second after the square-off reply; the view
        // lookup is repeated because the fragment may have lost its view by then.
        Handler().postDelayed({
            if (view?.findViewById<CoordinatorLayout>(R.id.coordinatorLayoutPosition) != null) {
                XTSSnackBar.snackBarOnlyMassage(
                    requireContext(),
                    view!!.findViewById<CoordinatorLayout>(R.id.coordinatorLayoutPosition),
                    message
                )
            }
            // Resubscribing pulls fresh day and net positions after the square-off, even when no
            // snackbar could be shown.
            positionsViewModel!!.subscribeDayAndNetPositions(true)
        }, 1000)
    }

    fun updatePositionAdaptor() {
        view?.findViewById<ConstraintLayout>(R.id.searchLayout)?.visibility = View.VISIBLE
        positionExpandableAdapter.notifyDataSetChanged()
    }


    override fun updateFromLiveData(marketDataN: MarketData?) {
        activity?.runOnUiThread {
            var marketData: MarketData? = null
            if (marketDataN != null) {
                // Each tick is cloned before use, so the adapter and the dialog item hold their
                // own instance rather than the object passed in by the caller.
                marketData = deepCloneMarketData(marketDataN)
            }
            // Because && binds tighter than ||, this reads as (visible, view model set and
            // original provider present) OR (filtered provider present and adapter has groups);
            // the second branch dereferences positionsViewModel with !! without the null check the
            // first branch makes.
            if (isVisible && positionsViewModel != null && positionsViewModel!!.dataProviderOrg != null || positionsViewModel!!.dataProviderFilter != null && positionExpandableAdapter.groupCount > 0) {
                // While the list is scrolling, ticks are queued in listMarketData instead of being
                // pushed into the adapter, so rows do not shift under the user's finger; a null
                // tick is dropped in both branches.
                if (!isRecyclerViewScrolling && marketData != null) {

                    positionExpandableAdapter.updatePositionList(marketData)
                    if (positionDialog != null) {
                        val positionList = dialogItem?.data as PositionList
                        // A tick refreshes the open bottom dialog only when both exchange and
                        // instrument ID match the dialog's position; instrumentID is parsed with
                        // toLong, so a non-numeric value throws here.
                        if (ConfigData.getExchange(marketData.exchangeSegment.toString()) == positionList.exchange && marketData.exchangeInstrumentID == positionList.instrumentID.toLong()
                        ) {
                            dialogItem?.marketData = marketData
                            if (positionDialog != null && dialogItem != null && context != null) {
                                BottomDialogPosition().updateBottomPositionData(
                                    positionDialog!!,
                                    dialogItem!!,
                                    requireContext(),
                                    "NET"
                                )
                            }
                        }
                    }
                } else if (marketData != null) {
                    listMarketData.add(marketData)
                }
            }
        }
    }

    override fun insertDataToPosition(dataProvider: PositionExpandableDataProvider) {
        try {
            if (isVisible) {
                activity?.runOnUiThread {

                    initRecyclerView()
                    if (view?.findViewById<RecyclerView>(R.id.recycler_view_day_position) != null) {
                        view?.findViewById<RecyclerView>(R.id.recycler_view_day_position)?.visibility = View.VISIBLE
                        view?.findViewById<ConstraintLayout>(R.id.searchLayout)?.visibility = View.VISIBLE
                        view?.findViewById<ConstraintLayout>(R.id.noPositionDataFound)?.visibility = View.GONE
                    }
                    // With no search text and no filter, the incoming data becomes both the
                    // original and the filtered set; otherwise only the filtered set is replaced,
                    // so the original stays the base for later searches.
                    if (autoCompleteSearchInstrumentDay!!.text.isNullOrEmpty() && !isFilterSelected) {
                        positionsViewModel!!.setDataProviderFilter(dataProvider)
                        positionsViewModel!!.setDataProviderOrg(dataProvider)
                        positionTabViewModel.setDayAutoCompleteEnable(false)
                    } else {
                        positionsViewModel!!.setDataProviderFilter(dataProvider)
                        positionTabViewModel.setDayAutoCompleteEnable(true)
                    }
                    insertPositionToAdapter()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun showNoDataAvailable() {
        if (view?.findViewById<SwipeRefreshLayout>(R.id.screenSwipeLayoutPosition) != null) {
            view?.findViewById<SwipeRefreshLayout>(R.id.screenSwipeLayoutPosition)
                ?.isRefreshing = false
        }
        positionsViewModel!!.setIsLoading(false)
        view?.findViewById<RecyclerView>(R.id.recycler_view_day_position)?.visibility = View.GONE
        view?.findViewById<ConstraintLayout>(R.id.searchLayout)?.visibility = View.GONE
        view?.findViewById<ConstraintLayout>(R.id.noPositionDataFound)?.visibility = View.VISIBLE
    }

    fun showFilterDataNotAvailable() {
        if (view?.findViewById<SwipeRefreshLayout>(R.id.screenSwipeLayoutPosition) != null) {
            view?.findViewById<SwipeRefreshLayout>(R.id.screenSwipeLayoutPosition)
                ?.isRefreshing = false
        }
        positionsViewModel!!.setIsLoading(false)
        view?.findViewById<RecyclerView>(R.id.recycler_view_day_position)?.visibility = View.GONE
        view?.findViewById<ConstraintLayout>(R.id.noPositionDataFound)?.visibility = View.VISIBLE
    }

    override fun showToastSquareOff() {
        if (view?.findViewById<SwipeRefreshLayout>(R.id.screenSwipeLayoutPosition) != null) {
            view?.findViewById<SwipeRefreshLayout>(R.id.screenSwipeLayoutPosition)
                ?.isRefreshing = false
        }
        Toast.makeText(
            requireContext(),
            resources.getString(R.string.square_off_request_not_send),
            Toast.LENGTH_SHORT
        ).show()
    }


    override fun onGroupExpand(groupPosition: Int, fromUser: Boolean, payload: Any?) {
        if (fromUser) {
            // Only one group is kept open at a time: a user expand collapses the group that was
            // last expanded, unless it is the same one.
            if (prevExpandPosition[0] >= 0 && prevExpandPosition[0] != groupPosition) {
                mRecyclerViewExpandableItemManager?.collapseGroup(prevExpandPosition[0])
            }
            prevExpandPosition[0] = groupPosition
            adjustScrollPositionOnGroupExpanded(groupPosition)
        }
    }

    fun adjustScrollPositionOnGroupExpanded(groupPosition: Int) {
        val childItemHeight =
            requireContext().resources.getDimensionPixelSize(R.dimen.list_item_height)
        val topMargin =
            (requireContext().resources.displayMetrics.density * 16).toInt() // top-spacing: 16dp
        val bottomMargin = topMargin

        mRecyclerViewExpandableItemManager?.scrollToGroup(
            groupPosition,
            childItemHeight,
            topMargin,
            bottomMargin
        )
    }

    fun insertPositionToAdapter() {
        view?.findViewById<SwipeRefreshLayout>(R.id.screenSwipeLayoutPosition)?.isRefreshing =
            false
        // A new adapter is built on every insert, and the stored sort order is applied before it
        // is wrapped for the expandable manager.
        positionExpandableAdapter = DayPositionExpandableAdapter(positionsViewModel!!, requireContext())

        setSelectedDefault(getStoredSortedMap("DayWiseOrderBy", "DayWiseSortBy"))
        wrappedAdapter =
            mRecyclerViewExpandableItemManager?.createWrappedAdapter(positionExpandableAdapter)
        // The wrapped adapter is attached only once recyclerView exists; until then it is kept in
        // wrappedAdapter.
        if (recyclerView != null) {
            setAnimation()
        }
    }

    fun setAnimation() {
        val animator = SwipeDismissItemAnimator()
        // Change animations are off so that frequent price updates do not make rows flicker.
        animator.supportsChangeAnimations = false
        recyclerView?.layoutManager = mLayoutManager
        recyclerView?.adapter = wrappedAdapter
        recyclerView?.itemAnimator = animator
        recyclerView?.setHasFixedSize(false)
        recyclerView?.let { mRecyclerViewExpandableItemManager?.attachRecyclerView(it) }


    }

    companion object {

        var filterSelected: String? = null
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        isVisibleUser = isVisibleToUser
        if (isVisibleUser && isDayPositionCall) {
            positionsViewModel!!.subscribeDayAndNetPositions(true)
            // Becoming visible resets the shared filter to "ALL" and clears the checkbox
            // selection.
            filterSelected = "ALL"
            positionsViewModel!!.ischeckboxSelected.value = false
            positionExpandableAdapter.notifyDataSetChanged()
        }
    }
}
