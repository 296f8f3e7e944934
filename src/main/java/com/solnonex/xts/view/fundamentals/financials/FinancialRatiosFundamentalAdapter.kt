/*
 * Shows a list of ratio sections as expandable rows, or a single placeholder row when the section
 * list is empty. getItemCount and getItemViewType both check whether table11 is empty, so the list
 * holds either one empty-view row or one balance-sheet row per section. onCreateViewHolder picks
 * the holder for that type, and onBindViewHolder passes the position to the holder's onBind. Each
 * section row starts collapsed. Its two drop buttons toggle a nested list built from that
 * section's rowData.
 */
package com.solnonex.xts.view.fundamentals.financials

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
import com.solnonex.xts.databinding.ItemBalanceSheetFundamentalBinding
import com.solnonex.xts.utils.AppLog
import com.solnonex.xts.view.base.BaseViewHolder

/**
 * Only table11 affects which rows appear and what they show. context is used only to build the
 * nested list's layout manager.
 */
class FinancialRatiosFundamentalAdapter(
    val context: Context,
    val lables: ArrayList<Any>,
    val table11: ArrayList<SectionData>,
    extra: Any?
) : RecyclerView.Adapter<BaseViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val viewHolder: BaseViewHolder

        val inflater = LayoutInflater.from(parent.context)

        when (viewType) {
            VIEW_TYPE_EMPTY -> {
                val binding = EmptyViewBinding.inflate(inflater, parent, false)
                viewHolder = EmptyViewHolder(binding)
            }
            VIEW_TYPE_NORMAL -> {
                val binding = ItemBalanceSheetFundamentalBinding.inflate(inflater, parent, false)
                viewHolder = CorpViewHolder(binding)
            }
            else -> {
                val binding = EmptyViewBinding.inflate(inflater, parent, false)
                viewHolder = EmptyViewHolder(binding)
            }
        }
        return viewHolder
    }

    override fun getItemViewType(position: Int): Int {
        // The view type depends only on whether the list is empty, not on position. This is why a
        // single placeholder row is possible.
        return if (table11.isNotEmpty()) {
            VIEW_TYPE_NORMAL
        } else {
            VIEW_TYPE_EMPTY
        }
    }

    override fun getItemCount(): Int {
        // An empty table11 still yields a count of 1, so the empty view is shown. For example,
        // zero sections give one EMPTY row, and three sections give three NORMAL rows.
        return if (table11.size > 0) {
            table11.size
        } else {
            1
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        holder.onBind(position)
        holder.itemViewType
    }


    companion object {
        const val VIEW_TYPE_EMPTY: Int = 0
        const val VIEW_TYPE_NORMAL: Int = 1
    }

    /**
     * Holder called empty
     *
     * @param mBinding of holder
     * @constructor Create ViewHolder
     */
    inner class EmptyViewHolder(val mBinding: EmptyViewBinding) :
        BaseViewHolder(mBinding.root) {
        /**
         * On bind
         *
         * @param position of view
         */
        override fun onBind(position: Int) {
            // The placeholder has no data to bind, so it only flushes the binding.
            mBinding.executePendingBindings()
        }
    }

    /**
     * Holder called corp
     *
     * @param mBinding of holder
     * @constructor Create ViewHolder
     */
    inner class CorpViewHolder(val mBinding: ItemBalanceSheetFundamentalBinding) :
        BaseViewHolder(mBinding.root) {
        /**
         * On bind
         *
         * @param position of view
         */
        @SuppressLint("SimpleDateFormat")
        override fun onBind(position: Int) {
            // Any exception in binding, such as a section with fewer than five keyValueSection
            // entries, is caught and printed. Fields set before the failing line keep their new
            // values.
            try {
                val data =
                    table11[position]
                val params = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )

                AppLog.d(data.toString())
                // Holders are reused, so every bind first resets the row to the collapsed state.
                mBinding.recyclerViewSubBalanceSheet.visibility = View.GONE
                mBinding.dropOpen.visibility = View.GONE

                // Only sections with sub-rows get an expand button. Sections without sub-rows get
                // an 80-pixel left margin on the title instead.
                if (data.rowData.isNotEmpty()) {
                    mBinding.dropClose.visibility = View.VISIBLE
                    mBinding.valueParticularBalance.layoutParams = params
                    params.setMargins(0, 0, 0, 0)
                } else {
                    mBinding.dropClose.visibility = View.GONE
                    mBinding.valueParticularBalance.layoutParams = params
                    params.setMargins(80, 0, 0, 0)

                }

                // Expanding builds a new layout manager and SubItemRatioFundamentalAdapter over
                // this section's rowData on every click. It also swaps which drop button is
                // visible.
                mBinding.dropClose.setOnClickListener {
                    mBinding.recyclerViewSubBalanceSheet.visibility = View.VISIBLE
                    mBinding.dropOpen.visibility = View.VISIBLE
                    mBinding.dropClose.visibility = View.GONE
                    val layoutManager = LinearLayoutManager(this@FinancialRatiosFundamentalAdapter.context)
                    mBinding.recyclerViewSubBalanceSheet.layoutManager = layoutManager
                    mBinding.recyclerViewSubBalanceSheet.setHasFixedSize(true)

                    val subitemAdapter = SubItemRatioFundamentalAdapter(data.rowData)
                    mBinding.recyclerViewSubBalanceSheet.adapter = subitemAdapter
                }

                // Collapsing only hides the nested list. The adapter set on expand stays attached.
                mBinding.dropOpen.setOnClickListener {
                    mBinding.dropOpen.visibility = View.GONE
                    mBinding.dropClose.visibility = View.VISIBLE
                    mBinding.recyclerViewSubBalanceSheet.visibility = View.GONE
                }

                mBinding.valueParticularBalance.text = data.particular
                // Indices 0 to 4 fill the five date columns in order, so keyValueSection needs at
                // least five entries.
                mBinding.valueDate1balance.text = data.keyValueSection[0]
                mBinding.valueDate2balance.text = data.keyValueSection[1]
                mBinding.valueDate3balance.text = data.keyValueSection[2]
                mBinding.valueDate4balance.text = data.keyValueSection[3]
                mBinding.valueDate5balance.text = data.keyValueSection[4]

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
