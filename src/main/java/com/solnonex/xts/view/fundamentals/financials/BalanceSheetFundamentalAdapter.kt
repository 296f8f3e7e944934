/*
 * Shows balance-sheet rows in a RecyclerView: each SectionData in table11 becomes one row, and an
 * empty table11 becomes a single placeholder row. getItemViewType and getItemCount both depend
 * only on whether table11 is empty, so they always agree on which holder is built. CorpViewHolder
 * fills in the particular and five period values, each divided by 10 before formatting. It also
 * wires an expand/collapse pair that shows the row's rowData in a nested list through
 * SubItemFundamentalAdapter.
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
import com.solnonex.xts.utils.CommUtils
import com.solnonex.xts.view.base.BaseViewHolder

class BalanceSheetFundamentalAdapter ( val context: Context, val lables: ArrayList<Any>, val table11: ArrayList<SectionData>, extra: Any?) : RecyclerView.Adapter<BaseViewHolder>() {

    companion object {}

    /**
     * Type 1 builds a data row; type 0 and any other value build the empty placeholder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder= when (viewType) {
       1-> {
            val binding: ItemBalanceSheetFundamentalBinding = ItemBalanceSheetFundamentalBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            CorpViewHolder(binding)
        }
        0 -> {
            val binding: EmptyViewBinding = EmptyViewBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false
            )
            EmptyViewHolder(binding)
        }
        else -> {
            val binding: EmptyViewBinding = EmptyViewBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false
            )
            EmptyViewHolder(binding)
        }
    }
    /**
     * Every position gets the same type, so one table either shows all data rows or only the
     * placeholder.
     */
    override fun getItemViewType(position: Int): Int {
        return if (table11.isNotEmpty())
            1
        else
            0
    }

    /**
     * An empty table still reports one item, so the placeholder from getItemViewType's 0 is shown;
     * for example, size 0 gives 1 item of type 0, and size 3 gives 3 items of type 1.
     */
    override fun getItemCount(): Int =if (table11.size>0) table11.size else 1


    /**
     * All filling is done by the holder's own onBind, which reads table11 at this position.
     */
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        holder.onBind(position)
        when (holder.itemViewType) {
            1 -> {
            }
        }
    }

    inner class CorpViewHolder(val mBinding: ItemBalanceSheetFundamentalBinding) : BaseViewHolder(mBinding.root) {

        @SuppressLint("SimpleDateFormat")
        override fun onBind(position: Int) {

            try {

                // Each row needs at least five keyValueSection entries; fewer throws, and the
                // catch clears the row's figures.
                val data = table11[position]
                val params = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
                AppLog.d(data.toString())

                // Holders are recycled, so each bind starts collapsed; without this, a reused
                // holder could still show another row's expanded sub-list.
                mBinding.dropOpen.visibility = View.GONE
                mBinding.recyclerViewSubBalanceSheet.visibility = View.GONE
                // Rows with sub-rows show the expand arrow and no left margin. Rows without them
                // hide the arrow and indent the label by 80 pixels instead.
                if (data.rowData.isNotEmpty()) {
                    mBinding.dropClose.visibility=View.VISIBLE
                    mBinding.valueParticularBalance.layoutParams = params
                    params.setMargins(0, 0, 0, 0)
                } else {
                    mBinding.dropClose.visibility=View.GONE

                    mBinding.valueParticularBalance.layoutParams = params
                    params.setMargins(80, 0, 0, 0)
                }


                // Each expand builds a new layout manager and SubItemFundamentalAdapter over this
                // row's rowData, replacing whatever the nested list held before.
                mBinding.dropClose.setOnClickListener {
                    mBinding.recyclerViewSubBalanceSheet.visibility = View.VISIBLE
                    mBinding.dropOpen.visibility = View.VISIBLE
                    mBinding.dropClose.visibility = View.GONE

                    val layoutManager = LinearLayoutManager(context)
                    mBinding.recyclerViewSubBalanceSheet.layoutManager = layoutManager

                    mBinding.recyclerViewSubBalanceSheet.setHasFixedSize(true)
                    val adapter = SubItemFundamentalAdapter(data.rowData)

                    mBinding.recyclerViewSubBalanceSheet.adapter = adapter

                }
                // Collapsing only hides the nested list and swaps the arrows; the nested adapter
                // stays attached until the next expand replaces it.
                mBinding.dropOpen.setOnClickListener {
                    mBinding.dropOpen.visibility = View.GONE
                    mBinding.dropClose.visibility = View.VISIBLE
                    mBinding.recyclerViewSubBalanceSheet.visibility = View.GONE

                }

                mBinding.valueParticularBalance.text = data.particular
                // Each value is parsed, divided by 10 and passed to CommUtils.twoDecimalPlace as a
                // string; for example, 1234 becomes 123.4. A value that can't be parsed throws and
                // sends control to the catch below.
                mBinding.valueDate1balance.text = CommUtils.twoDecimalPlace((data.keyValueSection[0].toDouble()/10).toString())
                mBinding.valueDate2balance.text = CommUtils.twoDecimalPlace((data.keyValueSection[1].toDouble()/10).toString())
                mBinding.valueDate3balance.text = CommUtils.twoDecimalPlace((data.keyValueSection[2].toDouble()/10).toString())
                mBinding.valueDate4balance.text = CommUtils.twoDecimalPlace((data.keyValueSection[3].toDouble()/10).toString())
                mBinding.valueDate5balance.text =CommUtils.twoDecimalPlace( (data.keyValueSection[4].toDouble()/10).toString())


            } catch (e: Exception) {
                // All five value texts are cleared together, even those already set before the
                // failure. The particular text and the arrow state set earlier are kept.
                e.printStackTrace()
                mBinding.valueDate1balance.text = ""
                mBinding.valueDate2balance.text = ""
                mBinding.valueDate3balance.text = ""
                mBinding.valueDate4balance.text = ""
                mBinding.valueDate5balance.text = ""
            }

        }


    }

    /**
     * The placeholder has no data to fill, so binding only flushes its pending data-binding work.
     */
    inner class EmptyViewHolder(val mBinding: EmptyViewBinding) : BaseViewHolder(mBinding.root) {
        override fun onBind(position: Int) {
            mBinding.executePendingBindings()
        }
    }


}
