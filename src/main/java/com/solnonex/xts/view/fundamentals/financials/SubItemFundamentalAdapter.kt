/*
 * Shows each RowData as a row with a label and five numeric columns, each value divided by ten and
 * then passed through CommUtils.twoDecimalPlace. The adapter reports a single placeholder row when
 * the list is empty, and the holder's bind swallows any failure. Every column is blanked before it
 * is filled, so a recycled row that fails to parse shows empty cells instead of another row's
 * numbers.
 */
package com.solnonex.xts.view.fundamentals.financials

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.solnonex.xts.data.models.fundamentals.RowData
import com.solnonex.xts.databinding.SubItemProfitFundamentalBinding
import com.solnonex.xts.utils.AppLog
import com.solnonex.xts.utils.CommUtils
import com.solnonex.xts.view.base.BaseViewHolder

class SubItemFundamentalAdapter(val data: ArrayList<RowData>) :
    RecyclerView.Adapter<BaseViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {

        val binding =
            SubItemProfitFundamentalBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CorpViewHolder(binding)
    }

    /**
     * Returns 1 for a non-empty list and 0 otherwise, but onCreateViewHolder ignores viewType, so
     * both cases inflate the same layout.
     */
    override fun getItemViewType(position: Int): Int {
        return if (data.isNotEmpty()) {
            1
        } else 0
    }

    override fun getItemCount(): Int {
        // An empty list still reports one row; binding it makes data[0] throw, and the catch
        // leaves its columns blank.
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
            // Cleared first because the holder is recycled and the try block below can stop at any
            // column.
            mBinding.valueDate1balanceChild.text = ""
            mBinding.valueDate2balanceChild.text = ""
            mBinding.valueDate3balanceChild.text = ""
            mBinding.valueDate4balanceChild.text = ""
            mBinding.valueDate5balanceChild.text = ""
            try {
                // Any RowData with fewer than five keyValue entries, or a non-numeric entry,
                // throws here or below; the catch leaves the remaining columns blank.
                val data = data[position]
                AppLog.d(data.toString())
                // Strips literal "&nbsp;" sequences from the label text; other HTML entities are
                // kept as they are.
                mBinding.labeledParticularChild.text =  data.particular.replace("&nbsp;", "")


                // Example: a keyValue of "1234.5" becomes 123.45, and its string "123.45" is what
                // twoDecimalPlace receives.
                mBinding.valueDate1balanceChild.text =
                    CommUtils.twoDecimalPlace((data.keyValue[0].toDouble()/10).toString())
                mBinding.valueDate2balanceChild.text =
                    CommUtils.twoDecimalPlace((data.keyValue[1].toDouble()/10).toString())
                mBinding.valueDate3balanceChild.text =
                    CommUtils.twoDecimalPlace((data.keyValue[2].toDouble()/10).toString())
                mBinding.valueDate4balanceChild.text =
                    CommUtils.twoDecimalPlace((data.keyValue[3].toDouble()/10).toString())
                mBinding.valueDate5balanceChild.text =
                    CommUtils.twoDecimalPlace((data.keyValue[4].toDouble()/10).toString())

            } catch (e: java.lang.Exception) {
                // Columns set before the failing index keep their new text, and later ones stay
                // blank.
                e.printStackTrace()
            }
        }
    }
}
