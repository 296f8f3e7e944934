/*
 * Shows fund-history rows in a RecyclerView, or a single placeholder row when there is no history.
 * The view type comes from whether the list is empty, not from the position, and getItemCount
 * reports 1 for an empty list, so types and counts stay consistent. The list passed in is the live
 * backing store. addItems appends and refreshes, while clearItems empties without notifying. Each
 * detail row shows amount, bank, time, transaction id, mode and status, and colours the status
 * badge from its text.
 */
package com.solnonex.xts.view.fundTransfer.status

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.solnonex.xts.R
import com.solnonex.xts.data.models.payment.FundHistory
import com.solnonex.xts.databinding.EmptyViewBinding
import com.solnonex.xts.databinding.ItemFundHistoryDetailBinding
import com.solnonex.xts.utils.CommUtils
import com.solnonex.xts.utils.validator.DateTimeFormatter
import com.solnonex.xts.view.base.BaseViewHolder

class StatusDetailAdapter(var mContext: Context, val fundHistoryList: ArrayList<FundHistory>) :
    RecyclerView.Adapter<BaseViewHolder>() {

    companion object {
    }

    /**
     * Appends to the existing rows rather than replacing them, then redraws everything with
     * notifyDataSetChanged.
     */
    fun addItems(list: List<FundHistory>) {
        fundHistoryList.addAll(list)
        notifyDataSetChanged()
    }

    /**
     * The RecyclerView is not told of this change, so the display updates only on the next notify,
     * such as the one in addItems.
     */
    fun clearItems() {
        fundHistoryList.clear()
    }

    /**
     * Type 1 builds a detail row, while type 0 and any unknown type fall back to the empty
     * placeholder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return when (viewType) {
            0 -> EmptyViewHolder(
                EmptyViewBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent, false
                )
            )
            1 -> FundDetailViewHolder(
                ItemFundHistoryDetailBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent, false
                )
            )
            else -> EmptyViewHolder(
                EmptyViewBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent, false
                )
            )
        }
    }

    /**
     * Every position gets the same type. With 3 items, positions 0 to 2 all return 1, and with no
     * items the single position 0 returns 0.
     */
    override fun getItemViewType(position: Int): Int {

        return when {
            fundHistoryList.isNotEmpty() -> 1
            else -> 0
        }
    }

    /**
     * An empty list still reports one item, so the placeholder row is shown.
     */
    override fun getItemCount(): Int {
        return when {
            fundHistoryList.size > 0 -> fundHistoryList.size
            else -> 1
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        holder.onBind(position)
        holder.itemViewType
    }

    inner class FundDetailViewHolder(val mBinding: ItemFundHistoryDetailBinding) :
        BaseViewHolder(mBinding.root) {
        override fun onBind(position: Int) {
            try {
                // Indexing by position is in range because this holder is created only when the
                // list is non-empty and the count equals its size.
                val fundHistory: FundHistory = fundHistoryList[position]
                // Flushes pending data-binding updates before the fields are set directly below.
                mBinding.executePendingBindings()


                mBinding.amountValue.text = fundHistory.amount.toString()
                mBinding.bankName.text = fundHistory.bankName
                // Joins the formatted time and date of transactionTime as "<time> | <date>".
                mBinding.timeText.text = DateTimeFormatter.getTimeForFundsHistory(fundHistory.transactionTime).plus(" | ").plus(DateTimeFormatter.getDateForFundHistory(fundHistory.transactionTime))
                mBinding.transactionIdValue.text = fundHistory.transactionId
                mBinding.transactionModeValue.text = fundHistory.paymentMode
                mBinding.transactionStatusValue.text = fundHistory.transactionStatus

                // One rounded drawable is created per bind and set as the badge background. Its
                // colour is set later on the same object, and the white centred text is then
                // recoloured in each branch.
                val shape = GradientDrawable()
                shape.cornerRadius = 5f

                mBinding.transactionStatusValue.background = shape
                mBinding.transactionStatusValue.setTextColor(Color.WHITE)
                mBinding.transactionStatusValue.gravity = Gravity.CENTER

                // The comparison is exact and case-sensitive. "Initiated" and any other text, such
                // as "success", use the open-order colours, and only "Success" uses the completed
                // colours.
                if (fundHistory.transactionStatus == "Initiated") {

                    shape.setColor(CommUtils.setThemeColor(mContext, R.attr.openOrderBg))
                    mBinding.transactionStatusValue.background = shape

                    mBinding.transactionStatusValue.setTextColor(CommUtils.setThemeColor(mContext, R.attr.openOrderTextColor))
                } else if (fundHistory.transactionStatus == "Success") {

                    shape.setColor(CommUtils.setThemeColor(mContext, R.attr.completedOrderBg))
                    mBinding.transactionStatusValue.background = shape

                    mBinding.transactionStatusValue.setTextColor(CommUtils.setThemeColor(mContext, R.attr.completedOrderTextColor))
                } else {

                    shape.setColor(CommUtils.setThemeColor(mContext, R.attr.openOrderBg))
                    mBinding.transactionStatusValue.background = shape

                    mBinding.transactionStatusValue.setTextColor(
                        CommUtils.setThemeColor(
                            mContext,
                            R.attr.openOrderTextColor
                        )
                    )
                }

            } catch (e: Exception) {
                // If binding fails, the error is printed and the row is left partly filled.
                e.printStackTrace()
            }
        }
    }

    inner class EmptyViewHolder(val mBinding: EmptyViewBinding) :
        BaseViewHolder(mBinding.root) {
        /**
         * The placeholder has no data to bind, so only pending bindings are flushed.
         */
        override fun onBind(position: Int) {
            mBinding.executePendingBindings()
        }
    }
}
