/*
 * Lists share holding entries (scheme name, market value, AUM and holding percentage) in a
 * RecyclerView, and falls back to one placeholder row when the list is empty. getItemCount and
 * getItemViewType test the list on each call, and that decides whether onCreateViewHolder builds
 * row holders or the empty holder. onBindViewHolder passes the position to the holder's onBind.
 * CorpViewHolder then copies the entry's fields straight into its views, with no formatting.
 */
package com.solnonex.xts.view.fundamentals.shareHoldings

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.solnonex.xts.data.models.fundamentals.ShareTable
import com.solnonex.xts.databinding.EmptyViewBinding
import com.solnonex.xts.databinding.ItemHFHoldingsFundamentalBinding
import com.solnonex.xts.utils.AppLog
import com.solnonex.xts.view.base.BaseViewHolder

import java.util.ArrayList

class HFHoldingsFundamentalAdapter(
    private val context: Context,
    private val mList: ArrayList<ShareTable>,
    private val viewModel: ShareHoldingViewModel
) : RecyclerView.Adapter<BaseViewHolder>() {

    companion object {
        private const val VIEW_TYPE_EMPTY = 0
        private const val VIEW_TYPE_NORMAL = 1
    }

    /**
     * Rows are inflated without attaching to the parent, since RecyclerView attaches them. Because
     * getItemViewType yields only these two types, the else branch is a fallback that also gives
     * the placeholder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        when (viewType) {
            VIEW_TYPE_NORMAL -> {
                val binding: ItemHFHoldingsFundamentalBinding =
                    ItemHFHoldingsFundamentalBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                return CorpViewHolder(binding)
            }
            VIEW_TYPE_EMPTY -> {
                val binding: EmptyViewBinding = EmptyViewBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                return EmptyViewHolder(binding)
            }
            else -> {
                val binding =
                    EmptyViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return EmptyViewHolder(binding)
            }
        }
    }

    /**
     * The type depends only on whether the list is empty, never on the position, so all rows share
     * one type.
     */
    override fun getItemViewType(position: Int): Int {
        return if (mList.isNotEmpty()) {
            VIEW_TYPE_NORMAL
        } else {
            VIEW_TYPE_EMPTY
        }
    }

    /**
     * Reports one item for an empty list so the placeholder is shown. For example, 0 entries gives
     * 1 and 4 entries gives 4.
     */
    override fun getItemCount(): Int {
        return if (mList.size > 0) {
            mList.size
        } else {
            return 1
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        // The holder does all binding from the adapter position.
        holder.onBind(position)
        when (holder.itemViewType) {
            VIEW_TYPE_EMPTY -> {

            }
            VIEW_TYPE_NORMAL -> {

            }
        }
    }

    inner class CorpViewHolder(private val mBinding: ItemHFHoldingsFundamentalBinding) :
        BaseViewHolder(mBinding.root) {
        @SuppressLint("SimpleDateFormat")
        override fun onBind(position: Int) {
            try {
                // An out-of-range position or any other exception is caught and printed below.
                // Views after the failing line keep their previous text.
                val shareTable = mList[position]

                // Logs the whole entry through its toString before binding.
                AppLog.d(shareTable.toString())

                mBinding.valueScheme.text =
                    shareTable.Scheme_Name
                mBinding.txtMarketVal.text =
                    shareTable.MKTVAL
                mBinding.txtAUM.text =
                    shareTable.AUM
                mBinding.txtHold.text =
                    shareTable.HoldPer

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    inner class EmptyViewHolder(private val mBinding: EmptyViewBinding) :
        BaseViewHolder(mBinding.root) {
        override fun onBind(position: Int) {
            // Only flushes pending data binding, because the placeholder shows nothing from the
            // list.
            mBinding.executePendingBindings()
        }
    }
}
