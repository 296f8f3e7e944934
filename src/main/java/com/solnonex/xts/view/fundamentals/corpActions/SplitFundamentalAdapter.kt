/*
 * Shows a list of stock-split records in a RecyclerView, one ItemSplitBinding row per SplitTable
 * entry, or a single empty-view row when the list is empty. The count and type methods dereference
 * the nullable mList with !!, so it must be set before the RecyclerView queries the adapter. Each
 * data row shows the new and current face values and an NSE date reformatted from a month/day/year
 * timestamp.
 */
package com.solnonex.xts.view.fundamentals.corpActions

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.solnonex.xts.data.models.fundamentals.SplitTable
import com.solnonex.xts.databinding.EmptyViewBinding
import com.solnonex.xts.databinding.ItemSplitBinding
import com.solnonex.xts.view.base.BaseViewHolder
import java.text.SimpleDateFormat
import java.util.ArrayList

class SplitFundamentalAdapter(
    @JvmField val context: Context,
    @JvmField val mList: ArrayList<SplitTable>?,
    @JvmField val viewModel: CorpActionsViewModel
) : RecyclerView.Adapter<BaseViewHolder>() {

    companion object {}

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return when (viewType) {
            // View type 1 inflates a split row; 0 and any other value inflate the empty view.
            1 -> BasketViewHolder(
                ItemSplitBinding.inflate(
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

    override fun getItemViewType(position: Int): Int {
        // A null mList throws NullPointerException here; otherwise only emptiness decides the
        // type.
        return if (mList!!.isNotEmpty()) {
            1
        } else {
            0
        }
    }

    override fun getItemCount(): Int {
        // An empty list reports one item so the empty view has a row to fill.
        return if (mList!!.size > 0) {
            mList.size
        } else {
            1
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        holder.onBind(position)
        holder.itemViewType
    }

    inner class BasketViewHolder(val mBinding: ItemSplitBinding) :
        BaseViewHolder(mBinding.getRoot()) {
        @SuppressLint("SimpleDateFormat")
        override fun onBind(position: Int) {
            try {
                val model = mList?.get(position)
                // Face values are copied straight from the model with no formatting.
                mBinding.valNewFV.setText(model!!.NewFV)
                mBinding.valCurrentFV.setText(model.CurrentFV)
                // No locale is set, so the device default applies; for example, "07/01/2019
                // 00:00:00" is shown as "01-Jul-2019" in an English locale, without the time.
                val formatter = SimpleDateFormat("MM/dd/yyyy HH:mm:ss")
                val postedDate = formatter.parse(model.nse_date)

                val formatter1 = SimpleDateFormat("dd-MMM-yyyy")
                mBinding.valDate.setText(formatter1.format(postedDate))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    inner class EmptyViewHolder(val mBinding: EmptyViewBinding) :
        BaseViewHolder(mBinding.getRoot()) {
        /**
         * No model data is bound here; executePendingBindings only applies the binding at once.
         */
        override fun onBind(position: Int) {
            mBinding.executePendingBindings()
        }
    }
}
