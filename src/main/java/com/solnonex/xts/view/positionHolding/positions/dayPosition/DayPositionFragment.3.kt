package com.solnonex.xts.view.positionHolding.positions.dayPosition

import android.app.Dialog
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.h6ah4i.android.widget.advrecyclerview.expandable.RecyclerViewExpandableItemManager
import com.solnonex.xts.R
import com.solnonex.xts.databinding.FragmentDayPositionBinding
import com.solnonex.xts.ui.dialog.BottomDialog
import com.solnonex.xts.ui.textView.IconTextView
import com.solnonex.xts.utils.CommUtils
import com.solnonex.xts.view.base.BaseFragment

class DayPositionFragment : BaseFragment<FragmentDayPositionBinding, DayPositionViewModel>(),
    DayPositionNavigator, RecyclerViewExpandableItemManager.OnGroupCollapseListener,
    RecyclerViewExpandableItemManager.OnGroupExpandListener {

    private var dialog: Dialog? = null
    private var txtAsc: TextView? = null
    private var txtDesc: TextView? = null
    private var txtSymbolSort: TextView? = null
    private var txtLTPSort: TextView? = null
    private var txtPNLSort: TextView? = null

    /**
     * Held on the companion rather than the instance, so the chosen filter, sort and order outlive
     * this fragment and carry over to the next DayPositionFragment created in the same process.
     */
    companion object {
        var filterSelected: String? = null
        var defaultSortBy: String? = null
        var defaultOrderBy: String? = null
    }
    /**
     * False only for the "All" filter; every other filter option sets it true.
     */
    private var isFilterSelected: Boolean = false


    /**
     * Builds the bottom sheet with the filter list plus the sort and order toggles. Sort and order
     * taps only restyle and persist, leaving the sheet open; filter taps apply the filter and
     * close it.
     */
    fun createSortByDialog() {

        // Any failure while inflating or wiring the sheet is printed and swallowed, so the sheet
        // simply does not appear.
        try {

            val mBottomSheetDialog = BottomDialog().createBottomDialog(
                context, false,
                R.layout.bottom_dialog_filter_sorting, true, false
            )
            txtAsc = mBottomSheetDialog.findViewById(R.id.txtAsc)
            txtDesc = mBottomSheetDialog.findViewById(R.id.txtDesc)
            txtSymbolSort = mBottomSheetDialog.findViewById(R.id.txtSymbolSort)
            txtLTPSort = mBottomSheetDialog.findViewById(R.id.txtLTPSort)
            txtPNLSort = mBottomSheetDialog.findViewById(R.id.txtPNLSort)
            // The filter label is taken from the layout text of txtAll, so filterSelected holds
            // display text, not a code; it is set only when nothing was chosen earlier in the
            // process.
            if (filterSelected == null) filterSelected =
                mBottomSheetDialog.findViewById<TextView>(R.id.txtAll).text.toString()
            // Run before the click listeners are attached, so the current filter is highlighted as
            // soon as the sheet shows.
            setSelectedFilterDefault(mBottomSheetDialog)
            // First open only: seeds ASC/SYMBOL and persists them before setSelectedDefault reads
            // the stored pair back, so the restore below always finds values.
            if (defaultOrderBy == null && defaultSortBy == null) {
                defaultOrderBy = "ASC"
                defaultSortBy = "SYMBOL"
                setOrderByType("ASC")
                setFilterType(defaultSortBy)
            }
            // Restores the highlighted order and sort from the stored keys; this runs after the
            // seeding above, so the first-open defaults are what it reads.
            setSelectedDefault(getStoredSortedMap("DayWiseOrderBy", "DayWiseSortBy"))
            // The companion value is updated before setOrderByType, which stores defaultSortBy
            // together with the order passed in.
            txtAsc?.setOnClickListener {
                defaultOrderBy = "ASC"
                setOrderByType("ASC")
            }
            txtDesc?.setOnClickListener {
                defaultOrderBy = "DESC"
                setOrderByType("DESC")
            }
            // The sort field is updated before setFilterType, which stores defaultOrderBy together
            // with the sort passed in.
            txtSymbolSort?.setOnClickListener {
                defaultSortBy = "SYMBOL"
                setFilterType("SYMBOL")
            }
            txtLTPSort?.setOnClickListener {
                defaultSortBy = "LTP"
                setFilterType("LTP")
            }
            txtPNLSort?.setOnClickListener {
                defaultSortBy = "PNL"
                setFilterType("PNL")
            }
            // Each filter option records its own label as filterSelected, runs the matching
            // getFiltered… call, then dismisses the sheet.
            mBottomSheetDialog.findViewById<TextView>(R.id.txtAll).setOnClickListener {
                isFilterSelected = false
                filterSelected = mBottomSheetDialog.findViewById<TextView>(R.id.txtAll).text.toString()
                getFilteredAllPosition()
                mBottomSheetDialog.dismiss()
            }
            mBottomSheetDialog.findViewById<TextView>(R.id.txtProfit).setOnClickListener {
                isFilterSelected = true
                filterSelected =
                    mBottomSheetDialog.findViewById<TextView>(R.id.txtProfit).text.toString()
                getFilteredProfitPosition()
                mBottomSheetDialog.dismiss()
            }
            mBottomSheetDialog.findViewById<TextView>(R.id.txtLoss).setOnClickListener {
                isFilterSelected = true
                filterSelected = mBottomSheetDialog.findViewById<TextView>(R.id.txtLoss).text.toString()
                getFilteredLossPosition()
                mBottomSheetDialog.dismiss()
            }
            mBottomSheetDialog.findViewById<TextView>(R.id.txtLong).setOnClickListener {
                isFilterSelected = true
                filterSelected = mBottomSheetDialog.findViewById<TextView>(R.id.txtLong).text.toString()
                getFilteredLongPosition()
                mBottomSheetDialog.dismiss()
            }
            mBottomSheetDialog.findViewById<TextView>(R.id.txtShort).setOnClickListener {
                isFilterSelected = true
                filterSelected = mBottomSheetDialog.findViewById<TextView>(R.id.txtShort).text.toString()
                getFilteredShortPosition()
                mBottomSheetDialog.dismiss()
            }
            mBottomSheetDialog.findViewById<TextView>(R.id.txtOpen).setOnClickListener {
                isFilterSelected = true
                filterSelected = mBottomSheetDialog.findViewById<TextView>(R.id.txtOpen).text.toString()
                getFilteredOpenPosition()
                mBottomSheetDialog.dismiss()
            }
            mBottomSheetDialog.findViewById<TextView>(R.id.txtClose).setOnClickListener {
                isFilterSelected = true
                filterSelected = mBottomSheetDialog.findViewById<TextView>(R.id.txtClose).text.toString()
                getFilteredClosePosition()
                mBottomSheetDialog.dismiss()
            }

            // Closes without touching filter, sort or order; anything already tapped stays stored.
            mBottomSheetDialog.findViewById<IconTextView>(R.id.lbl_close).setOnClickListener {
                mBottomSheetDialog.dismiss()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Swaps the selected and unselected styling between txtAsc and txtDesc. Any value other than
     * "ASC" or "DESC" leaves the styling unchanged but is still stored.
     */
    fun setOrderByType(orderType: String?) {
        if (orderType == "ASC") {

            // The views are nullable because they exist only after createSortByDialog has run;
            // before that, the styling calls do nothing and only the store happens.
            txtAsc?.background = ContextCompat.getDrawable(
                requireContext(),
                R.drawable.rounded_corner_selected_order_type
            )
            txtAsc?.setTextColor(
                CommUtils.setThemeColor(
                    requireContext(),
                    R.attr.selectedOrderTypeText
                )
            )
            txtDesc?.background = ContextCompat.getDrawable(
                requireContext(),
                R.drawable.rounded_corner_unselected_order_type
            )
            txtDesc?.setTextColor(
                CommUtils.setThemeColor(
                    requireContext(),
                    R.attr.unselectedOrderTypeText
                )
            )
        } else if (orderType == "DESC") {
            txtDesc?.background = ContextCompat.getDrawable(
                requireContext(),
                R.drawable.rounded_corner_selected_order_type
            )
            txtDesc?.setTextColor(
                CommUtils.setThemeColor(
                    requireContext(),
                    R.attr.selectedOrderTypeText
                )
            )
            txtAsc?.background = ContextCompat.getDrawable(
                requireContext(),
                R.drawable.rounded_corner_unselected_order_type
            )
            txtAsc?.setTextColor(
                CommUtils.setThemeColor(
                    requireContext(),
                    R.attr.unselectedOrderTypeText
                )
            )
        }
        // Both keys are written on every order change, so defaultSortBy must already be non-null
        // here; createSortByDialog seeds it to "SYMBOL" before the first call, otherwise the !!
        // throws.
        storeToSharedPref("DayWiseOrderBy", orderType!!, "DayWiseSortBy", defaultSortBy!!)
    }

    /**
     * Highlights exactly one of SYMBOL, LTP and PNL and unhighlights the other two; any other
     * value leaves the styling unchanged but is still stored.
     */
    fun setFilterType(sortType: String?) {
        when (sortType) {
            "SYMBOL" -> {
                txtSymbolSort?.background =
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.rounded_corner_selected_order_type
                    )
                txtSymbolSort?.setTextColor(
                    CommUtils.setThemeColor(
                        requireContext(),
                        R.attr.selectedOrderTypeText
                    )
                )
                txtLTPSort?.background =
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.rounded_corner_unselected_order_type
                    )
                txtLTPSort?.setTextColor(
                    CommUtils.setThemeColor(
                        requireContext(),
                        R.attr.unselectedOrderTypeText
                    )
                )
                txtPNLSort?.background =
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.rounded_corner_unselected_order_type
                    )
                txtPNLSort?.setTextColor(
                    CommUtils.setThemeColor(
                        requireContext(),
                        R.attr.unselectedOrderTypeText
                    )
                )
            }
            "LTP" -> {
                txtSymbolSort?.background =
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.rounded_corner_unselected_order_type
                    )
                txtSymbolSort?.setTextColor(
                    CommUtils.setThemeColor(
                        requireContext(),
                        R.attr.unselectedOrderTypeText
                    )
                )
                txtLTPSort?.background =
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.rounded_corner_selected_order_type
                    )
                txtLTPSort?.setTextColor(
                    CommUtils.setThemeColor(
                        requireContext(),
                        R.attr.selectedOrderTypeText
                    )
                )
                txtPNLSort?.background =
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.rounded_corner_unselected_order_type
                    )
                txtPNLSort?.setTextColor(
                    CommUtils.setThemeColor(
                        requireContext(),
                        R.attr.unselectedOrderTypeText
                    )
                )
            }
            "PNL" -> {
                txtSymbolSort?.background =
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.rounded_corner_unselected_order_type
                    )
                txtSymbolSort?.setTextColor(
                    CommUtils.setThemeColor(
                        requireContext(),
                        R.attr.unselectedOrderTypeText
                    )
                )
                txtLTPSort?.background =
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.rounded_corner_unselected_order_type
                    )
                txtLTPSort?.setTextColor(
                    CommUtils.setThemeColor(
                        requireContext(),
                        R.attr.unselectedOrderTypeText
                    )
                )
                txtPNLSort?.background =
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.rounded_corner_selected_order_type
                    )
                txtPNLSort?.setTextColor(
                    CommUtils.setThemeColor(
                        requireContext(),
                        R.attr.selectedOrderTypeText
                    )
                )
            }
        }
        // Mirrors setOrderByType: the current order is stored alongside the new sort, so
        // defaultOrderBy must be set first or the !! throws.
        storeToSharedPref("DayWiseOrderBy", defaultOrderBy!!, "DayWiseSortBy", sortType!!)
    }
}
