/*
 * Shows BonusTable rows in a RecyclerView, or one placeholder row when the list is empty, using
 * the same emptiness test in getItemCount and getItemViewType to choose between BasketViewHolder
 * and EmptyViewHolder. A data row parses BSEDATE from "MM/dd/yyyy HH:mm:ss" into "dd-MMM-yyyy" and
 * shows RATIO1 and RATIO2 joined by a slash. For example "03/15/2021 10:00:00" shows as
 * "15-Mar-2021" in an English locale, and ratios "1" and "2" show as "1/2".
 */
package com.solnonex.xts.view.fundamentals.corpActions

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.solnonex.xts.data.models.fundamentals.BonusTable
import com.solnonex.xts.databinding.EmptyViewBinding
import com.solnonex.xts.databinding.ItemBonusIssuesBinding
import com.solnonex.xts.view.base.BaseViewHolder
import java.text.SimpleDateFormat

class BonusFundamentalAdapter  (
    val context: Context,
    val mList: ArrayList<BonusTable>,
    val viewModel: CorpActionsViewModel
) : RecyclerView.Adapter<BaseViewHolder>() {

    companion object {
        const val VIEW_TYPE_EMPTY = 0
        const val VIEW_TYPE_NORMAL = 1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return when  (viewType) {
            VIEW_TYPE_NORMAL -> {
                BasketViewHolder(ItemBonusIssuesBinding. inflate(LayoutInflater.from(parent.context),parent,false))
            }
            VIEW_TYPE_EMPTY -> {
                EmptyViewHolder(EmptyViewBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            }
            else -> {
                EmptyViewHolder(EmptyViewBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Emptiness alone picks the type, so every position shares one type.
        return if(mList!= null && mList.isNotEmpty()) {
            VIEW_TYPE_NORMAL
        } else {
            VIEW_TYPE_EMPTY
        }
    }

    override fun getItemCount(): Int {
        // One slot is kept for the placeholder when there is no data.
        return if(mList!=null && mList.size > 0) {
            mList.size
        } else 1
    }
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        // Binding is done entirely by the holder; the switch below is empty.
        holder.onBind(position)
        when (holder.itemViewType) {
            VIEW_TYPE_NORMAL -> {
            }
        }
    }

    inner class EmptyViewHolder(val mBinding: EmptyViewBinding) :
        BaseViewHolder(mBinding.root) {
        override fun onBind(position: Int) {
            mBinding.executePendingBindings()
        }
    }
    inner class BasketViewHolder(val mBinding: ItemBonusIssuesBinding) : BaseViewHolder(mBinding.root) {
        @SuppressLint("SimpleDateFormat")
        override fun onBind(position: Int) {
            try{
                val corp= mList[position]
                // The not-null assertion throws on a null element, which the catch below absorbs.
                val dateString: String = corp!!.BSEDATE
                // No locale is passed, so parsing and the month name in the output follow the
                // device's default locale.
                val date = SimpleDateFormat("MM/dd/yyyy HH:mm:ss").parse(dateString)
                val reqet1 = date
                val formatter =
                    SimpleDateFormat("dd-MMM-yyyy")
                val strReqDate =
                    formatter.format(reqet1)
                // The formatted date goes to standard output; the text view receives its own
                // format call below.
                println(strReqDate)
                mBinding.valRecordDate.setText(formatter.format(date))

                mBinding.valBonusRatio.setText(
                    corp.RATIO1.plus("/").plus(corp.RATIO2))
            }
            catch (p:Exception){
                p.printStackTrace()
            }
        }
    }}
