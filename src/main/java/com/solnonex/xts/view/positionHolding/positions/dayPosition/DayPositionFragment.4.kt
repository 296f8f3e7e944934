package com.solnonex.xts.view.positionHolding.positions.dayPosition

import android.app.Dialog
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.h6ah4i.android.widget.advrecyclerview.expandable.RecyclerViewExpandableItemManager
import com.solnonex.xts.R
import com.solnonex.xts.databinding.FragmentDayPositionBinding
import com.solnonex.xts.utils.CommUtils
import com.solnonex.xts.view.base.BaseFragment
import java.util.HashMap
import kotlin.Pair

// Stores and restores the sort and order-by selections for day positions and highlights the
// chosen type in the filter dialog.
class DayPositionFragment : BaseFragment<FragmentDayPositionBinding,
        DayPositionViewModel>(),
        DayPositionNavigator,
        RecyclerViewExpandableItemManager.OnGroupCollapseListener,
        RecyclerViewExpandableItemManager.OnGroupExpandListener {


    /**
     * These fields live in the companion object, so they are shared by every instance of this
     * fragment and outlive any single one. A value set by one instance is seen by the next.
     */
    companion object {
        lateinit var defaultSortBy: String
        lateinit var defaultOrderBy: String
        /**
         * Null means no filter is chosen. With null, no branch in setSelectedFilterDefault matches
         * and the dialog keeps its layout styling.
         */
        @JvmField
        var filterSelected: String? = null
    }

    /**
     * Keyed by orderBy/sortBy names and stored as JSON through dataManager. These maps must be
     * assigned before storeToSharedPref, which does not catch the lateinit exception.
     */
    lateinit var sortByPositionMap: HashMap<String, String>
    lateinit var orderByPositionMap: HashMap<String, String>


    /**
     * Persists one order-by and one sort-by choice, then applies them. Order and sort are saved
     * under separate dataManager entries, so each can be restored independently.
     */
    fun storeToSharedPref(orderBy: String, orderVal: String, sortBy: String, sortVal: String) {

        // The new choice is put into the maps before serialising so that the persisted JSON
        // already contains it. Each call writes the whole map, so choices stored under other keys
        // survive. Example: with {"a":"x"} held, store("b","y") persists {"a":"x","b":"y"}.
        orderByPositionMap.put(orderBy, orderVal)
        sortByPositionMap.put(sortBy, sortVal)
        val gson = Gson()

        //Day Position
        var orderByPositionString: String = gson.toJson(orderByPositionMap)
        // The order-by map is written before the sort-by map. Both writes happen on every call,
        // even when only one value changed.
        getPositionsViewModel().dataManager.setSortedOrderByDayPosition(orderByPositionString)
        var sortByPositionString: String = gson.toJson(sortByPositionMap)
        getPositionsViewModel().dataManager.setSortedByDayPosition(sortByPositionString)


        // Sorting is applied only after both values are persisted, so a later getStoredSortedMap
        // returns what is now on screen.
        setApplySorting(orderVal, sortVal)
    }

    /**
     * Returns the stored (orderBy value, sortBy value) pair, or (null, null) when nothing usable
     * is stored. A non-null pair always has both halves set.
     */
    fun getStoredSortedMap(orderBy: String, sortBy: String): Pair<String?, String?> {

        // Any parse failure returns (null, null), so callers never see an exception from corrupt
        // stored JSON. This includes malformed JSON and uninitialised lateinit maps reached on
        // line 70.
        try {
            val gson = Gson()

            //Day Position
            val day1 = gson.fromJson<HashMap<String, String>>(getPositionsViewModel().dataManager.getSortedOrderByDayPosition(),
                    object : TypeToken<HashMap<String, String>>() {}.type)


            val day2 = gson.fromJson<HashMap<String, String>>(getPositionsViewModel().dataManager.getSortedByDayPosition(),
                    object : TypeToken<HashMap<String, String>>() {}.type)


            // Both stored maps must hold their key, or neither value is restored. A partial match,
            // such as the order-by key present but the sort-by key absent, returns (null, null)
            // rather than half a selection.
            return if (day1.isNullOrEmpty() || !day1.containsKey(orderBy) || day2.isNullOrEmpty() || !day2.containsKey(sortBy)) {
                Pair<String?, String?>(null, null)
            } else {
                // Stored entries are merged into the in-memory maps and win on key clashes. Keys
                // that exist only in memory are kept, so the next store writes back the union.
                orderByPositionMap.putAll(day1)
                sortByPositionMap.putAll(day2)
                Pair<String?, String?>(orderByPositionMap.get(orderBy), sortByPositionMap.get(sortBy))
            }
        } catch (ex: Exception) {
            return Pair<String?, String?>(null, null)
        }
    }

    /**
     * Takes the pair from getStoredSortedMap and makes it the current default, updating the
     * order-by and filter controls.
     */
    fun setSelectedDefault(sortedOrder: Pair<String?, String?>) {

        // Both halves must be non-null before the defaults are touched. Otherwise the companion
        // lateinit fields keep their previous values, or stay uninitialised, and reading them
        // would throw UninitializedPropertyAccessException.
        if (sortedOrder.first != null && sortedOrder.second != null) {
            defaultOrderBy = sortedOrder.first!!
            defaultSortBy = sortedOrder.second!!
            setOrderByType(defaultOrderBy)
            setFilterType(defaultSortBy)
        }
    }

    /**
     * Highlights exactly one of the seven filter chips to match filterSelected and resets the
     * other six to the unselected style. Matching ignores case on both sides, so "profit" and
     * "PROFIT" behave the same. A value matching no label leaves every chip unchanged.
     */
    fun setSelectedFilterDefault(dialog: Dialog) {
        // filterSelected?.toUpperCase() yields null when no filter is set, and Kotlin's nullable
        // equals returns false for it, so null falls through every branch.
        if (filterSelected?.toUpperCase().equals("ALL".toUpperCase())) {
            // findViewById with ?. skips any chip absent from this dialog's layout instead of
            // throwing. The remaining chips are still styled.
            dialog.findViewById<TextView>(R.id.txtAll)?.background = ContextCompat.getDrawable(this.requireContext(), R.drawable.rounded_corner_selected_order_type)
            // Text colour is resolved from the current theme attribute, so it follows whichever
            // theme the context carries.
            dialog.findViewById<TextView>(R.id.txtAll)?.setTextColor(CommUtils.
            setThemeColor(this.requireContext(), R.attr.selectedOrderTypeText))
            dialog.findViewById<TextView>(R.id.txtProfit)?.background = ContextCompat.getDrawable(this.requireContext(), R.drawable.rounded_corner_unselected_order_type)
            dialog.findViewById<TextView>(R.id.txtProfit)?.setTextColor(CommUtils.
            setThemeColor(this.requireContext(), R.attr.unselectedOrderTypeText))
            dialog.findViewById<TextView>(R.id.txtLoss)?.background = ContextCompat.getDrawable(this.requireContext(), R.drawable.rounded_corner_unselected_order_type)
            dialog.findViewById<TextView>(R.id.txtLoss)?.setTextColor(CommUtils.
            setThemeColor(this.requireContext(), R.attr.unselectedOrderTypeText))
            dialog.findViewById<TextView>(R.id.txtOpen)?.background = ContextCompat.getDrawable(this.requireContext(), R.drawable.rounded_corner_unselected_order_type)
            dialog.findViewById<TextView>(R.id.txtOpen)?.setTextColor(CommUtils.
            setThemeColor(this.requireContext(), R.attr.unselectedOrderTypeText))
            dialog.findViewById<TextView>(R.id.txtClose)?.background = ContextCompat.getDrawable(this.requireContext(), R.drawable.rounded_corner_unselected_order_type)
            dialog.findViewById<TextView>(R.id.txtClose)?.setTextColor(CommUtils.
            setThemeColor(this.requireContext(), R.attr.unselectedOrderTypeText))
            dialog.findViewById<TextView>(R.id.txtLong)?.background = ContextCompat.getDrawable(this.requireContext(), R.drawable.rounded_corner_unselected_order_type)
            dialog.findViewById<TextView>(R.id.txtLong)?.setTextColor(CommUtils.
            setThemeColor(this.requireContext(), R.attr.unselectedOrderTypeText))
            dialog.findViewById<TextView>(R.id.txtShort)?.background = ContextCompat.getDrawable(this.requireContext(), R.drawable.rounded_corner_unselected_order_type)
            dialog.findViewById<TextView>(R.id.txtShort)?.setTextColor(CommUtils.
            setThemeColor(this.requireContext(), R.attr.unselectedOrderTypeText))
        } else if (filterSelected?.toUpperCase().equals("PROFIT".toUpperCase())) {
            // Each branch restyles all seven chips rather than only the newly selected one. This
            // clears any highlight left from an earlier selection in the same dialog.
            dialog.findViewById<TextView>(R.id.txtAll)?.background = ContextCompat.getDrawable(this.requireContext(), R.drawable.rounded_corner_unselected_order_type)
            dialog.findViewById<TextView>(R.id.txtAll)?.setTextColor(CommUtils.
            setThemeColor(this.requireContext(), R.attr.unselectedOrderTypeText))
            dialog.findViewById<TextView>(R.id.txtProfit)?.background = ContextCompat.getDrawable(this.requireContext(), R.drawable.rounded_corner_selected_order_type)
            dialog.findViewById<TextView>(R.id.txtProfit)?.setTextColor(CommUtils.
            setThemeColor(this.requireContext(), R.attr.selectedOrderTypeText))
            dialog.findViewById<TextView>(R.id.txtLoss)?.background = ContextCompat.getDrawable(this.requireContext(), R.drawable.rounded_corner_unselected_order_type)
            dialog.findViewById<TextView>(R.id.txtLoss)?.setTextColor(CommUtils.
            setThemeColor(this.requireContext(), R.attr.unselectedOrderTypeText))
            dialog.findViewById<TextView>(R.id.txtOpen)?.background = ContextCompat.getDrawable(this.requireContext(), R.drawable.rounded_corner_unselected_order_type)
            dialog.findViewById<TextView>(R.id.txtOpen)?.setTextColor(CommUtils.
            setThemeColor(this.requireContext(), R.attr.unselectedOrderTypeText))
            dialog.findViewById<TextView>(R.id.txtClose)?.background = ContextCompat.getDrawable(this.requireContext(), R.drawable.rounded_corner_unselected_order_type)
            dialog.findViewById<TextView>(R.id.txtClose)?.setTextColor(CommUtils.
            setThemeColor(this.requireContext(), R.attr.unselectedOrderTypeText))
            dialog.findViewById<TextView>(R.id.txtLong)?.background = ContextCompat.getDrawable(this.requireContext(), R.drawable.rounded_corner_unselected_order_type)
            dialog.findViewById<TextView>(R.id.txtLong)?.setTextColor(CommUtils.
            setThemeColor(this.requireContext(), R.attr.unselectedOrderTypeText))
            dialog.findViewById<TextView>(R.id.txtShort)?.background = ContextCompat.getDrawable(this.requireContext(), R.drawable.rounded_corner_unselected_order_type)
            dialog.findViewById<TextView>(R.id.txtShort)?.setTextColor(CommUtils.
            setThemeColor(this.requireContext(), R.attr.unselectedOrderTypeText))
        } else if (filterSelected?.toUpperCase().equals("LOSS".toUpperCase())) {
            dialog.findViewById<TextView>(R.id.txtAll)?.background = ContextCompat.getDrawable(this.requireContext(), R.drawable.rounded_corner_unselected_order_type)
            dialog.findViewById<TextView>(R.id.txtAll)?.setTextColor(CommUtils.
            setThemeColor(this.requireContext(), R.attr.unselectedOrderTypeText))
            dialog.findViewById<TextView>(R.id.txtProfit)?.background = ContextCompat.getDrawable(this.requireContext(), R.drawable.rounded_corner_unselected_order_type)
            dialog.findViewById<TextView>(R.id.txtProfit)?.setTextColor(CommUtils.
            setThemeColor(this.requireContext(), R.attr.unselectedOrderTypeText))
            dialog.findViewById<TextView>(R.id.txtLoss)?.background = ContextCompat.getDrawable(this.requireContext(), R.drawable.rounded_corner_selected_order_type)
            dialog.findViewById<TextView>(R.id.txtLoss)?.setTextColor(CommUtils.
            setThemeColor(this.requireContext(), R.attr.selectedOrderTypeText))
            dialog.findViewById<TextView>(R.id.txtOpen)?.background = ContextCompat.getDrawable(this.requireContext(), R.drawable.rounded_corner_unselected_order_type)
            dialog.findViewById<TextView>(R.id.txtOpen)?.setTextColor(CommUtils.
            setThemeColor(this.requireContext(), R.attr.unselectedOrderTypeText))
            dialog.findViewById<TextView>(R.id.txtClose)?.background = ContextCompat.getDrawable(this.requireContext(), R.drawable.rounded_corner_unselected_order_type)
            dialog.findViewById<TextView>(R.id.txtClose)?.setTextColor(CommUtils.
            setThemeColor(this.requireContext(), R.attr.unselectedOrderTypeText))
            dialog.findViewById<TextView>(R.id.txtLong)?.background = ContextCompat.getDrawable(this.requireContext(), R.drawable.rounded_corner_unselected_order_type)
            dialog.findViewById<TextView>(R.id.txtLong)?.setTextColor(CommUtils.
            setThemeColor(this.requireContext(), R.attr.unselectedOrderTypeText))
            dialog.findViewById<TextView>(R.id.txtShort)?.background = ContextCompat.getDrawable(this.requireContext(), R.drawable.rounded_corner_unselected_order_type)
            dialog.findViewById<TextView>(R.id.txtShort)?.setTextColor(CommUtils.
            setThemeColor(this.requireContext(), R.attr.unselectedOrderTypeText))
        } else if (filterSelected?.toUpperCase().equals("Open".toUpperCase())) {
            dialog.findViewById<TextView>(R.id.txtAll)?.background = ContextCompat.getDrawable(this.requireContext(), R.drawable.rounded_corner_unselected_order_type)
            dialog.findViewById<TextView>(R.id.txtAll)?.setTextColor(CommUtils.
            setThemeColor(this.requireContext(), R.attr.unselectedOrderTypeText))
            dialog.findViewById<TextView>(R.id.txtProfit)?.background = ContextCompat.getDrawable(this.requireContext(), R.drawable.rounded_corner_unselected_order_type)
            dialog.findViewById<TextView>(R.id.txtProfit)?.setTextColor(CommUtils.
            setThemeColor(this.requireContext(), R.attr.unselectedOrderTypeText))
            dialog.findViewById<TextView>(R.id.txtLoss)?.background = ContextCompat.getDrawable(this.requireContext(), R.drawable.rounded_corner_unselected_order_type)
            dialog.findViewById<TextView>(R.id.txtLoss)?.setTextColor(CommUtils.
            setThemeColor(this.requireContext(), R.attr.unselectedOrderTypeText))
            dialog.findViewById<TextView>(R.id.txtOpen)?.background = ContextCompat.getDrawable(this.requireContext(), R.drawable.rounded_corner_selected_order_type)
            dialog.findViewById<TextView>(R.id.txtOpen)?.setTextColor(CommUtils.
            setThemeColor(this.requireContext(), R.attr.selectedOrderTypeText))
            dialog.findViewById<TextView>(R.id.txtClose)?.background = ContextCompat.getDrawable(this.requireContext(), R.drawable.rounded_corner_unselected_order_type)
            dialog.findViewById<TextView>(R.id.txtClose)?.setTextColor(CommUtils.
            setThemeColor(this.requireContext(), R.attr.unselectedOrderTypeText))
            dialog.findViewById<TextView>(R.id.txtLong)?.background = ContextCompat.getDrawable(this.requireContext(), R.drawable.rounded_corner_unselected_order_type)
            dialog.findViewById<TextView>(R.id.txtLong)?.setTextColor(CommUtils.
            setThemeColor(this.requireContext(), R.attr.unselectedOrderTypeText))
            dialog.findViewById<TextView>(R.id.txtShort)?.background = ContextCompat.getDrawable(this.requireContext(), R.drawable.rounded_corner_unselected_order_type)
            dialog.findViewById<TextView>(R.id.txtShort)?.setTextColor(CommUtils.
            setThemeColor(this.requireContext(), R.attr.unselectedOrderTypeText))
        } else if (filterSelected?.toUpperCase().equals("Closed".toUpperCase())) {
            dialog.findViewById<TextView>(R.id.txtAll)?.background = ContextCompat.getDrawable(this.requireContext(), R.drawable.rounded_corner_unselected_order_type)
            dialog.findViewById<TextView>(R.id.txtAll)?.setTextColor(CommUtils.
            setThemeColor(this.requireContext(), R.attr.unselectedOrderTypeText))
            dialog.findViewById<TextView>(R.id.txtProfit)?.background = ContextCompat.getDrawable(this.requireContext(), R.drawable.rounded_corner_unselected_order_type)
            dialog.findViewById<TextView>(R.id.txtProfit)?.setTextColor(CommUtils.
            setThemeColor(this.requireContext(), R.attr.unselectedOrderTypeText))
            dialog.findViewById<TextView>(R.id.txtLoss)?.background = ContextCompat.getDrawable(this.requireContext(), R.drawable.rounded_corner_unselected_order_type)
            dialog.findViewById<TextView>(R.id.txtLoss)?.setTextColor(CommUtils.
            setThemeColor(this.requireContext(), R.attr.unselectedOrderTypeText))
            dialog.findViewById<TextView>(R.id.txtOpen)?.background = ContextCompat.getDrawable(this.requireContext(), R.drawable.rounded_corner_unselected_order_type)
            dialog.findViewById<TextView>(R.id.txtOpen)?.setTextColor(CommUtils.
            setThemeColor(this.requireContext(), R.attr.unselectedOrderTypeText))
            dialog.findViewById<TextView>(R.id.txtClose)?.background = ContextCompat.getDrawable(this.requireContext(), R.drawable.rounded_corner_selected_order_type)
            dialog.findViewById<TextView>(R.id.txtClose)?.setTextColor(CommUtils.
            setThemeColor(this.requireContext(), R.attr.selectedOrderTypeText))
            dialog.findViewById<TextView>(R.id.txtLong)?.background = ContextCompat.getDrawable(this.requireContext(), R.drawable.rounded_corner_unselected_order_type)
            dialog.findViewById<TextView>(R.id.txtLong)?.setTextColor(CommUtils.
            setThemeColor(this.requireContext(), R.attr.unselectedOrderTypeText))
            dialog.findViewById<TextView>(R.id.txtShort)?.background = ContextCompat.getDrawable(this.requireContext(), R.drawable.rounded_corner_unselected_order_type)
            dialog.findViewById<TextView>(R.id.txtShort)?.setTextColor(CommUtils.
            setThemeColor(this.requireContext(), R.attr.unselectedOrderTypeText))
        } else if (filterSelected?.toUpperCase().equals("Long".toUpperCase())) {
            dialog.findViewById<TextView>(R.id.txtAll)?.background = ContextCompat.getDrawable(this.requireContext(), R.drawable.rounded_corner_unselected_order_type)
            dialog.findViewById<TextView>(R.id.txtAll)?.setTextColor(CommUtils.
            setThemeColor(this.requireContext(), R.attr.unselectedOrderTypeText))
            dialog.findViewById<TextView>(R.id.txtProfit)?.background = ContextCompat.getDrawable(this.requireContext(), R.drawable.rounded_corner_unselected_order_type)
            dialog.findViewById<TextView>(R.id.txtProfit)?.setTextColor(CommUtils.
            setThemeColor(this.requireContext(), R.attr.unselectedOrderTypeText))
            dialog.findViewById<TextView>(R.id.txtLoss)?.background = ContextCompat.getDrawable(this.requireContext(), R.drawable.rounded_corner_unselected_order_type)
            dialog.findViewById<TextView>(R.id.txtLoss)?.setTextColor(CommUtils.
            setThemeColor(this.requireContext(), R.attr.unselectedOrderTypeText))
            dialog.findViewById<TextView>(R.id.txtOpen)?.background = ContextCompat.getDrawable(this.requireContext(), R.drawable.rounded_corner_unselected_order_type)
            dialog.findViewById<TextView>(R.id.txtOpen)?.setTextColor(CommUtils.
            setThemeColor(this.requireContext(), R.attr.unselectedOrderTypeText))
            dialog.findViewById<TextView>(R.id.txtClose)?.background = ContextCompat.getDrawable(this.requireContext(), R.drawable.rounded_corner_unselected_order_type)
            dialog.findViewById<TextView>(R.id.txtClose)?.setTextColor(CommUtils.
            setThemeColor(this.requireContext(), R.attr.unselectedOrderTypeText))
            dialog.findViewById<TextView>(R.id.txtLong)?.background = ContextCompat.getDrawable(this.requireContext(), R.drawable.rounded_corner_selected_order_type)
            dialog.findViewById<TextView>(R.id.txtLong)?.setTextColor(CommUtils.
            setThemeColor(this.requireContext(), R.attr.selectedOrderTypeText))
            dialog.findViewById<TextView>(R.id.txtShort)?.background = ContextCompat.getDrawable(this.requireContext(), R.drawable.rounded_corner_unselected_order_type)
            dialog.findViewById<TextView>(R.id.txtShort)?.setTextColor(CommUtils.
            setThemeColor(this.requireContext(), R.attr.unselectedOrderTypeText))
        } else if (filterSelected?.toUpperCase().equals("Short".toUpperCase())) {
            dialog.findViewById<TextView>(R.id.txtAll)?.background = ContextCompat.getDrawable(this.requireContext(), R.drawable.rounded_corner_unselected_order_type)
            dialog.findViewById<TextView>(R.id.txtAll)?.setTextColor(CommUtils.
            setThemeColor(this.requireContext(), R.attr.unselectedOrderTypeText))
            dialog.findViewById<TextView>(R.id.txtProfit)?.background = ContextCompat.getDrawable(this.requireContext(), R.drawable.rounded_corner_unselected_order_type)
            dialog.findViewById<TextView>(R.id.txtProfit)?.setTextColor(CommUtils.
            setThemeColor(this.requireContext(), R.attr.unselectedOrderTypeText))
            dialog.findViewById<TextView>(R.id.txtLoss)?.background = ContextCompat.getDrawable(this.requireContext(), R.drawable.rounded_corner_unselected_order_type)
            dialog.findViewById<TextView>(R.id.txtLoss)?.setTextColor(CommUtils.
            setThemeColor(this.requireContext(), R.attr.unselectedOrderTypeText))
            dialog.findViewById<TextView>(R.id.txtOpen)?.background = ContextCompat.getDrawable(this.requireContext(), R.drawable.rounded_corner_unselected_order_type)
            dialog.findViewById<TextView>(R.id.txtOpen)?.setTextColor(CommUtils.
            setThemeColor(this.requireContext(), R.attr.unselectedOrderTypeText))
            dialog.findViewById<TextView>(R.id.txtClose)?.background = ContextCompat.getDrawable(this.requireContext(), R.drawable.rounded_corner_unselected_order_type)
            dialog.findViewById<TextView>(R.id.txtClose)?.setTextColor(CommUtils.
            setThemeColor(this.requireContext(), R.attr.unselectedOrderTypeText))
            dialog.findViewById<TextView>(R.id.txtLong)?.background = ContextCompat.getDrawable(this.requireContext(), R.drawable.rounded_corner_unselected_order_type)
            dialog.findViewById<TextView>(R.id.txtLong)?.setTextColor(CommUtils.
            setThemeColor(this.requireContext(), R.attr.unselectedOrderTypeText))
            dialog.findViewById<TextView>(R.id.txtShort)?.background = ContextCompat.getDrawable(this.requireContext(), R.drawable.rounded_corner_selected_order_type)
            dialog.findViewById<TextView>(R.id.txtShort)?.setTextColor(CommUtils.
            setThemeColor(this.requireContext(), R.attr.selectedOrderTypeText))
        }
    }

}
