/*
 * Shows holiday entries in a RecyclerView as month header rows and holiday rows, or as one
 * placeholder row when there are none. getItemCount and getItemViewType agree on the empty case: a
 * null or empty list gives a count of 1 and the empty type, so position 0 is never used to index
 * the list. onCreateViewHolder inflates the binding for the type, and onBindViewHolder hands the
 * position to the holder's own onBind. Each holder wraps its entity in a HolidayItemViewModel.
 * Header holders also parse the entity's date into month and year text and colour them by whether
 * it is the next holiday.
 */
package com.solnonex.xts.view.holidayCalendar

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.solnonex.xts.R
import com.solnonex.xts.data.local.db.entity.HolidayEntity
import com.solnonex.xts.databinding.EmptyViewBinding
import com.solnonex.xts.databinding.ItemHolidayBinding
import com.solnonex.xts.databinding.ItemHolidayHeaderBinding
import com.solnonex.xts.utils.CommUtils
import com.solnonex.xts.utils.font.FontCache
import com.solnonex.xts.utils.validator.DateTimeFormatter
import com.solnonex.xts.view.base.BaseViewHolder
import com.solnonex.xts.view.base.EmptyItemViewModel

import java.util.Calendar

/**
 * holidayList is the caller's own list object, so changes made through addItems and clearItems are
 * seen by whoever passed it in. A null list is treated like an empty one when counting and
 * choosing types, but addItems, clearItems and the holders use !! and throw on null.
 */
class HolidayAdapter(private val holidayList: MutableList<HolidayEntity>?, val context: Context) : RecyclerView.Adapter<BaseViewHolder>() {
    /**
     * Reassigned each time a holder is created, so reading it before the first onCreateViewHolder
     * throws UninitializedPropertyAccessException.
     */
    lateinit var font: Typeface


    /**
     * Appends after existing items without removing duplicates, then notifyDataSetChanged makes
     * every visible row rebind.
     */
    fun addItems(list: List<HolidayEntity>) {
        holidayList!!.addAll(list)
        notifyDataSetChanged()
    }

    /**
     * Empties the shared list in place and makes no notify call of its own.
     */
    fun clearItems() {
        holidayList!!.clear()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // The !! throws NullPointerException if FontCache has no typeface for XTS_FONT.
        font = FontCache.getTypeface(FontCache.XTS_FONT, context)!!
        return when (viewType) {
            EMPTY_VIEWTYPE -> {
                val binding = EmptyViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                EmptyViewHolder(binding)
            }
            HOLIDAY_VIEWTYPE -> {
                val binding = ItemHolidayBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                HolidayViewHolder(binding)
            }
            HOLIDAY_HEADER_VIEWTYPE -> {
                val binding = ItemHolidayHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                HolidayHeaderViewHolder(binding)
            }
            else -> {
                val binding = EmptyViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                EmptyViewHolder(binding)
            }
        }
    }

    /**
     * For example, a null or empty list gives 1 (the placeholder) and a list of 5 gives 5.
     */
    override fun getItemCount(): Int {
        return if (holidayList != null && holidayList.size > 0) {
            holidayList.size
        } else {
            1
        }
    }

    override fun getItemViewType(position: Int): Int {
        return if (holidayList != null && holidayList.isNotEmpty()) {
            // Each entity's isHeader flag picks its row type, so headers appear wherever the
            // list's order places them.
            if (holidayList[position].isHeader) {
                HOLIDAY_HEADER_VIEWTYPE
            } else {
                HOLIDAY_VIEWTYPE
            }
        } else {
            EMPTY_VIEWTYPE
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        holder.onBind(position)
        when (holder.itemViewType) {
            HOLIDAY_VIEWTYPE -> {
            }
            EMPTY_VIEWTYPE -> {
            }
            HOLIDAY_HEADER_VIEWTYPE -> {
            }
        }
    }


    /*View Holders*/
    inner class HolidayViewHolder(val mBinding: ItemHolidayBinding) : BaseViewHolder(mBinding.root) {
        var holidayItemViewModel: HolidayItemViewModel? = null

        override fun onBind(position: Int) {
            // Builds a new view model on every bind, because holders are recycled across
            // positions. executePendingBindings applies it now, so a recycled row does not show
            // the previous entity until the next frame.
            holidayItemViewModel = HolidayItemViewModel(holidayList!![position])
            mBinding.setViewModel(holidayItemViewModel)
            mBinding.executePendingBindings()
        }
    }

    inner class EmptyViewHolder(val mBinding: EmptyViewBinding) : BaseViewHolder(mBinding.root), EmptyItemViewModel.EmptyItemViewModelListener {
        override fun onBind(position: Int) {
            // The holder passes itself as the listener for the placeholder's view model.
            val viewModel = EmptyItemViewModel(this)
            mBinding.setViewModel(viewModel)
        }
    }

    inner class HolidayHeaderViewHolder(val mBinding: ItemHolidayHeaderBinding) : BaseViewHolder(mBinding.root) {
        var holidayItemViewModel: HolidayItemViewModel? = null

        override fun onBind(position: Int) {
            // Any exception, such as a date that fails to parse, is printed and the bind stops at
            // that step.
            try {
                val entity = holidayList!![position]
                holidayItemViewModel = HolidayItemViewModel(entity)
                mBinding.setViewModel(holidayItemViewModel)
                mBinding.executePendingBindings()

                // The entity's date string becomes a Date. The Calendar is used only to read the
                // year from it.
                val date = DateTimeFormatter.getHolidayStringToDate(entity.date)
                val calInstance = Calendar.getInstance()
                calInstance.time = date

                mBinding.month.text = DateTimeFormatter.getMonthForDate(date)
                mBinding.year.text = calInstance.get(Calendar.YEAR).toString()

                // Both branches set all three colours because the holder is recycled. Otherwise a
                // row that once showed the next holiday would keep the accent colour.
                if (entity.isNextHoliday) {
                    mBinding.month.setTextColor(CommUtils.setThemeColor(context, R.attr.colorAccent))
                    mBinding.year.setTextColor(CommUtils.setThemeColor(context, R.attr.colorAccent))
                    mBinding.description.setTextColor(CommUtils.setThemeColor(context, R.attr.colorAccent))
                } else {
                    mBinding.month.setTextColor(CommUtils.setThemeColor(context, R.attr.textColorGreyDark))
                    mBinding.year.setTextColor(CommUtils.setThemeColor(context, R.attr.textColorGreyDark))
                    mBinding.description.setTextColor(CommUtils.setThemeColor(context, R.attr.textColorGreyDark))
                }

            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
    }

    companion object {
        // View types: placeholder when the list is empty, a holiday row, a month header row
        private const val EMPTY_VIEWTYPE = 0
        private const val HOLIDAY_VIEWTYPE = 1
        private const val HOLIDAY_HEADER_VIEWTYPE = 2
    }
}
