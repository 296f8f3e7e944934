/*
 * Lists deliverable-volume rows in a RecyclerView, one per DeliverableTable in mList, or a single
 * placeholder row when mList is empty. The row kind depends only on list emptiness. Each holder
 * binds its own row in onBind. CorpViewHolder shows VOLUME, DELV_VOLUME and DELV_PER as received,
 * then reformats DATE.
 */
package com.solnonex.xts.view.fundamentals.priceInfo

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.solnonex.xts.data.models.fundamentals.DeliverableTable
import com.solnonex.xts.databinding.EmptyViewBinding
import com.solnonex.xts.databinding.ItemPriceInfoBinding
import com.solnonex.xts.view.base.BaseViewHolder

import java.text.SimpleDateFormat

/**
 * Rows reflect mList as it is at bind time, so changes show only after the adapter is notified.
 */
class PriceInfoFundamentalAdapter(
    val context: Context,
    val mList: ArrayList<DeliverableTable>,
    val viewModel: PriceInfoViewModel
) : RecyclerView.Adapter<BaseViewHolder>() {

    /**
     * Row kinds that getItemViewType returns and onCreateViewHolder switches on.
     */
    companion object {
        const val TYPE_EMPTY = 0
        const val TYPE_CORP = 1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val viewHolder: BaseViewHolder
        when (viewType) {
            TYPE_EMPTY -> {
                val binding = EmptyViewBinding.inflate(
                    LayoutInflater.from(parent.context)
                    , parent, false
                )
                viewHolder = EmptyViewHolder(binding)
            }
            TYPE_CORP -> {
                val binding = ItemPriceInfoBinding.inflate(
                    LayoutInflater.from(parent.context)
                    , parent, false
                )
                viewHolder = CorpViewHolder(binding)

            }
            else -> {
                // Unknown view types fall back to the placeholder, so onCreateViewHolder never
                // returns without a holder.
                val binding = EmptyViewBinding.inflate(
                    LayoutInflater.from(parent.context)
                    , parent, false
                )
                viewHolder = EmptyViewHolder(binding)
            }
        }

        return viewHolder
    }

    override fun getItemViewType(position: Int): Int {
        // Every position gets the same type. A non-empty list makes all rows TYPE_CORP, and an
        // empty one makes its one row TYPE_EMPTY.
        return if (mList.isNotEmpty()) {
            TYPE_CORP
        } else {
            TYPE_EMPTY
        }
    }

    // An empty list still shows one placeholder row
    override fun getItemCount(): Int {
        return if (mList.size > 0) mList.size else 1
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        // Filling is left to the holder, which indexes mList by position.
        holder.onBind(position)
        when (holder.itemViewType) {
            TYPE_CORP -> {


            }
            TYPE_EMPTY -> {

            }
        }
    }

    inner class EmptyViewHolder(val mBinding: EmptyViewBinding) :
        BaseViewHolder(mBinding.root) {
        override fun onBind(position: Int) {
            // Applies pending data-binding changes at once instead of waiting for the next frame.
            mBinding.executePendingBindings()
        }

    }

    inner class CorpViewHolder(val mBinding: ItemPriceInfoBinding) :
        BaseViewHolder(mBinding.root) {
        @SuppressLint("SimpleDateFormat")
        override fun onBind(position: Int) {
            try {

                // position stays below mList.size, since TYPE_CORP rows are only created when
                // getItemCount equals mList.size.
                val mData = mList[position]
                mBinding.valTotalVolume.text = mData.VOLUME
                mBinding.valDerivableVolume.text = mData.DELV_VOLUME
                mBinding.valDerivableVolumePer.text = mData.DELV_PER
                // Both formats use the default locale. DATE must be month/day/year with 24-hour
                // time, and the shown value keeps only day, abbreviated month and year.
                val outFormat = SimpleDateFormat("dd-MMM-yyyy")
                val inFormat = SimpleDateFormat("MM/dd/yyyy HH:mm:ss")
                val theDate = inFormat.parse(mData.DATE)
                val date = outFormat.format(theDate)
                println(date)
                mBinding.valPriceDate.text = outFormat.format(theDate)



            } catch (e: Exception) {
                // A parse failure or other exception is printed and stops onBind. Volume fields
                // already set stay set.
                e.printStackTrace()
            }
        }

    }


}
