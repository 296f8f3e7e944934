/*
 * Shows a list of dividend records in a RecyclerView, one ItemDividendBinding row per
 * DividendTable entry, or a single empty-view row when the list has no entries. getItemCount and
 * getItemViewType both look only at whether mList is empty, so onCreateViewHolder builds either
 * data rows or the one empty row. onBindViewHolder passes the position to the holder's onBind. The
 * data row reads mList at that position and reformats both date strings through dateCnversion
 * before showing them.
 */
package com.solnonex.xts.view.fundamentals.corpActions

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.solnonex.xts.data.models.fundamentals.DividendTable
import com.solnonex.xts.databinding.EmptyViewBinding
import com.solnonex.xts.databinding.ItemDividendBinding
import com.solnonex.xts.view.base.BaseViewHolder
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Locale

class DividendFundamentalAdapter(
    @JvmField val context: Context,
    @JvmField val mList: ArrayList<DividendTable>,
    @JvmField val viewModel: CorpActionsViewModel
) : RecyclerView.Adapter<BaseViewHolder>() {

    companion object {}

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // View type 1 inflates a dividend row and 0 the empty view; any other value also falls
        // back to the empty view.
        return when (viewType) {
            1 -> CorpViewHolder(
                ItemDividendBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
            0 -> EmptyViewHolder(
                EmptyViewBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
            else -> EmptyViewHolder(
                EmptyViewBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }
    }

    /**
     * The type depends only on whether the list has entries, never on the position, so the adapter
     * never mixes row kinds.
     */
    override fun getItemViewType(position: Int): Int {
        return if (mList.isNotEmpty()) {
            1
        } else {
            0
        }
    }

    /**
     * An empty list still reports one item so the empty view has a position to fill; a list of
     * three entries reports 3.
     */
    override fun getItemCount(): Int {
        return if (mList.size > 0) {
            mList.size
        } else {
            1
        }
    }

    // Converts a date such as "5 Jan 2020" into "5-Jan-2020"
    @Throws(ParseException::class)
    fun dateCnversion(inputDate: String): String{

        // Both formats are pinned to Locale.ENGLISH, so month abbreviations parse and print the
        // same whatever the device locale is.
        val inputFormat =
            SimpleDateFormat("d MMM yyyy", Locale.ENGLISH)
        val outputFormat =
            SimpleDateFormat("d-MMM-yyyy", Locale.ENGLISH)
        // Input that doesn't match the pattern makes parse throw ParseException, which reaches the
        // catch in CorpViewHolder.onBind.
        val date = inputFormat.parse(inputDate)
        val outputDate = outputFormat.format(date)
        return outputDate
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        holder.onBind(position)
        holder.itemViewType
    }

    inner class CorpViewHolder(val mBinding: ItemDividendBinding) : BaseViewHolder(mBinding.root) {

        @SuppressLint("SimpleDateFormat")
        override fun onBind(position: Int) {
            // Any exception, such as a bad date or a position outside the list, is printed and
            // swallowed; DividendDate is converted first, so a failure there leaves all four views
            // showing whatever text they already held.
            try {
                val model = mList[position]

                mBinding.valDividendDate.setText(dateCnversion(model.DividendDate))
                mBinding.valRecordDate.setText(dateCnversion(model.RecordDate))
                mBinding.valDividendPer.setText(model.Dividend)
                mBinding.valInterim.setText(model.Interim)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    inner class EmptyViewHolder(val mBinding: EmptyViewBinding) :
        BaseViewHolder(mBinding.root) {
        /**
         * The empty row carries no model data; executePendingBindings only makes its binding apply
         * immediately.
         */
        override fun onBind(position: Int) {
            mBinding.executePendingBindings()
        }
    }
}
