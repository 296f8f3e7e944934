/*
 * Shows each RowData as a label and five columns, copying the keyValue strings unchanged with no
 * scaling or formatting. It uses the same layout and the same single placeholder row for an empty
 * list as the numeric sub-item adapter. Unlike that adapter, it does not blank the columns before
 * binding.
 */
package com.solnonex.xts.view.fundamentals.financials

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.solnonex.xts.data.models.fundamentals.RowData
import com.solnonex.xts.databinding.SubItemProfitFundamentalBinding
import com.solnonex.xts.utils.AppLog
import com.solnonex.xts.view.base.BaseViewHolder

class SubItemRatioFundamentalAdapter(val data: ArrayList<RowData>) :
    RecyclerView.Adapter<BaseViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val binding =
            SubItemProfitFundamentalBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CorpViewHolder(binding)
    }

    /**
     * The type depends only on whether the list is empty, and onCreateViewHolder does not read it.
     */
    override fun getItemViewType(position: Int): Int {
        return if (data.isNotEmpty()) {
            1
        } else 0
    }

    override fun getItemCount(): Int {
        // One row is reported for an empty list; binding it throws on data[0] and is caught below.
        return if (data.size > 0) data.size else 1
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        holder.onBind(position)
        holder.itemViewType
    }

    inner class CorpViewHolder(val mBinding: SubItemProfitFundamentalBinding) :
        BaseViewHolder(mBinding.root) {
        @SuppressLint("SimpleDateFormat")
        override fun onBind(position: Int) {
            try {
                val data = data[position]
                AppLog.d(data.toString())
                val param = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                )
                // Only literal "&nbsp;" sequences are removed; other markup in particular is shown
                // as written.
                mBinding.labeledParticularChild.text =  data.particular.replace("&nbsp;", "")
                    // A row with fewer than five keyValue entries throws IndexOutOfBoundsException
                    // at the first missing index, which the catch below absorbs.
                    mBinding.valueDate1balanceChild.text =
                        data.keyValue[0]
                    mBinding.valueDate2balanceChild.text =
                        data.keyValue[1]
                    mBinding.valueDate3balanceChild.text =
                        data.keyValue[2]
                    mBinding.valueDate4balanceChild.text =
                        data.keyValue[3]
                    mBinding.valueDate5balanceChild.text =
                        data.keyValue[4]


            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }
    }

}
