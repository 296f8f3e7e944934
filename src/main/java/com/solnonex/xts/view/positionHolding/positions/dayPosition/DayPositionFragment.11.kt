package com.solnonex.xts.view.positionHolding.positions.dayPosition

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.InputFilter
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.h6ah4i.android.widget.advrecyclerview.expandable.RecyclerViewExpandableItemManager
import com.solnonex.xts.R
import com.solnonex.xts.core.TradeValidator
import com.solnonex.xts.data.models.group.AbstractExpandableDataProvider
import com.solnonex.xts.data.models.position.PositionList
import com.solnonex.xts.databinding.FragmentDayPositionBinding
import com.solnonex.xts.ui.SwipeToRefresh
import com.solnonex.xts.ui.dialog.XTSDialog
import com.solnonex.xts.ui.dialog.XTSToast
import com.solnonex.xts.ui.textView.IconTextView
import com.solnonex.xts.utils.linq.Linq
import com.solnonex.xts.utils.passwordConvertor.AsteriskPasswordTransformationMethod
import com.solnonex.xts.utils.validator.InputFilterBlockCharactersPassword
import com.solnonex.xts.view.base.BaseFragment
import com.solnonex.xts.view.main.MainActivity
import com.solnonex.xts.view.positionHolding.positions.BottomDialogPosition
import com.solnonex.xts.view.positionHolding.positions.childPosition.ChildPositionsFragment
import com.solnonex.xts.view.quotes.QuoteFragment

