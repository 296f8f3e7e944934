/*
 * Shows a table of quarterly financial figures in a RecyclerView, one row per entry of table11,
 * each with a label and eight quarter values. getItemCount and getItemViewType look only at
 * whether table11 is empty: an empty list gives one placeholder row, otherwise every row uses the
 * data layout. onBindViewHolder hands each position to its holder's onBind. CorpViewHolder parses
 * yearCount on every bind to choose which quarter columns are visible. Apart from the "Audited /
 * UnAudited" row, it divides each value by 10 and formats it with CommUtils.twoDecimalPlace.
 */
package com.solnonex.xts.view.fundamentals.financials

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.solnonex.xts.databinding.EmptyViewBinding
import com.solnonex.xts.databinding.ItemQuarterlyResultFundamentalBinding
import com.solnonex.xts.utils.CommUtils
import com.solnonex.xts.view.base.BaseViewHolder

/**
 * The constructor parameters are kept as properties (table11 at its declaration, the rest in
 * init). yearCount stays a String and is parsed again on each bind.
 */
class QuarterlyResultFundamentalAdapter(
    context: Context,
    lables: ArrayList<Any>,
    table11: ArrayList<Any>,
    any: Any?,
    yearCount: String
) : RecyclerView.Adapter<BaseViewHolder>() {

    /**
     * The list passed in is kept as the same object, not copied, so item count, view type and
     * binding all read its contents at the time they are called.
     */
    val table11: ArrayList<Any> = table11
    val lables: ArrayList<Any>
    /**
     * Read by CorpViewHolder.onBind through toInt(), so it must hold a plain integer such as "5"
     * for any row to be filled in.
     */
    var yearCount:String

    /**
     * Placeholder holder used when table11 is empty; its bind only flushes pending data-binding
     * work and shows no data.
     */
    inner class EmptyViewHolder(val mBinding: EmptyViewBinding) : BaseViewHolder(mBinding.root) {
        override fun onBind(position: Int) {
            mBinding.executePendingBindings()
        }

    }

    val context: Context

    /**
     * viewType comes from getItemViewType: 1 gives the quarterly row layout, and every other
     * value, in practice 0, gives the empty view.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val viewHolder: BaseViewHolder = when (viewType) {
            1 -> {
                var bindingView: ItemQuarterlyResultFundamentalBinding =
                    ItemQuarterlyResultFundamentalBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                CorpViewHolder(bindingView)
            }
            else -> {
                val bindingView: EmptyViewBinding =
                    EmptyViewBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                EmptyViewHolder(bindingView)
            }
        }
        return viewHolder

    }

    /**
     * The type depends on list emptiness, not on position, so all rows share one type: 4 rows give
     * type 1 at every position, and an empty list gives type 0 for its single placeholder row.
     */
    override fun getItemViewType(position: Int): Int {
        return if (table11.isNotEmpty()) 1 else 0
    }

    /**
     * An empty list still reports 1 item so the placeholder appears; since that item has type 0,
     * table11[0] is never read on an empty list.
     */
    override fun getItemCount(): Int {
        return if (table11.size > 0) {
            table11.size
        } else {
            1
        }

    }
    /**
     * All binding logic lives in the holders, so this only passes the position on.
     */
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        holder.onBind(position)
    }

    /**
     * Binds one table11 row into a label field and eight quarter fields.
     */
    inner class CorpViewHolder(val mBinding: ItemQuarterlyResultFundamentalBinding) : BaseViewHolder(mBinding.root) {
        @SuppressLint("SimpleDateFormat")
        override fun onBind(position: Int) {
            // Any failure while parsing, casting or indexing is caught here, so a bad row stops
            // its own bind without crashing the list.
            try {
                // Holders are recycled, so all nine fields are blanked first; if the bind then
                // fails part way, the unfilled fields show nothing rather than text from an
                // earlier row.
                mBinding.valueParticularQuarterly.setText("")
                mBinding.valueDate1Quarterly.setText("")
                mBinding.valueDate2Quarterly.setText("")
                mBinding.valueDate3Quarterly.setText("")
                mBinding.valueDate4Quarterly.setText("")
                mBinding.valueDate5Quarterly.setText("")
                mBinding.valueDate6Quarterly.setText("")
                mBinding.valueDate7Quarterly.setText("")
                mBinding.valueDate8Quarterly.setText("")
                var row = table11[position]
                // yearCount must parse as an Int, or the catch below ends the bind before any value
                // is set. Values outside 3 to 8 change no visibility. The 8 case sets only columns
                // 4 to 8 to VISIBLE, so columns 2 and 3 keep whatever visibility the recycled view
                // already had.
                when(yearCount.toInt()){
                    // For example, yearCount "3" keeps columns 2 and 3 visible and hides 4 to 8.
                    // Column 1 is never hidden by any branch.
                    3 -> {
                        mBinding.valueDate2Quarterly.setVisibility(View.VISIBLE)
                        mBinding.valueDate3Quarterly.setVisibility(View.VISIBLE)
                        mBinding.valueDate8Quarterly.setVisibility(View.GONE)
                        mBinding.valueDate7Quarterly.setVisibility(View.GONE)
                        mBinding.valueDate6Quarterly.setVisibility(View.GONE)
                        mBinding.valueDate5Quarterly.setVisibility(View.GONE)
                        mBinding.valueDate4Quarterly.setVisibility(View.GONE)
                    }
                    4 -> {
                        mBinding.valueDate2Quarterly.setVisibility(View.VISIBLE)
                        mBinding.valueDate3Quarterly.setVisibility(View.VISIBLE)
                        mBinding.valueDate4Quarterly.setVisibility(View.VISIBLE)
                        mBinding.valueDate8Quarterly.setVisibility(View.GONE)
                        mBinding.valueDate7Quarterly.setVisibility(View.GONE)
                        mBinding.valueDate6Quarterly.setVisibility(View.GONE)
                        mBinding.valueDate5Quarterly.setVisibility(View.GONE)
                    }
                    5 -> {
                        mBinding.valueDate2Quarterly.setVisibility(View.VISIBLE)
                        mBinding.valueDate3Quarterly.setVisibility(View.VISIBLE)
                        mBinding.valueDate4Quarterly.setVisibility(View.VISIBLE)
                        mBinding.valueDate5Quarterly.setVisibility(View.VISIBLE)
                        mBinding.valueDate8Quarterly.setVisibility(View.GONE)
                        mBinding.valueDate7Quarterly.setVisibility(View.GONE)
                        mBinding.valueDate6Quarterly.setVisibility(View.GONE)
                    }
                    6 -> {
                        mBinding.valueDate2Quarterly.setVisibility(View.VISIBLE)
                        mBinding.valueDate3Quarterly.setVisibility(View.VISIBLE)
                        mBinding.valueDate4Quarterly.setVisibility(View.VISIBLE)
                        mBinding.valueDate5Quarterly.setVisibility(View.VISIBLE)
                        mBinding.valueDate6Quarterly.setVisibility(View.VISIBLE)
                        mBinding.valueDate8Quarterly.setVisibility(View.GONE)
                        mBinding.valueDate7Quarterly.setVisibility(View.GONE)
                    }
                    7 -> {
                        mBinding.valueDate2Quarterly.setVisibility(View.VISIBLE)
                        mBinding.valueDate3Quarterly.setVisibility(View.VISIBLE)
                        mBinding.valueDate4Quarterly.setVisibility(View.VISIBLE)
                        mBinding.valueDate5Quarterly.setVisibility(View.VISIBLE)
                        mBinding.valueDate6Quarterly.setVisibility(View.VISIBLE)
                        mBinding.valueDate7Quarterly.setVisibility(View.VISIBLE)
                        mBinding.valueDate8Quarterly.setVisibility(View.GONE)
                    }
                    8 -> {
                        mBinding.valueDate8Quarterly.setVisibility(View.VISIBLE)
                        mBinding.valueDate7Quarterly.setVisibility(View.VISIBLE)
                        mBinding.valueDate6Quarterly.setVisibility(View.VISIBLE)
                        mBinding.valueDate5Quarterly.setVisibility(View.VISIBLE)
                        mBinding.valueDate4Quarterly.setVisibility(View.VISIBLE)
                    }

                }
                // Each row is cast to ArrayList<String> and must hold at least 9 entries: index 0
                // is the label and indexes 1 to 8 are the quarter values. A shorter row throws
                // IndexOutOfBoundsException part way through, so the columns already bound keep
                // their new text and the rest stay blank.
                if ((arrayOf(row)[0] as ArrayList<String>)[0] == "Audited / UnAudited"){
                    // This header row is shown as raw text with no number parsing, so its entries
                    // may be any strings.
                    mBinding.valueParticularQuarterly.setText((arrayOf(row)[0] as ArrayList<String>)[0].replace("\\\\s", ""))
                    mBinding.valueDate1Quarterly.setText((arrayOf(row)[0] as ArrayList<String>)[1])
                    mBinding.valueDate2Quarterly.setText((arrayOf(row)[0] as ArrayList<String>)[2])
                    mBinding.valueDate3Quarterly.setText((arrayOf(row)[0] as ArrayList<String>)[3])
                    mBinding.valueDate4Quarterly.setText((arrayOf(row)[0] as ArrayList<String>)[4])
                    mBinding.valueDate5Quarterly.setText((arrayOf(row)[0] as ArrayList<String>)[5])
                    mBinding.valueDate6Quarterly.setText((arrayOf(row)[0] as ArrayList<String>)[6])
                    mBinding.valueDate7Quarterly.setText((arrayOf(row)[0] as ArrayList<String>)[7])
                    mBinding.valueDate8Quarterly.setText((arrayOf(row)[0] as ArrayList<String>)[8])
                }
                else {
                    // Data rows: an empty entry shows "NA"; any other entry must parse as a Double
                    // or the catch ends the bind. For example, "1234" becomes 1234.0 / 10 = 123.4,
                    // and "123.4" is passed to twoDecimalPlace.
                    mBinding.valueParticularQuarterly.setText((arrayOf(row)[0] as ArrayList<String>)[0])
                    mBinding.valueDate1Quarterly.setText(if ((arrayOf(row)[0] as ArrayList<String>)[1] == "") "NA" else CommUtils.twoDecimalPlace(((((arrayOf(row)[0] as ArrayList<String>)[1].toDouble())/10).toString())))
                    mBinding.valueDate2Quarterly.setText(if ((arrayOf(row)[0] as ArrayList<String>)[2] == "") "NA" else CommUtils.twoDecimalPlace(((((arrayOf(row)[0] as ArrayList<String>)[2].toDouble())/10).toString())))
                    mBinding.valueDate3Quarterly.setText(if ((arrayOf(row)[0] as ArrayList<String>)[3] == "") "NA" else CommUtils.twoDecimalPlace(((((arrayOf(row)[0] as ArrayList<String>)[3].toDouble())/10).toString())))
                    mBinding.valueDate4Quarterly.setText(if ((arrayOf(row)[0] as ArrayList<String>)[4] == "") "NA" else CommUtils.twoDecimalPlace(((((arrayOf(row)[0] as ArrayList<String>)[4].toDouble())/10).toString())))
                    mBinding.valueDate5Quarterly.setText(if ((arrayOf(row)[0] as ArrayList<String>)[5] == "") "NA" else CommUtils.twoDecimalPlace(((((arrayOf(row)[0] as ArrayList<String>)[5].toDouble())/10).toString())))
                    mBinding.valueDate6Quarterly.setText(if ((arrayOf(row)[0] as ArrayList<String>)[6] == "") "NA" else CommUtils.twoDecimalPlace(((((arrayOf(row)[0] as ArrayList<String>)[6].toDouble())/10).toString())))
                    mBinding.valueDate7Quarterly.setText(if ((arrayOf(row)[0] as ArrayList<String>)[7] == "") "NA" else CommUtils.twoDecimalPlace(((((arrayOf(row)[0] as ArrayList<String>)[7].toDouble())/10).toString())))
                    mBinding.valueDate8Quarterly.setText(if ((arrayOf(row)[0] as ArrayList<String>)[8] == "") "NA" else CommUtils.twoDecimalPlace(((((arrayOf(row)[0] as ArrayList<String>)[8].toDouble())/10).toString())))
                }

            } catch (e: Exception) {
                // The error is only printed; the user sees whatever fields were set before it was
                // thrown.
                e.printStackTrace()
            }

        }
    }

    companion object {}

    /**
     * Runs after the property initializers above, filling the three properties that have no
     * initializer at their declaration.
     */
    init {
        this.context = context
        this.yearCount = yearCount
        this.lables = lables
    }
}
