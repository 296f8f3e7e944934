/*
 * Shows the view model's authorizedDataResponse list as checkable rows and writes each row's
 * checkbox state back into that shared list. The adapter keeps no copy of the data: item count and
 * row contents are read straight from the view model. After every row toggle, the whole list is
 * scanned to set the activity's sellAuthChecked box and the view model's isSingleItemChecked flag,
 * which the fragment's select-all listener reads.
 */
package com.solnonex.xts.view.positionHolding.holding.revocate

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.recyclerview.widget.RecyclerView
import com.solnonex.xts.R
import com.solnonex.xts.data.models.holdings.AuthorizeData
import com.solnonex.xts.databinding.ItemAuthorizedDataBinding
import com.solnonex.xts.view.base.BaseViewHolder
import com.solnonex.xts.view.main.MainActivity

/**
 * context must be a MainActivity, because the row listener casts it to find sellAuthChecked.
 */
class AuthorizedDataAdapter(val context: Context?, var authorizationViewModel: AuthorizedDataViewModel)
    : RecyclerView.Adapter<BaseViewHolder>() {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        position: Int
    ): BaseViewHolder {

        val itemBinding = ItemAuthorizedDataBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return AuthorizationViewHolder(itemBinding)
    }

    override fun getItemCount(): Int = authorizationViewModel.authorizedDataResponse.size

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        holder.onBind(position)
    }

    inner class AuthorizationViewHolder(val binding: ItemAuthorizedDataBinding) : BaseViewHolder(binding.root) {
        override fun onBind(position: Int) {
            try {
                // Marks the holder as not recyclable, so a listener bound for one position stays
                // with that holder and is not handed to another position.
                setIsRecyclable(false)

                val data: AuthorizeData = authorizationViewModel.authorizedDataResponse[position]
                binding.apply {
                    txtISINNumber.text = data.ISIN
                    txtQty.text = data.quantity
                    // On a first bind no listener is attached yet, so restoring the saved state
                    // here does not run the sync logic below.
                    authChecked.isChecked = data.isSelected
                    txtRequestID.text = data.requestId
                    txtTransactionId.text = data.txnId
                    txtTransactionRequestID.text = data.txnReqId

                    // Keeps the "select all" checkbox in the toolbar in sync with the row selections
                    authChecked.setOnCheckedChangeListener { _, isChecked ->
                        authorizationViewModel.authorizedDataResponse[position].isSelected = isChecked

                        // The scan stops at the first unselected item. For example, with three
                        // rows where row 2 is cleared, the flag becomes true and the header is
                        // unchecked. The flag makes the fragment's header listener leave rows 1
                        // and 3 selected instead of clearing them all.
                        var allChecked = true
                        for (data in authorizationViewModel.authorizedDataResponse){
                            if (!data.isSelected){
                                allChecked = false
                                authorizationViewModel.isSingleItemChecked = true

                                val sellAuthChecked = (context as MainActivity).findViewById<CheckBox>(R.id.sellAuthChecked)
                                if (sellAuthChecked != null) {
                                    sellAuthChecked.isChecked = false
                                }

                                return@setOnCheckedChangeListener
                            }
                        }

                        // Reached only when every item is selected, so the header is checked and
                        // the flag is reset.
                        if (allChecked){
                            authorizationViewModel.isSingleItemChecked = false
                            val sellAuthChecked = (context as MainActivity).findViewById<CheckBox>(R.id.sellAuthChecked)
                            if (sellAuthChecked != null) {
                                sellAuthChecked.isChecked = true
                            }
                        }
                    }

                    // Applies the binding changes now rather than on the next frame.
                    executePendingBindings()
                }
            } catch (e: Exception) {
                // A failed bind, for example a position past the list's end, is only logged and
                // leaves the row partly filled.
                e.printStackTrace()
            }
        }
    }
}
