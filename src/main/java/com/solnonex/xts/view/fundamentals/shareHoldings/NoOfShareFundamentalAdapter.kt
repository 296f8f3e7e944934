/*
 * Shows a list of SectionData entries as rows that each hold a label and four value columns, and
 * each row can expand into a nested list built from the entry's rowData. When table11 is empty,
 * one placeholder row is shown instead. onBindViewHolder passes the position to the holder's own
 * onBind. Each data row is reset to collapsed on every bind, and its two toggle views then switch
 * the nested list on and off.
 */
package com.solnonex.xts.view.fundamentals.shareHoldings

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.solnonex.xts.data.models.fundamentals.SectionData
import com.solnonex.xts.databinding.EmptyViewBinding
import com.solnonex.xts.databinding.ItemShareHolderFundamentalBinding
import com.solnonex.xts.utils.AppLog
import com.solnonex.xts.view.base.BaseViewHolder

import java.util.ArrayList

/**
 * table11 is read again on every count, type and bind call, so a change to it shows only after the
 * adapter is notified; context is used only to build the nested list's layout manager.
 */
class NoOfShareFundamentalAdapter(val context: Context,val table11 : ArrayList<SectionData>) : RecyclerView.Adapter<BaseViewHolder>(){
    companion object {

        const val VIEW_TYPE_EMPTY = 0
        const val VIEW_TYPE_NORMAL = 1
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val viewHolder : BaseViewHolder
        // Any type code other than the two known ones also gets a placeholder holder, so a holder
        // is always returned.
        when (viewType) {
            VIEW_TYPE_NORMAL -> {
                viewHolder =
                    CorpViewHolder(
                        ItemShareHolderFundamentalBinding.inflate(
                            LayoutInflater.from(parent.context), parent, false)
                    )

            }
            VIEW_TYPE_EMPTY -> viewHolder =
                EmptyViewHolder(EmptyViewBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            else -> viewHolder =
                EmptyViewHolder(EmptyViewBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }
        return viewHolder
    }

    override fun getItemViewType(position: Int): Int {
        // The type depends on the whole list, not the position: with entries every row is a data
        // row, and with none the single row is the placeholder.
        return if (table11.isNotEmpty()) VIEW_TYPE_NORMAL else VIEW_TYPE_EMPTY
    }


    override fun getItemCount(): Int {
        // An empty list still reports one item so that the placeholder can be shown: 0 entries
        // gives 1, and 3 entries gives 3.
        return if(table11.size > 0) table11.size else 1
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        // All binding happens in the holders; the branches below are empty.
        holder.onBind(position)
        when (holder.itemViewType){
            VIEW_TYPE_EMPTY -> {
            }
            VIEW_TYPE_NORMAL -> {
            }

        }
    }

    inner class EmptyViewHolder(val mBinding: EmptyViewBinding) : BaseViewHolder(mBinding.root) {
        override fun onBind(position: Int) {
            mBinding.executePendingBindings()
        }

    }

    inner class CorpViewHolder(val mBinding: ItemShareHolderFundamentalBinding) : BaseViewHolder(mBinding.root) {

        @SuppressLint("SimpleDateFormat")
        override fun onBind(position: Int) {
            try {
                // A position past the end throws here, and the catch below absorbs it, so the row
                // keeps whatever it showed before.
                val data = table11[position]
                val params = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
                AppLog.d(data.toString())
                // A recycled holder may still be expanded from its last row, so each bind starts
                // it collapsed.
                mBinding.dropOpen.visibility = View.GONE
                mBinding.recyclerViewSubHolder.visibility = View.GONE

                // setMargins takes pixels, so a row without sub-rows shifts its label 80 px
                // whatever the screen density; a row with sub-rows shows the expand control
                // instead, with no margin.
                if (data.rowData.isNotEmpty())
                {
                    mBinding.dropClose.visibility = View.VISIBLE
                    mBinding.valueParticularHolder.layoutParams = params
                    params.setMargins(0, 0, 0, 0)
                }
                else
                {
                    mBinding.dropClose.visibility = View.GONE
                    mBinding.valueParticularHolder.layoutParams = params
                    params.setMargins(80, 0, 0, 0)

                }
                // Each expand click builds a new layout manager and sub-adapter from the rowData
                // captured at this bind.
                mBinding.dropClose.setOnClickListener{

                    mBinding.recyclerViewSubHolder.visibility = View.VISIBLE
                    mBinding.dropOpen.visibility = View.VISIBLE
                    mBinding.dropClose.visibility = View.GONE

                    val llm = LinearLayoutManager(context)
                    mBinding.recyclerViewSubHolder.layoutManager = llm
                    mBinding.recyclerViewSubHolder.setHasFixedSize(true)
                    val adapter = SubItemHolderFundamentalAdapter(data.rowData)
                    mBinding.recyclerViewSubHolder.adapter = adapter
                }

                mBinding.dropOpen.setOnClickListener{
                    mBinding.dropOpen.visibility = View.GONE
                    mBinding.dropClose.visibility = View.VISIBLE
                    mBinding.recyclerViewSubHolder.visibility = View.GONE

                }

                // keyValueSection needs at least five entries: index 0 is the label and 1 to 4 are
                // the value columns. If it has fewer, the first missing index throws, and the
                // columns after it keep their earlier text.
                mBinding.valueParticularHolder.text = data.keyValueSection[0]
                mBinding.valueDate1Holder.text =   data.keyValueSection[1]
                mBinding.valueDate2Holder.text = data.keyValueSection[2]

                mBinding.valueDate3Holder.text = data.keyValueSection[3]
                mBinding.valueDate4Holder.text = data.keyValueSection[4]

            }
            catch (e: Exception) {
                e.printStackTrace()
            }

        }

    }

}
