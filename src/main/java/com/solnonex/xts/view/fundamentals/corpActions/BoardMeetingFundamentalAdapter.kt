/*
 * Shows a list of MeetingTable rows in a RecyclerView, or a single placeholder row when the list
 * is empty. getItemCount and getItemViewType both look only at whether the list is empty, so the
 * placeholder path and the data path never mix: onCreateViewHolder then builds either
 * EmptyViewHolder or CorpViewHolder. onBindViewHolder hands all work to the holder's onBind, where
 * a data row reformats its two dates through dateCnversion and shows the details text.
 */
package com.solnonex.xts.view.fundamentals.corpActions

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.solnonex.xts.data.models.fundamentals.MeetingTable
import com.solnonex.xts.databinding.EmptyViewBinding
import com.solnonex.xts.databinding.ItemBoardMeetingBinding
import com.solnonex.xts.view.base.BaseViewHolder
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

class BoardMeetingFundamentalAdapter (
    val context: Context,
    val mList: ArrayList<MeetingTable>,
    val viewModel: CorpActionsViewModel
) : RecyclerView.Adapter<BaseViewHolder>() {

    companion object {
        const val VIEW_TYPE_EMPTY = 0
        const val VIEW_TYPE_NORMAL = 1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return when  (viewType) {
            VIEW_TYPE_NORMAL -> {
                CorpViewHolder(ItemBoardMeetingBinding. inflate(LayoutInflater.from(parent.context),parent,false))
            }
            VIEW_TYPE_EMPTY -> {
                EmptyViewHolder(EmptyViewBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            }
            else -> {
                // Any unknown view type falls back to the placeholder layout rather than failing.
                EmptyViewHolder(EmptyViewBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // The type depends only on list emptiness, never on position, so with a non-empty list
        // every row is VIEW_TYPE_NORMAL.
        return if(mList!= null && mList.isNotEmpty()) {
            VIEW_TYPE_NORMAL
        } else {
            VIEW_TYPE_EMPTY
        }
    }

    override fun getItemCount(): Int {
        // An empty list still reports one item so the placeholder row has a slot; this must stay
        // in step with getItemViewType.
        return if(mList!=null && mList.size > 0) {
            mList.size
        } else 1
    }
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        // All binding happens inside the holder's onBind; the type switch below does nothing for
        // either type.
        holder.onBind(position)
        when (holder.itemViewType) {
            VIEW_TYPE_NORMAL -> {
            }
        }
    }

    inner class CorpViewHolder(val mBinding: ItemBoardMeetingBinding) : BaseViewHolder(mBinding.root) {
        @SuppressLint("SimpleDateFormat")
        override fun onBind(position: Int) {
            // Any failure here, such as a date that dateCnversion cannot parse, is caught and
            // printed; views set after the failing call keep their previous contents.
            try{
                val corpData= mList[position]
                mBinding.valFromDate.setText(dateCnversion(corpData.SourceDate))
                mBinding.valToDate.setText(dateCnversion(corpData.BoardMeetingDate))
                mBinding.valDetails.setText(corpData.Details)
                }
            catch (p:Exception){
                p.printStackTrace()
            }
        }
    }
    inner class EmptyViewHolder(val mBinding: EmptyViewBinding) :
        BaseViewHolder(mBinding.root) {
        override fun onBind(position: Int) {
            // The placeholder has no data to set, so it only flushes pending data bindings.
            mBinding.executePendingBindings()
        }
    }
    /**
     * Parses an English "d MMM yyyy" date and rewrites it with hyphens, for example "5 Mar 2021"
     * becomes "5-Mar-2021"; input that does not match the pattern throws ParseException.
     */
    @Throws(ParseException::class)
    fun dateCnversion(inputDate:String?):String{
        val parser =  SimpleDateFormat("d MMM yyyy", Locale.ENGLISH)
        val formatter =  SimpleDateFormat("d-MMM-yyyy",Locale.ENGLISH)
        val oneWayTripDate = parser.parse(inputDate)
        return formatter.format(oneWayTripDate)
    }


}
