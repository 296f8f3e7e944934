/*
 * Shows a list of price alerts in a RecyclerView, or a single placeholder row when the list is
 * empty. The list instance comes from the caller and is changed in place by addItems and
 * clearItems, so the caller and the adapter share it. getItemCount and getItemViewType decide
 * between one empty row and one detail row per alert. onCreateViewHolder inflates the matching
 * binding, and onBindViewHolder passes the position to that holder's onBind. Each detail row
 * styles its badges from the alert's fields and sends edit and delete taps to the view model.
 */
package com.solnonex.xts.view.alert.alertList

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.solnonex.xts.R
import com.solnonex.xts.core.ConfigData
import com.solnonex.xts.data.models.alert.AlertDetails
import com.solnonex.xts.databinding.EmptyViewBinding
import com.solnonex.xts.databinding.ItemAlertDetailBinding
import com.solnonex.xts.utils.CommUtils
import com.solnonex.xts.utils.validator.DateTimeFormatter
import com.solnonex.xts.view.base.BaseViewHolder

/**
 * context is used only for theme colours, drawables and strings while rows are bound.
 * alertListViewModel receives the edit and delete taps.
 */
class AlertDetailAdapter(
    private val context: Context,
    private val alertList: ArrayList<AlertDetails>,
    val alertListViewModel: AlertListViewModel
) :RecyclerView.Adapter<BaseViewHolder>(){

    /**
     * Type 0 is returned only while the list is empty, and type 1 for every position otherwise, so
     * the list never mixes the two.
     */
    companion object {
        private const val ITEM_VIEW_TYPE_EMPTY = 0
        private const val ITEM_VIEW_TYPE_BASIC = 1
    }

    /**
     * Appends after any existing items and redraws every row, so a caller that wants to replace
     * the contents must call clearItems first.
     */
    fun addItems(list: List<AlertDetails>){
        alertList.addAll(list)
        notifyDataSetChanged()
    }

    /**
     * Only empties the shared list and does not notify the RecyclerView. The rows on screen stay
     * until the next notify call, such as the one in addItems.
     */
    fun clearItems(){
        alertList.clear()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return when (viewType) {
            ITEM_VIEW_TYPE_EMPTY -> {
                val binding =
                    EmptyViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                EmptyViewHolder(
                    binding
                )
            }
            ITEM_VIEW_TYPE_BASIC -> {
                val binding = ItemAlertDetailBinding.inflate(
                    LayoutInflater.from(parent.context), parent,
                    false
                )
                AlertDetailViewHolder(
                    binding
                )
            }
            else -> {
                // An unknown view type falls back to the empty placeholder, so this method always
                // returns a holder.
                val binding =
                    EmptyViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                EmptyViewHolder(
                    binding
                )
            }
        }
    }

    /**
     * The position is ignored: the type depends only on whether the list has any items.
     */
    override fun getItemViewType(position: Int): Int {
        return if (alertList.isNotEmpty()) {
            ITEM_VIEW_TYPE_BASIC
        } else {
            ITEM_VIEW_TYPE_EMPTY
        }
    }

    /**
     * Reports one row for an empty list so the placeholder can be shown. For example, 0 alerts
     * give a count of 1 with type 0, while 3 alerts give a count of 3, all of type 1.
     */
    override fun getItemCount(): Int {
        return if (alertList.size > 0) {
            alertList.size
        } else {
            1
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        // All per-row work happens in the holder's onBind, which reads alertList at this same
        // position.
        holder.onBind(position)

        when (holder.itemViewType) {
            ITEM_VIEW_TYPE_EMPTY -> {
            }
            ITEM_VIEW_TYPE_BASIC -> {
            }
        }
    }

    inner class EmptyViewHolder(val mBinding: EmptyViewBinding) : BaseViewHolder(mBinding.root) {
        override fun onBind(position: Int) {
            // The placeholder row has no data, so this only flushes pending data-binding updates.
            mBinding.executePendingBindings()
        }
    }

    inner class AlertDetailViewHolder(val mBinding: ItemAlertDetailBinding)
        :BaseViewHolder(mBinding.root){

        @SuppressLint("SetTextI18n")
        override fun onBind(position: Int) {
            // Any failure while binding one row is printed and skipped, leaving that row partly
            // bound with its edit and delete icons hidden.
            try {
                // The position is in range here because this holder type is created only when
                // alertList is non-empty, and the count then equals its size.
                val alertDetail = alertList[position]

                mBinding.executePendingBindings()

                // Type 3 gets a blue "S" badge, and its delete call sends "Security". Every other
                // type gets an orange "I" badge and sends "Index".
                if (alertDetail.marketAlertType == 3) {
                    mBinding.txtAlertType.setTextColor(
                        CommUtils.setThemeColor(
                            context,
                            R.attr.openOrderTextColor
                        )
                    )
                    mBinding.txtAlertType.background =
                        ContextCompat.getDrawable(context, R.drawable.circular_ring_blue_filled)
                    mBinding.txtAlertType.text = "S"
                } else {
                    mBinding.txtAlertType.setTextColor(
                        CommUtils.setThemeColor(
                            context,
                            R.attr.rejectedOrderTextColor
                        )
                    )
                    mBinding.txtAlertType.background =
                        ContextCompat.getDrawable(context, R.drawable.circular_ring_orange_filled)
                    mBinding.txtAlertType.text = "I"
                }

                // The key is mapped to a name through ConfigData and compared against five names.
                // All five use the same green styling and differ only in the label string.
                if (ConfigData.getMarketAlertWhenPriceTypeByKey(alertDetail.marketAlertWhenPrice) == "Less") {
                    mBinding.txtAlertActionType.setTextColor(
                        CommUtils.setThemeColor(
                            context,
                            R.attr.completedOrderTextColor
                        )
                    )
                    mBinding.txtAlertActionType.background =
                        ContextCompat.getDrawable(context, R.drawable.circular_ring_green_filled)
                    mBinding.txtAlertActionType.text = context.getString(R.string.less)
                } else if (ConfigData.getMarketAlertWhenPriceTypeByKey(alertDetail.marketAlertWhenPrice) == "LessOrEqual") {
                    mBinding.txtAlertActionType.setTextColor(
                        CommUtils.setThemeColor(
                            context,
                            R.attr.completedOrderTextColor
                        )
                    )
                    mBinding.txtAlertActionType.background =
                        ContextCompat.getDrawable(context, R.drawable.circular_ring_green_filled)
                    mBinding.txtAlertActionType.text = context.getString(R.string.lessOrEqual)
                } else if (ConfigData.getMarketAlertWhenPriceTypeByKey(alertDetail.marketAlertWhenPrice) == "Greater") {
                    mBinding.txtAlertActionType.setTextColor(
                        CommUtils.setThemeColor(
                            context,
                            R.attr.completedOrderTextColor
                        )
                    )
                    mBinding.txtAlertActionType.background =
                        ContextCompat.getDrawable(context, R.drawable.circular_ring_green_filled)
                    mBinding.txtAlertActionType.text = context.getString(R.string.greater)
                } else if (ConfigData.getMarketAlertWhenPriceTypeByKey(alertDetail.marketAlertWhenPrice) == "GreaterOrEqual") {
                    mBinding.txtAlertActionType.setTextColor(
                        CommUtils.setThemeColor(
                            context,
                            R.attr.completedOrderTextColor
                        )
                    )
                    mBinding.txtAlertActionType.background =
                        ContextCompat.getDrawable(context, R.drawable.circular_ring_green_filled)
                    mBinding.txtAlertActionType.text = context.getString(R.string.greaterOrEqual)
                } else if (ConfigData.getMarketAlertWhenPriceTypeByKey(alertDetail.marketAlertWhenPrice) == "Equal") {
                    mBinding.txtAlertActionType.setTextColor(
                        CommUtils.setThemeColor(
                            context,
                            R.attr.completedOrderTextColor
                        )
                    )
                    mBinding.txtAlertActionType.background =
                        ContextCompat.getDrawable(context, R.drawable.circular_ring_green_filled)
                    mBinding.txtAlertActionType.text = context.getString(R.string.equal)
                }

                // Both ConfigData lookups use !!, so a segment they don't recognise throws, and
                // the catch below then hides the row's action icons.
                mBinding.scripName.text =
                    CommUtils.getSymbolName(
                        alertDetail.description,
                        ConfigData.getExchangeSegment(alertDetail.exchangeSegment.toString())!!
                    )
                mBinding.exchangeSegment.text =
                    ConfigData.getExchange(alertDetail.exchangeSegment.toString())!!
                mBinding.remark.text = alertDetail.remarks

                // Null or empty remarks collapse the view so that it takes no space.
                if (alertDetail.remarks.isNullOrEmpty()) {
                    mBinding.remark.visibility = View.GONE
                } else {
                    mBinding.remark.visibility = View.VISIBLE
                }

                mBinding.alertValue.text = alertDetail.alertPrice.toString()
                // The expiry date goes through two DateTimeFormatter steps, with the first result
                // feeding the second, before it is displayed.
                mBinding.expireDateValue.text =
                    DateTimeFormatter.getDateForAlert(
                        DateTimeFormatter.getCurrentDateForGTD(alertDetail.expiryDate)
                    )

                mBinding.marketAlertState.text = alertDetail.marketAlertState
                // Only alerts in state PENDING show the edit and delete icons. Any other state
                // hides both icons, though the listeners below are still attached.
                if (alertDetail.marketAlertState == "PENDING") {
                    mBinding.marketAlertState.setTextColor(
                        CommUtils.setThemeColor(
                            context,
                            R.attr.openOrderTextColor
                        )
                    )
                    mBinding.iconEditManageWl.visibility = View.VISIBLE
                    mBinding.iconDeleteManageWl.visibility = View.VISIBLE
                } else {
                    mBinding.marketAlertState.setTextColor(
                        CommUtils.setThemeColor(
                            context,
                            R.attr.completedOrderTextColor
                        )
                    )
                    mBinding.iconEditManageWl.visibility = View.GONE
                    mBinding.iconDeleteManageWl.visibility = View.GONE
                }

                // The listeners capture this row's alertDetail and are set again on every bind, so
                // a recycled holder acts on the alert it currently shows.
                mBinding.iconEditManageWl.setOnClickListener { alertListViewModel.editAlert(alertDetail) }

                mBinding.iconDeleteManageWl.setOnClickListener {
                    val alertType: String = if (alertDetail.marketAlertType == 3) {
                        "Security"
                    } else {
                        "Index"
                    }
                    alertListViewModel.deleteAlert(alertType, alertDetail.iD)
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
                mBinding.iconEditManageWl.visibility = View.GONE
                mBinding.iconDeleteManageWl.visibility = View.GONE
                // Clearing the listeners keeps a recycled holder from acting on the alert it
                // showed before the failure.
                mBinding.iconEditManageWl.setOnClickListener(null)
                mBinding.iconDeleteManageWl.setOnClickListener(null)
            }
        }
    }
}
