/*
 * Renders a list of peer companies in a RecyclerView, with one row per PeerTable, or a single
 * placeholder row when the list is empty. getItemCount and getItemViewType both read mList, and
 * onCreateViewHolder picks the holder class from that view type. Each holder fills its own views
 * in onBind, which the adapter calls with the row position, and BasketViewHolder reads the
 * matching PeerTable from mList itself.
 */
package com.solnonex.xts.view.fundamentals.peerComparison

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.solnonex.xts.data.models.fundamentals.PeerTable
import com.solnonex.xts.databinding.EmptyViewBinding
import com.solnonex.xts.databinding.ItemPeerFundamentalBinding
import com.solnonex.xts.utils.AppLog
import com.solnonex.xts.utils.CommUtils
import com.solnonex.xts.view.base.BaseViewHolder

class PeerComparisonFundamentalAdapter constructor(val context: Context, val mList: ArrayList<PeerTable>?, val viewModel: PeerComparisonViewModel) : RecyclerView.Adapter<BaseViewHolder>() {


    companion object {
        private const val EMPTY_VIEW_TYPE = 0
        private const val ITEM_VIEW_TYPE_BASKET = 1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return when (viewType) {
            EMPTY_VIEW_TYPE -> {
                val layoutBinding = EmptyViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                EmptyViewHolder(layoutBinding)
            }
            ITEM_VIEW_TYPE_BASKET -> {
                val itemBinding = ItemPeerFundamentalBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                BasketViewHolder(itemBinding)
            }
            else -> {
                // Unknown view types fall back to the empty layout, so a holder is always
                // returned.
                val layoutBinding = EmptyViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                EmptyViewHolder(layoutBinding)
            }
        }
    }

    /**
     * The type depends only on whether the whole list is empty, not on the position, so with an
     * empty list the single row at position 0 gets EMPTY_VIEW_TYPE.
     */
    override fun getItemViewType(position: Int): Int {

        return if (!mList!!.isEmpty()) {
            ITEM_VIEW_TYPE_BASKET
        } else {
            EMPTY_VIEW_TYPE

        }
    }

    // An empty list still shows one row for the empty view
    override fun getItemCount(): Int {

        return if (mList!!.size > 0) mList!!.size else 1
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        holder.onBind(position)
    }

    inner class EmptyViewHolder(val mBinding: EmptyViewBinding) : BaseViewHolder(mBinding.root) {

        override fun onBind(position: Int) {
            mBinding.executePendingBindings()

        }


    }

    inner class BasketViewHolder(val mBinding: ItemPeerFundamentalBinding) : BaseViewHolder(mBinding.root) {

        override fun onBind(position: Int) {
            // Any exception while filling the row is printed and swallowed, so the fields after
            // the failing one keep their previous text.
            try {

                // The position indexes mList directly because rows map one-to-one to entries when
                // the list is non-empty. The last field, mCAP, is divided by 10,000,000, so
                // 25000000000 becomes 2500.0 before twoDecimalPlace formats it.
                val tableData: PeerTable? = mList?.get(position)


                AppLog.d(tableData.toString())
                mBinding.valPeerCompanies.text = tableData!!.sNAME
                mBinding.valPrice.text = CommUtils.twoDecimalPlace(tableData!!.cLOSE1)
                mBinding.valChargeInRs.text = CommUtils.twoDecimalPlace(tableData!!.cHANGE)
                mBinding.valChargePer.text = tableData!!.pER_CHANGE
                mBinding.valEps.text = CommUtils.roundToTickSize(tableData!!.ePSc, 2.0)
                mBinding.valTtm.text = CommUtils.twoDecimalPlace(tableData!!.pE)
                mBinding.valVolume.text = CommUtils.twoDecimalPlace(tableData!!.vOLUME)
                mBinding.valReturn.text = tableData!!.perReturn
                // Market cap shown in crores
                mBinding.valMCAP.text = CommUtils.twoDecimalPlace((tableData!!.mCAP.toDouble() / 10000000).toString())

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

    }


}
