/*
 * Shows profit-and-loss rows from table11 in a RecyclerView, or a single placeholder row when
 * table11 is empty. getItemViewType and getItemCount both read table11, so they agree on whether
 * the list holds data rows or one empty row. Each data row shows its particular label and five
 * figures, each divided by 10 and passed through CommUtils.twoDecimalPlace. Rows that have rowData
 * get a toggle that builds a nested SubItemFundamentalAdapter when the row is expanded.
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
import java.util.ArrayList

class ProfitAndLossFundamentalAdapter(
    val context: Context,
    val lables: ArrayList<Any>,
    val table11: ArrayList<SectionData>,
    spinner: Any?
) : RecyclerView.Adapter<BaseViewHolder>() {


    /**
     * View type codes returned by getItemViewType and matched in onCreateViewHolder.
     */
    companion object {
        const val EMPTY_VIEW = 0
        const val DATA_VIEW = 1

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {

        // Any view type other than the two constants also falls back to the empty placeholder.
        return if (viewType == EMPTY_VIEW) {
            EmptyViewHolder(
                EmptyViewBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        } else if (viewType == DATA_VIEW) {
            CorpViewHolder(
                ItemBalanceSheetFundamentalBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        } else {
            EmptyViewHolder(
                EmptyViewBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }

    }

    override fun getItemViewType(position: Int): Int {
        // The view type depends on the whole list, not on position, so every row is of the same
        // kind.
        return if (table11.isEmpty()) {
            EMPTY_VIEW
        } else {
            DATA_VIEW
        }
    }

    override fun getItemCount(): Int {
        // Reports one item when table11 is empty so that the placeholder row is still drawn.
        return if (table11.size > 0) table11.size else 1
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        holder.onBind(position)
    }

    /**
     * Holder for the placeholder row; it has no data to bind.
     */
    inner class EmptyViewHolder constructor(val mBinding: EmptyViewBinding) :
        com.solnonex.xts.view.base.BaseViewHolder(mBinding.root) {
        override fun onBind(position: Int) {

            mBinding.executePendingBindings()
        }

    }

    /**
     * Holder for one table11 entry, with the label, five value columns and an expandable nested
     * list.
     */
    inner class CorpViewHolder constructor(val mBinding: ItemBalanceSheetFundamentalBinding) :
        com.solnonex.xts.view.base.BaseViewHolder(mBinding.root) {

        @SuppressLint("SimpleDateFormat")
        override fun onBind(position: Int) {

            try {
                // Any failure in this block (index out of range, missing keyValueSection entry,
                // unparsable number) is caught below, and the five value columns are then cleared
                // so the recycled view shows no earlier figures.
                val data = table11[position]


                // Rows with rowData show the open toggle with no margin. Rows without rowData hide
                // it and give the label an 80-pixel left margin.
                var params = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                AppLog.d(data.toString())
                if (!data.rowData.isEmpty()) {
                    mBinding.dropClose.visibility = View.VISIBLE
                    mBinding.valueParticularBalance.layoutParams = params
                    params.setMargins(0, 0, 0, 0);
                } else {
                    mBinding.dropClose.visibility = View.GONE
                    mBinding.valueParticularBalance.layoutParams = params
                    params.setMargins(80, 0, 0, 0);

                }
                // Listeners are set again on every bind because holders are recycled. Each expand
                // builds a fresh nested adapter from this row's rowData.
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

                // Collapsing only hides the nested list and swaps the toggles back; the nested
                // adapter stays attached.
                mBinding.dropOpen.setOnClickListener {

                    mBinding.dropOpen.visibility = View.GONE
                    mBinding.dropClose.visibility = View.VISIBLE
                    mBinding.recyclerViewSubBalanceSheet.visibility = View.GONE
                }


                // The label is set before the figures, so it still shows when a figure fails to
                // parse.
                mBinding.valueParticularBalance.text = data.particular

                // Each figure is parsed as a Double, divided by 10, and its string is formatted.
                // For example, "12345" becomes 1234.5, and "1234.5" is passed to twoDecimalPlace.
                // keyValueSection needs at least five entries. With fewer, the catch clears all
                // five columns, including any already filled.
                mBinding.valueDate1balance.text =
                    CommUtils.twoDecimalPlace(data.keyValueSection[0].toDouble().div(10).toString())

                mBinding.valueDate2balance.text =
                    CommUtils.twoDecimalPlace(data.keyValueSection[1].toDouble().div(10).toString())

                mBinding.valueDate3balance.text =
                    CommUtils.twoDecimalPlace(data.keyValueSection[2].toDouble().div(10).toString())

                mBinding.valueDate4balance.text =
                    CommUtils.twoDecimalPlace(data.keyValueSection[3].toDouble().div(10).toString())

                mBinding.valueDate5balance.text =
                    CommUtils.twoDecimalPlace(data.keyValueSection[4].toDouble().div(10).toString())
            } catch (e: Exception) {
                e.printStackTrace()
                mBinding.valueDate1balance.text = ""
                mBinding.valueDate2balance.text = ""
                mBinding.valueDate3balance.text = ""
                mBinding.valueDate4balance.text = ""
                mBinding.valueDate5balance.text = ""
            }
        }

    }
}
