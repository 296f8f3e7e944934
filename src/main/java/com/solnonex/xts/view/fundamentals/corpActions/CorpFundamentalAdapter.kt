/*
 * Shows book-closure rows (BookTable) in a RecyclerView, each with a from date, a to date and a
 * purpose, and shows a single empty-state row when the list has no entries. getItemCount and
 * getItemViewType choose between the two row kinds, and onCreateViewHolder inflates the matching
 * binding. onBindViewHolder passes each holder to its own onBind, where all field filling happens.
 */
package com.solnonex.xts.view.fundamentals.corpActions

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.solnonex.xts.data.models.fundamentals.BookTable
import com.solnonex.xts.databinding.EmptyViewBinding
import com.solnonex.xts.databinding.ItemCorpFundamentalBinding
import com.solnonex.xts.utils.AppLog
import com.solnonex.xts.view.base.BaseViewHolder

import java.text.SimpleDateFormat

class CorpFundamentalAdapter(
    private val context: Context,
    private val mList: ArrayList<BookTable>?,
    private val viewModel: CorpActionsViewModel
) :
    RecyclerView.Adapter<BaseViewHolder>() {
    companion object {
        const val VIEW_TYPE_EMPTY = 0
        const val VIEW_TYPE_NORMAL = 1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return when (viewType) {
            VIEW_TYPE_NORMAL -> {
                val binding: ItemCorpFundamentalBinding = ItemCorpFundamentalBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                BasketViewHolder(
                    binding
                )
            }
            VIEW_TYPE_EMPTY -> {
                val binding: EmptyViewBinding = EmptyViewBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                EmptyViewHolder(
                    binding
                )
            }
            else -> {
                val binding: EmptyViewBinding = EmptyViewBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                EmptyViewHolder(
                    binding
                )
            }
        }
    }

    /**
     * The type depends on the whole list, not on position: with three entries every position is
     * NORMAL, and with none the single position is EMPTY. mList must be non-null here and in
     * getItemCount, or the !! throws.
     */
    override fun getItemViewType(position: Int): Int {
        return if (mList!!.isNotEmpty()) VIEW_TYPE_NORMAL else VIEW_TYPE_EMPTY
    }

    override fun getItemCount(): Int {
        // Returns 1 for an empty list so the empty-state row has a position to occupy.
        return if (mList!!.size > 0) mList.size else 1
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        holder.onBind(position)
        when (holder.itemViewType) {
            VIEW_TYPE_NORMAL -> {

            }
            VIEW_TYPE_EMPTY -> {

            }
        }
    }


    inner class BasketViewHolder constructor(private val itemCorpFundamentalBinding: ItemCorpFundamentalBinding) :
        BaseViewHolder(itemCorpFundamentalBinding.root) {
        @SuppressLint("SimpleDateFormat")
        override fun onBind(position: Int) {
            val binding = itemCorpFundamentalBinding
            // Any failure, such as a null row or a null or unparsable date, is caught and printed.
            // Fields already set keep their new text, while the rest keep whatever a recycled view
            // showed before.
            try {
                val bookTable: BookTable? = mList?.get(position)
                AppLog.d(bookTable!!.details)
                // Parses text in MM/dd/yyyy HH:mm:ss form and renders it again as dd-MMM-yyyy,
                // dropping the time. MMM uses the device's default locale for the month
                // abbreviation.
                val date1 = SimpleDateFormat("MM/dd/yyyy HH:mm:ss").parse(bookTable.EF_FROMDATE)
                val formatter = SimpleDateFormat("dd-MMM-yyyy")
                System.out.println(formatter.format(date1))
                binding.valFromDate.text = formatter.format(date1)


                val date2 = SimpleDateFormat("MM/dd/yyyy HH:mm:ss").parse(bookTable.EF_TODATE)
                val formatter2 = SimpleDateFormat("dd-MMM-yyyy")
                System.out.println(formatter.format(date2))
                binding.valToDate.text = formatter2.format(date2)

                binding.valPurpose.text = bookTable.details
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    inner class EmptyViewHolder constructor(private val emptyViewBinding: EmptyViewBinding) :
        BaseViewHolder(emptyViewBinding.root) {
        override fun onBind(position: Int) {
            val binding = emptyViewBinding
            // Applies the empty layout's pending bindings immediately instead of waiting for the
            // next frame.
            binding.executePendingBindings()
        }
    }
}
