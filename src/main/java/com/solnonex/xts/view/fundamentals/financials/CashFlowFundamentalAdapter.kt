/*
 * Shows cash-flow rows in a RecyclerView in the same way as the balance-sheet adapter: each item
 * of table11 is one row, and an empty table gives one placeholder row. Unlike there, rows are
 * untyped and are cast to a list of strings, and they have no nested sub-list. Each period value
 * is divided by 10 before formatting.
 */
package com.solnonex.xts.view.fundamentals.financials

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.solnonex.xts.databinding.EmptyViewBinding
import com.solnonex.xts.databinding.ItemCashFlowFundamentalBinding
import com.solnonex.xts.utils.CommUtils
import com.solnonex.xts.view.base.BaseViewHolder

class CashFlowFundamentalAdapter (val context: Context,val lables: ArrayList<Any>,val table11:ArrayList<Any>, extra: Any?) : RecyclerView.Adapter<BaseViewHolder>() {

    companion object {}

    /**
     * Type 1 builds a cash-flow row; type 0 and any other value build the empty placeholder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder= when (viewType) {
        1-> {
            val binding: ItemCashFlowFundamentalBinding = ItemCashFlowFundamentalBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            CorpViewHolder(binding)
        }
        0 -> {
            val binding: EmptyViewBinding = EmptyViewBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false
            )
            EmptyViewHolder(binding)
        }
        else -> {
            val binding: EmptyViewBinding = EmptyViewBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false
            )
            EmptyViewHolder(binding)
        }
    }

    /**
     * Every position gets one type, chosen by whether table11 has any entries, matching
     * getItemCount's count.
     */
    override fun getItemViewType(position: Int): Int {
        return if (table11.isNotEmpty())
            1
        else
            0
    }
    /**
     * An empty table still yields one item, so the placeholder is shown.
     */
    override fun getItemCount(): Int =if (table11.size>0) table11.size else 1
    /**
     * Filling is left to each holder's onBind.
     */
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        holder.onBind(position)
        when (holder.itemViewType) {
            1 -> {
            }
        }
    }
    inner class CorpViewHolder(val mBinding: ItemCashFlowFundamentalBinding) : BaseViewHolder(mBinding.root) {

        @SuppressLint("SimpleDateFormat")
        override fun onBind(position: Int) {

            try {

                // In the lines below, arrayOf(data)[0] just wraps data and takes it back out, so
                // each expression is data cast to ArrayList<String>.
                val data = table11[position]

                    // each row is a list of strings: the particular followed by five period values
                    mBinding.valueParticular.text = (arrayOf(data)[0] as ArrayList<String>)[0]
                    // An empty string shows "0.00" without parsing. Any other value is parsed and
                    // divided by 10; for example, "250" becomes 25.0 before
                    // CommUtils.twoDecimalPlace formats it.
                    mBinding.valueDate1.text = if(((arrayOf(data)[0] as ArrayList<String>)[1]!=""))  CommUtils.twoDecimalPlace((((arrayOf(data)[0] as ArrayList<String>)[1]).toDouble()/10).toString()) else "0.00"
                    mBinding.valueDate2.text = if(((arrayOf(data)[0] as ArrayList<String>)[2]!=""))  CommUtils.twoDecimalPlace((((arrayOf(data)[0] as ArrayList<String>)[2]).toDouble()/10).toString()) else "0.00"
                    mBinding.valueDate3.text = if(((arrayOf(data)[0] as ArrayList<String>)[3]!=""))  CommUtils.twoDecimalPlace((((arrayOf(data)[0] as ArrayList<String>)[3]).toDouble()/10).toString()) else "0.00"
                    mBinding.valueDate4.text = if(((arrayOf(data)[0] as ArrayList<String>)[4]!=""))  CommUtils.twoDecimalPlace((((arrayOf(data)[0] as ArrayList<String>)[4]).toDouble()/10).toString()) else "0.00"
                    mBinding.valueDate5.text = if(((arrayOf(data)[0] as ArrayList<String>)[5]!=""))  CommUtils.twoDecimalPlace((((arrayOf(data)[0] as ArrayList<String>)[5]).toDouble()/10).toString()) else "0.00"




            } catch (e: Exception) {
                // A row with fewer than six entries, a row that isn't a string list, or a
                // non-numeric value stops binding here; the texts are not reset.
                e.printStackTrace()
            }

        }


    }

    /**
     * The placeholder only flushes its pending data-binding work.
     */
    inner class EmptyViewHolder(val mBinding: EmptyViewBinding) : BaseViewHolder(mBinding.root) {
        override fun onBind(position: Int) {
            mBinding.executePendingBindings()
        }
    }


}
