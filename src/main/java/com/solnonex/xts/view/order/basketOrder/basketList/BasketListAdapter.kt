/*
 * Shows the user's baskets as cards in a RecyclerView, or one placeholder row when basketList is
 * empty. Holders read basketList directly at bind time. Each card's delete icon opens a
 * confirmation dialog that hands the basket name to BasketListViewModel.deleteBasketGroup. Tapping
 * a card replaces the MainActivity container with BasketScripFragment, passing the basket's
 * details in a Bundle.
 */
package com.solnonex.xts.view.order.basketOrder.basketList

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.solnonex.xts.R
import com.solnonex.xts.data.models.basket.BasketListItem
import com.solnonex.xts.databinding.EmptyViewBinding
import com.solnonex.xts.databinding.ItemBasketBinding
import com.solnonex.xts.view.base.BaseViewHolder
import com.solnonex.xts.view.main.MainActivity
import com.solnonex.xts.view.order.basketOrder.basketScrips.BasketScripFragment

import java.util.ArrayList

class BasketListAdapter(
    val context: Context?,
    val basketList: ArrayList<BasketListItem>,
    var basketListViewModel: BasketListViewModel
) :
    RecyclerView.Adapter<BaseViewHolder>() {

    /**
     * These are view-type codes. getItemViewType returns EMPTY_VIEW for every position when
     * basketList is empty and ITEM_VIEW otherwise, and onCreateViewHolder switches on them.
     */
    private val EMPTY_VIEW = 0
    private val ITEM_VIEW = 1

    /**
     * Any unrecognised view type falls through to the empty-view holder, so a holder is always
     * returned.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return when (viewType) {
            EMPTY_VIEW -> {
                val dataBinding = EmptyViewBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                EmptyViewHolder(dataBinding)
            }
            ITEM_VIEW -> {
                val dataBinding = ItemBasketBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                BasketViewHolder(dataBinding)
            }
            else -> {
                val dataBinding = EmptyViewBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                EmptyViewHolder(dataBinding)
            }
        }
    }

    /**
     * Builds and shows a confirmation dialog from custom_xts_dailog. Only the OK button calls
     * basketListViewModel.deleteBasketGroup; Cancel, Close and touching outside just dismiss the
     * dialog. The context must be non-null, because it is force-unwrapped for the resources and
     * strings.
     */
    fun deleteScript(basketName: String) {
        val inflater: LayoutInflater? = LayoutInflater.from(context)

        val dialogView: View = inflater!!.inflate(R.layout.custom_xts_dailog, null)

        val dialog: AlertDialog.Builder = AlertDialog.Builder(context, R.style.CustomAlertDialog)

        // The dialog is created before the listeners are wired, so each click handler can dismiss
        // this same instance.
        val dialogCreate: AlertDialog = dialog.create()

        val txtMessage: TextView = dialogView.findViewById(R.id.txtMessage)
        txtMessage.text =
            context!!.resources.getString(R.string.do_you_really_want_to_delete_this_basket)

        val buttonOK = dialogView.findViewById(com.solnonex.R.id.buttonOK) as Button
        buttonOK.text = context.getString(R.string.yesDelete)
        val buttonCancel =
            dialogView.findViewById(com.solnonex.R.id.buttonCancel) as TextView
        val btnClose =
            dialogView.findViewById(com.solnonex.R.id.btnClose) as TextView

        buttonOK.setOnClickListener {
            basketListViewModel.deleteBasketGroup(basketName)
            dialogCreate.dismiss()
        }

        buttonCancel.setOnClickListener {
            dialogCreate.dismiss()
        }

        btnClose.setOnClickListener {
            dialogCreate.dismiss()
        }

        // The custom view is attached before show(), so the dialog displays it rather than builder
        // content.
        dialogCreate.setView(dialogView)
        dialogCreate.show()
        dialogCreate.setCanceledOnTouchOutside(true)
    }

    override fun getItemViewType(position: Int): Int {
        // Position is ignored here. The type depends only on whether the list has items, which
        // matches the single placeholder row that getItemCount reports for an empty list.
        return if (basketList.isNotEmpty()) ITEM_VIEW else EMPTY_VIEW
    }

    override fun getItemCount(): Int {
        // A single empty-view row is shown when there are no baskets
        return if (basketList.size > 0) basketList.size else 1
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        // Binding is delegated to the holder's own onBind, which looks up basketList at this
        // position.
        holder.onBind(position)
        when (holder.itemViewType) {
            EMPTY_VIEW -> {

            }
            ITEM_VIEW -> {
            }
        }
    }


    inner class EmptyViewHolder constructor(val mBinding: EmptyViewBinding) :
        BaseViewHolder(mBinding.root) {
        override fun onBind(position: Int) {
            mBinding.executePendingBindings()
        }
    }

    /**
     * Fills one card from basketList[position] and wires its delete icon and card tap. Any
     * exception while binding is printed, and the row is left partly bound.
     */
    inner class BasketViewHolder constructor(val mBinding: ItemBasketBinding) :
        BaseViewHolder(mBinding.root) {
        @SuppressLint("SetTextI18n")
        override fun onBind(position: Int) {

            try {

                val mBasketListItem = basketList.get(position)
                mBinding.basketName.text = mBasketListItem.basketName

                mBinding.txtItemCount.text = "${mBasketListItem.basketData?.size} items"

                // The date comes from the ViewModel's single basketDate field, so every row shows
                // the same created-on text.
                mBinding.txtCreatedOn.text = "Created On : "+basketListViewModel.basketDate

                mBinding.iconDelete.setOnClickListener {
                    deleteScript(mBasketListItem.basketName)
                }

                // Tapping opens BasketScripFragment with the basket's name, the displayed date
                // text and an ArrayList copy of its data. addToBackStack lets Back return to this
                // list. The cast requires context to be a MainActivity.
                mBinding.basketCard.setOnClickListener {
                    val bundle = Bundle()
                    bundle.putString("BASKET_NAME", mBasketListItem.basketName)
                    bundle.putString("BASKET_DATE", mBinding.txtCreatedOn.text.toString())
                    bundle.putParcelableArrayList(
                        "BASKET_DATA",
                        ArrayList(mBasketListItem.basketData)
                    )
                    bundle.putInt(
                        "navigationScreenName",
                        44
                    )
                    val basketScripFragment = BasketScripFragment()
                    basketScripFragment.setArguments(bundle)
                    (context as MainActivity).supportFragmentManager.beginTransaction()
                        .replace(com.solnonex.R.id.container, basketScripFragment)
                        .addToBackStack(null)
                        .commit()
                }

                mBinding.executePendingBindings()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    companion object {
    }
}
