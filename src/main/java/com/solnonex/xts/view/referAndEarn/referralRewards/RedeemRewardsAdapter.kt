/*
 * Shows the user's referrals as a list, or a single empty-view row when there are none. Both the
 * item count and the view type depend only on whether the backing list is empty, so they always
 * agree on which of the two layouts is shown. Each referral row shows a name, a contact and a
 * status label, and the label and status icon are tinted from theme attributes.
 */
package com.solnonex.xts.view.referAndEarn.referralRewards

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.solnonex.xts.R
import com.solnonex.xts.core.ConfigData
import com.solnonex.xts.data.models.referAndEarn.ReferAndEarnDetail
import com.solnonex.xts.databinding.EmptyViewBinding
import com.solnonex.xts.databinding.ItemRewardsBinding
import com.solnonex.xts.utils.CommUtils
import com.solnonex.xts.view.base.BaseViewHolder

class RedeemRewardsAdapter(
    private val context: Context?,
    private val rewardsList: ArrayList<ReferAndEarnDetail>

) : RecyclerView.Adapter<BaseViewHolder>() {

    companion object

    @Override
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {

        // Type 1 inflates a referral row. Type 0, and any other type, inflates the empty view.
        return when (viewType) {
            1 -> {
                val mRewardsItemBinding = ItemRewardsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                RewardsViewHolder(mRewardsItemBinding)
            }
            0 -> {
                val emptyViewBinding = EmptyViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                EmptyViewHolder(emptyViewBinding)
            }
            else -> {
                val emptyViewBinding = EmptyViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                EmptyViewHolder(emptyViewBinding)
            }
        }

    }

    override fun getItemViewType(position: Int): Int {

        // Every position gets the same type. For example, with 3 referrals each of the 3 positions
        // is type 1, and with none the single position is type 0.
        return  if (rewardsList.isNotEmpty()) 1 else 0

    }

    /**
     * An empty list still reports one item, so that the empty view is bound at position 0.
     */
    override fun getItemCount(): Int {
        return if (rewardsList.size > 0) {
            rewardsList.size
        } else {
            1 // empty view
        }
    }

    /**
     * Appends the new referrals and redraws the whole list.
     */
    fun addItems(list: List<ReferAndEarnDetail>) {

        rewardsList.addAll(list)
        notifyDataSetChanged()
    }

    /**
     * Empties the backing list. Of these two methods, only addItems calls notifyDataSetChanged.
     */
    fun clearItems() {

        rewardsList.clear()

    }

    /**
     * Every holder fills in its own views in onBind, so the branches on the view type add nothing
     * further.
     */
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int){

        holder.onBind(position)
        when (holder.itemViewType) {

            1 -> {
            }
            0 -> {
            }
        }
    }

    /**
     * Binds one referral to a row. Name, contact and status are written only when present, so a
     * field that is skipped keeps the text the holder showed before.
     */
    inner class RewardsViewHolder(val mBinding: ItemRewardsBinding) : BaseViewHolder(mBinding.root) {

        @SuppressLint("SetTextI18n")
        override fun onBind(position: Int) {
                try {

                    // Any exception in this block, such as a missing position or a null context,
                    // is caught and printed, and the row keeps whatever it already showed.
                    val mReferAndEarnDetail = rewardsList[position]

                    mBinding.executePendingBindings()
                    if(mReferAndEarnDetail.referalName != null && mReferAndEarnDetail.referalName!!.length > 0)
                    {
                        mBinding.txtNameRowRedeemRewards.text = mReferAndEarnDetail.referalName
                    }
                    if(mReferAndEarnDetail.mobileNumber.isNotEmpty())
                    {
                        mBinding.txtContactRowRedeemRewards.text = mReferAndEarnDetail.mobileNumber

                    }
                    // The email is written to the same view as the mobile number, so when both are
                    // present the email is what is shown.
                    if(mReferAndEarnDetail.emailId.isNotEmpty())
                    {
                        mBinding.txtContactRowRedeemRewards.text = mReferAndEarnDetail.emailId

                    }

                    // The label comes from ConfigData.checkReferNEarnStatus. "Pending" and
                    // "Initiated" use the rejected-order colours, "Success" uses the
                    // completed-order colours and "Rejected" uses the cancel colours. Any other
                    // label leaves the status text and colours unchanged.
                    if ((ConfigData.checkReferNEarnStatus(mReferAndEarnDetail.referalStatus)) == "Pending" || (ConfigData.checkReferNEarnStatus(mReferAndEarnDetail.referalStatus)) == "Initiated") {
                    mBinding.txtStatusRowRedeemRewards.text = (ConfigData.checkReferNEarnStatus(mReferAndEarnDetail.referalStatus))
                    mBinding.txtStatusRowRedeemRewards.setTextColor(CommUtils.setThemeColor(context!!,R.attr.rejectedOrderTextColor))
                    mBinding.imgSuccessCount.setColorFilter(CommUtils.setThemeColor(context,R.attr.rejectedOrderBg))
                } else if ((ConfigData.checkReferNEarnStatus(mReferAndEarnDetail.referalStatus)) == "Success") {
                    mBinding.txtStatusRowRedeemRewards.text = (ConfigData.checkReferNEarnStatus(mReferAndEarnDetail.referalStatus))
                    mBinding.txtStatusRowRedeemRewards.setTextColor(CommUtils.setThemeColor(context!!,R.attr.completedOrderTextColor))
                    mBinding.imgSuccessCount.setColorFilter(CommUtils.setThemeColor(context,R.attr.completedOrderBg))
                }
                else if ((ConfigData.checkReferNEarnStatus(mReferAndEarnDetail.referalStatus)) == "Rejected") {
                    mBinding.txtStatusRowRedeemRewards.text = (ConfigData.checkReferNEarnStatus(mReferAndEarnDetail.referalStatus))
                    mBinding.txtStatusRowRedeemRewards.setTextColor(CommUtils.setThemeColor(context!!,R.attr.cancelOrderTextColor))
                    mBinding.imgSuccessCount.setColorFilter(CommUtils.setThemeColor(context,R.attr.cancelOrderBg))

                }
                }catch (e: Exception) {
                    e.printStackTrace()
                }
        }
    }

    /**
     * Holder for the single row shown when there are no referrals. It only flushes any pending
     * bindings.
     */
    inner class EmptyViewHolder(val mBinding: EmptyViewBinding)
        : BaseViewHolder(mBinding.root) {

        override fun onBind(position: Int) {

            mBinding.executePendingBindings()
        }

    }
}
