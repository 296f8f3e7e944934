/*
 * Shows rows of holding data, each a list of strings, and shows one placeholder row when the list
 * is empty. Items are typed Any, so CorpViewHolder casts each one to ArrayList<String>. It then
 * reads nine fixed indices into a name view and four value/percent view pairs. Item count and view
 * type depend only on whether the list has entries, and binding goes through the holder's onBind
 * with the adapter position.
 */
package com.solnonex.xts.view.fundamentals.shareHoldings

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.solnonex.xts.databinding.EmptyViewBinding
import com.solnonex.xts.databinding.ItemHoldingMoreHoldingsFundamentalBinding
import com.solnonex.xts.view.base.BaseViewHolder

class HoldingMoreFundamentalAdapter(
    private val context: Context,
    private val mList: List<Any>,
    private val viewModel: ShareHoldingViewModel
) : RecyclerView.Adapter<BaseViewHolder>() {

    companion object {
        private const val VIEW_TYPE_EMPTY = 0
        private const val VIEW_TYPE_NORMAL = 1
    }

    /**
     * Rows are inflated without attaching to the parent. getItemViewType returns only these two
     * types, so the else branch is a fallback that also builds the placeholder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        when (viewType) {
            VIEW_TYPE_NORMAL -> {
                val binding: ItemHoldingMoreHoldingsFundamentalBinding =
                    ItemHoldingMoreHoldingsFundamentalBinding.inflate(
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
     * Ignores the position, so every row is NORMAL when the list has entries and EMPTY otherwise.
     */
    override fun getItemViewType(position: Int): Int {
        return if (mList.isNotEmpty()) {
            VIEW_TYPE_NORMAL
        } else {
            VIEW_TYPE_EMPTY
        }
    }

    /**
     * An empty list reports one item so the placeholder row is shown.
     */
    override fun getItemCount(): Int {
        return if (mList.size > 0) {
            mList.size
        } else {
            return 1
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        // Binding is done entirely by the holder's onBind.
        holder.onBind(position)
        when (holder.itemViewType) {
            VIEW_TYPE_EMPTY -> {

            }
            VIEW_TYPE_NORMAL -> {

            }
        }
    }

    inner class CorpViewHolder(private val mBinding: ItemHoldingMoreHoldingsFundamentalBinding) :
        BaseViewHolder(mBinding.root) {
        @SuppressLint("SimpleDateFormat")
        override fun onBind(position: Int) {
            try {
                // Rows are untyped, so the casts below decide whether binding works. Any exception
                // is caught and printed, leaving later views unchanged.
                val list = mList[position]

                // Each row is an ArrayList<String>: name followed by value/percent pairs per quarter
                mBinding.valueName.text = (arrayOf(list)[0] as ArrayList<String>)[0]
                // arrayOf(list)[0] is list itself, so each line casts the row and reads one index.
                // A row that is not an ArrayList throws ClassCastException, which the catch
                // handles. For example, a row ["A","10","1.5",...] puts "10" here and "1.5" in
                // txtDec2022Per.
                mBinding.txtDec2022.text = (arrayOf(list)[0] as ArrayList<String>)[1]
                mBinding.txtDec2022Per.text = (arrayOf(list)[0] as ArrayList<String>)[2]
                mBinding.txtSep2022.text = (arrayOf(list)[0] as ArrayList<String>)[3]
                mBinding.txtSep2022Per.text = (arrayOf(list)[0] as ArrayList<String>)[4]
                // A row needs at least nine elements, indices 0 to 8. A row of five fails here at
                // index 5, and txtJun2022 and the views after it keep whatever text they held.
                mBinding.txtJun2022.text = (arrayOf(list)[0] as ArrayList<String>)[5]
                mBinding.txtJun2022Per.text = (arrayOf(list)[0] as ArrayList<String>)[6]
                mBinding.txtMar2022.text = (arrayOf(list)[0] as ArrayList<String>)[7]
                mBinding.txtMar2022Per.text = (arrayOf(list)[0] as ArrayList<String>)[8]

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    inner class EmptyViewHolder(private val mBinding: EmptyViewBinding) :
        BaseViewHolder(mBinding.root) {
        override fun onBind(position: Int) {
            // Only flushes pending data binding, since the placeholder takes no row data.
            mBinding.executePendingBindings()
        }
    }
}
