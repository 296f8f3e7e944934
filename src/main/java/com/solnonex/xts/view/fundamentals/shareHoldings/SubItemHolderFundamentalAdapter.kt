/*
 * Shows a list of RowData as rows made of a label and four values. CorpViewHolder is an inner
 * class, so it reads the adapter's list by position. The adapter reports one row even when the
 * list is empty.
 */
package com.solnonex.xts.view.fundamentals.shareHoldings

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.recyclerview.widget.RecyclerView

import com.solnonex.xts.data.models.fundamentals.RowData
import com.solnonex.xts.databinding.SubItemHolderFundamentalBinding
import com.solnonex.xts.utils.AppLog
import com.solnonex.xts.view.base.BaseViewHolder

class SubItemHolderFundamentalAdapter(private val data: ArrayList<RowData>) : RecyclerView.Adapter<BaseViewHolder>() {

    companion object {

    }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
            val binding = SubItemHolderFundamentalBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            CorpViewHolder(binding)
            return CorpViewHolder(binding)
        }

     /**
      * Returns 0 for an empty list and 1 otherwise; onCreateViewHolder ignores viewType, so both
      * cases inflate the same layout.
      */
     override fun getItemViewType(position: Int): Int{
            var itemType = 0
            if (data.isNotEmpty()) {
                itemType = 1
            }
            return itemType
        }

    /**
     * An empty list still counts as one row; binding it reads data[0], which throws inside
     * onBind's try and is only printed.
     */
    override fun getItemCount(): Int {
        return if (data.size > 0) {
            data.size
        } else {
            1
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        holder.onBind(position)
        holder.getItemViewType()
    }

    inner class CorpViewHolder(private val mBinding: SubItemHolderFundamentalBinding) : BaseViewHolder(mBinding.root) {

        @SuppressLint("SimpleDateFormat")
        override fun onBind(position: Int) {
           try {
               val data = data[position]
               val param = LinearLayout.LayoutParams(
                       LinearLayout.LayoutParams.WRAP_CONTENT,
                       LinearLayout.LayoutParams.WRAP_CONTENT
               )
               AppLog.d(data.toString())

               mBinding.labeledParticularChild.text = data.particular.replace("&nbsp;","")
               // keyValue is read at indexes 1 to 4, so it needs at least five entries; if it is
               // shorter, the read throws and the fields after that point are not set.
               mBinding.valueDate1balanceChild.text = data.keyValue[1]
               mBinding.valueDate2balanceChild.text = data.keyValue[2]
               mBinding.valueDate3balanceChild.text = data.keyValue[3]
               mBinding.valueDate4balanceChild.text = data.keyValue[4]
           }catch (e:Exception){
               e.printStackTrace()
           }
        }

    }

}
