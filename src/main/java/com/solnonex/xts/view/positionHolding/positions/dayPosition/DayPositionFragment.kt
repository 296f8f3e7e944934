package com.solnonex.xts.view.positionHolding.positions.dayPosition

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.h6ah4i.android.widget.advrecyclerview.expandable.RecyclerViewExpandableItemManager
import com.solnonex.xts.R
import com.solnonex.xts.core.TradeValidator
import com.solnonex.xts.data.models.group.AbstractExpandableDataProvider
import com.solnonex.xts.data.models.marketData.MarketData
import com.solnonex.xts.databinding.FragmentDayPositionBinding
import com.solnonex.xts.ui.dialog.XTSDialog
import com.solnonex.xts.ui.dialog.XTSSnackBar
import com.solnonex.xts.ui.textView.IconTextView
import com.solnonex.xts.view.base.BaseFragment
import com.solnonex.xts.view.main.MainActivity
import com.solnonex.xts.view.positionHolding.positions.positionTab.PositionTabViewModel
import java.util.ArrayList
import java.util.HashMap

class DayPositionFragment : BaseFragment<FragmentDayPositionBinding, DayPositionViewModel>(), DayPositionNavigator, RecyclerViewExpandableItemManager.OnGroupCollapseListener, RecyclerViewExpandableItemManager.OnGroupExpandListener {

     lateinit var positionTabViewModel:PositionTabViewModel
    lateinit var mViewModelFactory: ViewModelProvider.Factory
    lateinit var positionsViewModel : DayPositionViewModel
    override fun viewModel(): DayPositionViewModel {
        // Runs on every viewModel() call and reassigns positionsViewModel; mViewModelFactory must
        // be set first or the lateinit access throws.
        positionsViewModel = ViewModelProviders.of(this, mViewModelFactory).get(DayPositionViewModel::class.java)
        return positionsViewModel
    }

    lateinit var positionExpandableAdapter: DayPositionExpandableAdapter
    var isDialogOpen: Boolean = false
    var isVisibleUser = false
    lateinit var message:String
    private var isRecyclerViewScrolling = false
    var isPositionAll=false
    private var isFilterSelected = false
    private var savedInstanceState:Bundle?=null
    private var mRecyclerViewExpandableItemManager: RecyclerViewExpandableItemManager? = null
    private var wrappedAdapter: RecyclerView.Adapter<*>? = null
    private var recyclerView: RecyclerView? = null
    private var mLayoutManager: RecyclerView.LayoutManager? = null
    private val SAVED_STATE_EXPANDABLE_ITEM_MANAGER = "RecyclerViewExpandableItemManager"
    /**
     * Single-element array so the stored expanded position can be changed in place through a val;
     * -1 means no group is expanded.
     */
    private val prevExpandPosition = intArrayOf(-1)
    var dialog: Dialog? = null
    var positionDialog:Dialog? = null
    private var tValidations: TradeValidator? = null
    private var listMarketData= ArrayList<MarketData>()
    private var dialogItem: AbstractExpandableDataProvider.Companion.GroupData? = null
    var sortByPositionMap = HashMap<String,String>()
    var orderByPositionMap = HashMap<String,String>()
    @SuppressLint("StaticFieldLeak")
    var textViewQty: EditText? = null
        private set
    var squareOffType: String? = null
    var autoCompleteSearchInstrumentDay: EditText? = null
        private set
    private var txtAsc: TextView? = null
    private var txtDesc: TextView? = null
    private var txtLTPSort: TextView? = null
    private var txtPNLSort: TextView? = null
    private var txtSymbolSort: TextView? = null


    var isDayPositionCall = false

    override fun showError(message: String, code: String) {

        // Wrong transaction password: clear the stored one and offer to enter it again
        if ((code == "e-request-0004" || code == "e-squareoffAll-0016" || code == "e-squareoff-0016") && (message.equals(
                resources.getString(
                    R.string.Transaction_Password_Is_Wrong),true
            ))) {
            // Clearing the stored transaction password means the next request asks for it again
            // rather than resending the rejected one.
            positionsViewModel.dataManager.setTranPassword("")
            XTSDialog.alertCustomView(requireContext(),message,getString(R.string.set),"",0,8).run {
                val alertDialog = XTSDialog.alertDialog(requireContext(),false,this)
                this.findViewById<IconTextView>(R.id.btnClose).setOnClickListener { alertDialog.dismiss() }
                this.findViewById<Button>(R.id.buttonOK).setOnClickListener {
                    alertDialog.dismiss()
                    // A square-off-all request has no single row, so the password dialog gets
                    // null; otherwise it reopens for the row kept in dialogItem.
                    if(isPositionAll){
                        showGetPwdDialog(null)
                    }else{
                        showGetPwdDialog(dialogItem)
                    }

                }
                 }
        }else{
            // Session or token codes wipe all stored preferences before the access-token popup, so
            // the user is effectively signed out.
            if (code == "e-session-0007" || code == "e-rds-0002") {
                positionsViewModel.dataManager.clearPreference()
                (activity as MainActivity).invalidAccessTokenPopup(message)
            }else {
                // The view can already be gone when an async error arrives; the snackbar is shown
                // only while the coordinator layout exists.
                if (view?.findViewById<CoordinatorLayout>(R.id.coordinatorLayoutPosition) != null)
                {
                    XTSSnackBar.snackBarOnlyMassage(requireContext(), requireView().findViewById(R.id.coordinatorLayoutPosition),message)
                }
            }
        }
        // Runs after every branch, including the session-expiry path, so the view model's fields
        // are reset whichever error arrived.
        positionsViewModel.resetFields()


    }


    override fun showError(message: String) {
        // Stops the pull-to-refresh spinner only while the layout is attached, since requireView()
        // throws once the view is destroyed.
        if (view?.findViewById<SwipeRefreshLayout>(R.id.screenSwipeLayoutPosition) !=null){
            requireView().findViewById<SwipeRefreshLayout>(R.id.screenSwipeLayoutPosition).isRefreshing = false
        }
        if (view?.findViewById<CoordinatorLayout>(R.id.coordinatorLayoutPosition) != null)
        {
            // A "Data Not Available" error, matched case-insensitively, raises no snackbar; the
            // empty-state view from showNoDataAvailable() covers it.
            if(!message.contains("Data Not Available",true)) {
                XTSSnackBar.snackBarOnlyMassage(requireContext(), requireView().findViewById(R.id.coordinatorLayoutPosition), message)
            }

        }
        positionsViewModel.resetFields()
        showNoDataAvailable()
    }


















    /**
     * positionTabViewModel is lateinit, so this must be called before anything reads it.
     */
    fun initialize(positionTabViewModel:PositionTabViewModel){
        this.positionTabViewModel = positionTabViewModel
    }

    companion object{
        /**
         * Shared by every instance of this fragment; reading any of these before assignment throws
         * UninitializedPropertyAccessException.
         */
        lateinit var defaultSortBy: String
        lateinit var defaultOrderBy: String
        lateinit var filterSelected: String
    }


}