class DayPositionFragment : BaseFragment<FragmentDayPositionBinding, DayPositionViewModel>(),
    DayPositionNavigator, RecyclerViewExpandableItemManager.OnGroupCollapseListener,
    RecyclerViewExpandableItemManager.OnGroupExpandListener {

    private lateinit var searchable: Searchable
    private var autoCompleteSearchInstrumentDay: EditText? = null
    private var positionDialog: Dialog? = null
    lateinit var positionsViewModel: DayPositionViewModel
    lateinit var positionExpandableAdapter: DayPositionExpandableAdapter
    private var dialogItem: AbstractExpandableDataProvider.Companion.GroupData? = null
    private lateinit var routesList: ArrayList<String?>
    private var isFilterSelected = false
    private var isPositionAll = false
    lateinit var binding: FragmentDayPositionBinding
    private var tValidations: TradeValidator? = null

    companion object {
        /**
         * Held in the companion object, so it outlives this fragment and is shared by all
         * instances.
         */
        var filterSelected: String? = null
    }

    override fun navigateToSquareOffSuccess() {
        val dialogView: View = XTSDialog.alertCustomView(requireContext(), resources.getString(R.string.Square_off_request_send_successfully), getString(R.string.btnOk), "", 0, 8)
        val dialog = XTSDialog.alertDialog(requireContext(), false, dialogView)
        val imgClose: IconTextView = dialogView.findViewById(R.id.btnClose)
        val btnOk: Button = dialogView.findViewById(R.id.buttonOK)
        imgClose.setOnClickListener {
            dialog.dismiss()
        }
        btnOk.setOnClickListener {
            dialog.dismiss()
            // After a square-off, true is passed to the re-subscribe call. After a conversion,
            // false is passed, as on refresh.
            positionsViewModel.subscribeDayAndNetPositions(true)
        }


    }

    override fun convertPositionSuccess() {
        val dialogView: View = XTSDialog.alertCustomView(requireContext(), resources.getString(R.string.position_conversion_request_sent), getString(R.string.btnOk), "", 0, 8)
        val dialog = XTSDialog.alertDialog(requireContext(), false, dialogView)
        val imgClose: IconTextView = dialogView.findViewById(R.id.btnClose)
        val btnOk: Button = dialogView.findViewById(R.id.buttonOK)
        imgClose.setOnClickListener {
            dialog.dismiss()
        }
        btnOk.setOnClickListener {
            dialog.dismiss()
            positionsViewModel.subscribeDayAndNetPositions(false)
        }


    }

    override fun convertPositionNotSuccess() {
        // The swipe layout may be absent when the view is gone. The lookup is null-guarded so the
        // spinner is stopped only if it exists.
        if (view?.findViewById<SwipeRefreshLayout?>(R.id.screenSwipeLayoutPosition) != null) {

            view?.findViewById<SwipeRefreshLayout?>(R.id.screenSwipeLayoutPosition)?.isRefreshing =
                false
        }
        Toast.makeText(
            requireContext(),
            resources.getString(R.string.position_conversion_request_not_sent),
            Toast.LENGTH_SHORT
        ).show()
    }

    fun initSwipeToRefreshView(view: View) {
        SwipeToRefresh.setSwipeToRefreshViews(
            requireContext(),
            view,
            com.solnonex.R.id.screenSwipeLayoutPosition,
            this.view?.findViewById<CoordinatorLayout>(R.id.coordinatorLayoutPosition)
        ) {
            // A pull to refresh resets the shared filter to "ALL", clears the search text and any
            // checked rows, then re-subscribes. The shared filter lives in the companion object,
            // so the reset is seen by every instance.
            isFilterSelected = false
            filterSelected = "ALL"
            autoCompleteSearchInstrumentDay?.text?.clear()
            positionsViewModel.selectiveCheckedPositions.clear()
            positionsViewModel.subscribeDayAndNetPositions(false)
        }
    }

    /**
     * Merges a single live position update into the list and into any open bottom sheet. A row is
     * matched on Exchange, InstrumentID and ProductType together. An update with no match in
     * positionsViewModel.positionList means a position that is not on screen yet, so the full day
     * and net lists are fetched again instead.
     */
    override fun navigateToLivePositionData(positionList: PositionList) {
        val item = positionList.let {
            var position: PositionList? = null
            position = Linq.stream(positionsViewModel.positionList)
                .where {

                    it.Exchange == positionList.Exchange &&
                            it.Exchange == positionList.Exchange &&
                            it.InstrumentID == positionList.InstrumentID &&
                            it.ProductType == positionList.ProductType
                }.firstOrNull()
            position
        }
        if (item != null) {
            // The live update lacks display fields; carry them over from the row already shown
            for (i1 in 0 until positionsViewModel.dataProviderFilter!!.groupCount) {
                val position: PositionList =
                    positionsViewModel.dataProviderFilter!!.getGroupItem(i1).data as PositionList
                if (position.Exchange == positionList.Exchange &&
                    position.Exchange == positionList.Exchange &&
                    position.InstrumentID == positionList.InstrumentID &&
                    position.ProductType == positionList.ProductType
                ) {
                    // The copy runs from the shown row onto the incoming object, and that object
                    // then replaces the row's data. Any field not listed here comes from the live
                    // update.
                    positionList.apply {
                        DecimalDisplace = position.DecimalDisplace
                        QuantityMultiplier = position.QuantityMultiplier
                        PriceNumerator = position.PriceNumerator
                        PriceDenominator = position.PriceDenominator
                        LastPrice = position.LastPrice
                        Close = position.Close
                        Bep = position.Bep
                        Symbol = position.Symbol
                        RealizedMTM = position.RealizedMTM
                        UnrealizedMTM = position.UnrealizedMTM
                        RealizedNetMTM = position.RealizedNetMTM
                        UnrealizedNetMTM = position.UnrealizedNetMTM

                    }
                    positionsViewModel.dataProviderFilter!!.getGroupItem(i1).data = positionList
                    // Only the first matching row is replaced, and the loop stops there. The table
                    // is redrawn once per update, not once per scanned row.
                    positionExpandableAdapter.notifyDataSetChanged()
                    break
                }

            }
            // The bottom sheet holds its own GroupData in dialogItem. The sheet is refreshed only
            // while positionDialog is set and the update matches the row it shows.
            if (positionDialog != null) {
                // Assumes dialogItem is set whenever positionDialog is non-null. If it is not,
                // this throws.
                val position: PositionList = dialogItem!!.data as PositionList
                if (position.Exchange == positionList.Exchange &&
                    position.Exchange == positionList.Exchange &&
                    position.InstrumentID == positionList.InstrumentID &&
                    position.ProductType == positionList.ProductType
                ) {
                    positionList.apply {
                        DecimalDisplace = position.DecimalDisplace
                        QuantityMultiplier = position.QuantityMultiplier
                        PriceNumerator = position.PriceNumerator
                        PriceDenominator = position.PriceDenominator
                        LastPrice = position.LastPrice
                        Close = position.Close
                        Bep = position.Bep
                        Symbol = position.Symbol
                        RealizedMTM = position.RealizedMTM
                        UnrealizedMTM = position.UnrealizedMTM
                        RealizedNetMTM = position.RealizedNetMTM
                        UnrealizedNetMTM = position.UnrealizedNetMTM

                    }
                    // The same positionList object now also backs the list row updated above, when
                    // both match.
                    dialogItem!!.data = positionList
                    BottomDialogPosition().updateBottomPositionData(
                        positionDialog!!,
                        dialogItem,
                        requireContext(),
                        "DAY"
                    )
                }
            }


        } else {
            positionsViewModel.subscribeDayAndNetPositions(false)
        }
    }


    fun showGetPwdDialog(data: AbstractExpandableDataProvider.Companion.GroupData?){
        val builder = AlertDialog.Builder(activity)
        val dialogView = layoutInflater.inflate(R.layout.dialog_transaction_password, null)
        builder.setView(dialogView)
        builder.setCancelable(false)
        val userInput = dialogView.findViewById<View>(R.id.inputTransPwd) as EditText
        userInput.transformationMethod = AsteriskPasswordTransformationMethod()
        // InputFilterBlockCharactersPassword runs before the length filter. Together they limit
        // the entry to 12 characters.
        userInput.filters = arrayOf<InputFilter>(InputFilterBlockCharactersPassword, InputFilter.LengthFilter(12))
        userInput.inputType= InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
        builder.setPositiveButton(resources.getString(R.string.yes)) { dialog, id ->
            showGetPwdDialogPositive(dialog, id)
        }
                .setNegativeButton(resources.getString(R.string.no)) { dialog, id -> dialog.cancel() }
        val alertDialog = builder.create()
        val inflater = LayoutInflater.from(requireContext())
        val view = inflater.inflate(R.layout.custom_alert_dailog_title, null)
        val title = view.findViewById<TextView>(R.id.customTitle)
        val image: ImageView = view.findViewById<ImageView>(R.id.icon)
        title.visibility = View.VISIBLE
        image.visibility=View.GONE
        title.text = requireContext().resources.getString(R.string.ENTER_TRANSACTION_PASSWORD)
        alertDialog.setCustomTitle(view)
        alertDialog.show()
        // The listener replaces the default positive action after show(), so the dialog does not
        // close on its own. The listener given to the builder is therefore bypassed.
        alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener {
            // An empty entry shows an error popup and is not passed to the validator.
            if (userInput.text.toString().isEmpty()) {
                val dialogView: View = XTSDialog.alertCustomView(requireContext(), resources.getString(R.string.PLAC_ORD_EMPTY_PWD), "", "", 8, 8)
                val dialog = XTSDialog.alertDialog(requireContext(), false, dialogView)
                val imgClose: IconTextView = dialogView.findViewById(R.id.btnClose)
                imgClose.setOnClickListener {
                    dialog.dismiss()
                }
            }
            else {
                // The entry is accepted only when the validator returns "OK" in any letter case,
                // with 6 and 12 passed as bounds. The input filter already caps typing at 12
                // characters.
                if (tValidations!!.validatePasswordExpressionNew(userInput, 6, 12)
                        .equals("OK", ignoreCase = true)
                ){

                        // The password is stored on the data manager before either square-off
                        // request is made.
                        positionsViewModel.dataManager.tranPassword= userInput.text.toString()

                    // isPositionAll picks the request path. When it is false, the single row
                    // passed in is squared off, so data must be non-null there.
                    if (!isPositionAll) {
                        squareOffPositionDialog(data!!)

                    }
                    else{
                        positionsViewModel.squareOffAllPositions(false)
                    }
                    // The dialog closes only after a valid password. An empty or rejected entry
                    // leaves it open so the user can try again.
                    alertDialog.dismiss()
                }
                else{
                    XTSToast.customToast(resources.getString(R.string.invalid_password_try_again),requireContext())
                }
            }
        }
        val xts = XTSDialog
        xts.setAlertDialogCustomFont(alertDialog)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The toolbar buy and sell icons are tinted back to the gain and loss colours when this
        // screen is destroyed. Casting the activity or finding the views can fail here, so any
        // exception is logged rather than thrown.
        try {
            val mTitleTextView: ImageView =
                (activity as MainActivity).findViewById(R.id.buyBtnToolBar)
            val drawables = mTitleTextView.drawable
            DrawableCompat.setTint(
                drawables,
                ContextCompat.getColor(requireContext(), R.color.gain)
            )

            val mTitleTextView1: ImageView =
                (activity as MainActivity).findViewById(R.id.sellBtnToolBar)
            val drawables1 = mTitleTextView1.drawable
            DrawableCompat.setTint(
                drawables1,
                ContextCompat.getColor(requireContext(), R.color.loss)
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Opens the child positions for one row in the main container. "DayWise" tells the child
     * screen these are day positions.
     */
    override fun navigateToChildPosition(item: AbstractExpandableDataProvider.Companion.GroupData) {


        val details = item.data as PositionList
        (requireContext() as MainActivity).supportFragmentManager.beginTransaction()
            .replace(
                com.solnonex.R.id.container,
                ChildPositionsFragment().apply {
                    arguments = Bundle().apply {
                        putParcelable("detailsModel", details)
                        putBoolean("DayWise", true)
                    }
                }
            )
            .addToBackStack(QuoteFragment::class.java.name)
            .commit()
    }
}
