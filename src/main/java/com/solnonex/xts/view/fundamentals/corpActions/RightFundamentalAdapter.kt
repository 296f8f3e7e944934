/*
 * Shows a list of rights-issue records in a RecyclerView, one ItemRightIssueBinding row per
 * RightTable entry, or a single empty-view row when the list is empty. mList may be declared null,
 * but the count and type methods dereference it with !!, so it must be non-null before the
 * RecyclerView queries the adapter. Each data row shows a ratio and a record date that is
 * reformatted from a month/day/year timestamp.
 */
package com.solnonex.xts.view.fundamentals.corpActions

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.solnonex.xts.data.models.fundamentals.RightTable
import com.solnonex.xts.databinding.EmptyViewBinding
import com.solnonex.xts.databinding.ItemRightIssueBinding
import com.solnonex.xts.view.base.BaseViewHolder
import java.text.SimpleDateFormat
import java.util.ArrayList

class RightFundamentalAdapter(
    @JvmField val context: Context,
    @JvmField val mList: ArrayList<RightTable>?,
    @JvmField val viewModel: CorpActionsViewModel
) : RecyclerView.Adapter<BaseViewHolder>() {

    companion object {}

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // View type 1 inflates a rights row; 0 and any other value inflate the empty view.
        return when (viewType) {
            1 -> BasketViewHolder(
                ItemRightIssueBinding.inflate(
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
        // type, not the position.
        return if (mList!!.isNotEmpty()) {
            1
        } else {
            0
        }
    }

    override fun getItemCount(): Int {
        // One item is reported for an empty list so the empty view can be shown.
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

    inner class BasketViewHolder(val mBinding: ItemRightIssueBinding) :
        BaseViewHolder(mBinding.getRoot()) {
        @SuppressLint("SimpleDateFormat", "SetTextI18n")
        override fun onBind(position: Int) {
            try {
                val model = mList?.get(position)

                // The two ratio parts are joined with a slash, so ratio1 "1" and ratio2 "4" show
                // as "1/4".
                mBinding.valRightRatio.setText(model!!.ratio1 + "/" + model.ratio2)

                // Neither formatter sets a locale, so the device default applies; for example,
                // "03/15/2021 10:00:00" is shown as "15-Mar-2021" in an English locale, and the
                // time is dropped.
                val formatter = SimpleDateFormat("MM/dd/yyyy HH:mm:ss")
                val postedDate = formatter.parse(model.recrd_date)

                val formatter1 = SimpleDateFormat("dd-MMM-yyyy")
                mBinding.valRecordDate.setText(formatter1.format(postedDate))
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
