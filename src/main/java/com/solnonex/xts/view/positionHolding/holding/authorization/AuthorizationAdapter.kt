/*
 * Binds each holding in the authorization view model's list to a row that shows its symbol, DP and
 * optional T+1 quantities, sold and authorized quantities, an editable quantity to authorize and a
 * selection checkbox. Row state lives in the shared HoldingsList objects. Binding computes the
 * remaining quantity that can be authorized and writes selectedAuthorizeQuantity and
 * remainingAuthQty back to the holding. The checkbox listener and the text watcher keep
 * isSelected, selectedAuthorizeQuantity and isQtyChanged in step with the user. The checkbox
 * listener also drives the hosting MainActivity's sellAuthChecked box and the view model's
 * isSingleItemChecked. The view model's holdingOrgList, isExitHolding and symbolName are read
 * during binding, so they must be set first.
 */
package com.solnonex.xts.view.positionHolding.holding.authorization

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.recyclerview.widget.RecyclerView
import com.solnonex.xts.R
import com.solnonex.xts.core.ConfigData
import com.solnonex.xts.data.models.holdings.HoldingsList
import com.solnonex.xts.databinding.AuthorizationItemBinding
import com.solnonex.xts.utils.CommUtils
import com.solnonex.xts.view.base.BaseViewHolder
import com.solnonex.xts.view.main.MainActivity

/**
 * The row count and every row are read live from authorizationViewModel.getHoldingList(), so edits
 * made here change the same objects the view model later sends.
 */
class AuthorizationAdapter(val context : Context?, var authorizationViewModel : AuthorizationViewModel) : RecyclerView.Adapter<BaseViewHolder>(){

    override fun getItemCount(): Int {
        return authorizationViewModel.getHoldingList().size
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        holder.onBind(position)
    }

    inner class AuthorizationViewHolder(val binding: AuthorizationItemBinding)
        : BaseViewHolder(binding.root) {

        override fun onBind(position: Int) {

            try {
                // Keeps each holder bound to one row, so the listeners added below, which capture
                // position, are not reused for another row.
                setIsRecyclable(false)

                val holdingsList = authorizationViewModel.getHoldingList()[position]
                binding.txtSymbolName.text = holdingsList.tradingSymbol

                // The returned pair is read as DP quantity (first) and T+1 quantity (second).
                val qty = CommUtils.getHoldingQty(holdingsList,authorizationViewModel.holdingOrgList)
                val dpQty : Int = qty.first
                val t1Qty : Int = qty.second

                binding.txtQty.setText(dpQty.toString())
                // The T+1 fields are shown only when T1 authorization is on; otherwise both the
                // label and the value are removed from the layout.
                if(ConfigData.isT1AUTHEnable()) {
                    binding.txtT1Qty.visibility = View.VISIBLE
                    binding.lblT1Qty.visibility = View.VISIBLE
                    binding.txtT1Qty.setText(t1Qty.toString())
                }else{
                    binding.txtT1Qty.visibility = View.GONE
                    binding.lblT1Qty.visibility = View.GONE

                }

                // Example: dp 100 and t1 20, both counted, give 120; with authorizeQuantity 50 and
                // usedQty "10", usedAuthQty is 40 and remainingQty is 120 - 10 - 40 = 70.
                val usedAuthQty = holdingsList.authorizeQuantity - holdingsList.usedQty.toInt()

                var remainingQty = checkforT1AuthandEDISandreturnQTY(dpQty,t1Qty) - holdingsList.usedQty.toInt() - usedAuthQty

                // A negative result, when more is already authorized or used than is held, is
                // clamped to 0.
                if(remainingQty < 0){
                    remainingQty = 0
                }

                // Once the user has typed a valid quantity, that value survives rebinds; otherwise
                // the field is reset to the computed remaining quantity.
                if (holdingsList.isQtyChanged){
                    binding.authQty.setText(authorizationViewModel.getHoldingList()[position].selectedAuthorizeQuantity.toString())
                }else {
                    authorizationViewModel.getHoldingList()[position].selectedAuthorizeQuantity = remainingQty
                    binding.authQty.setText(authorizationViewModel.getHoldingList()[position].selectedAuthorizeQuantity.toString())
                }

                authorizationViewModel.getHoldingList()[position].remainingAuthQty = remainingQty

                binding.authChecked.isChecked = holdingsList.isSelected

                binding.txtSoldQty.text = holdingsList.usedQty
                binding.txtAuthQty.text = holdingsList.authorizeQuantity.toString()

                //case when in authorization mode edit Auth Qty sometimes that value is greater than
                //Holding Qty at that we have to disable checkBox and set selected item to false
                if(binding.authQty.text.toString().equals("0") && holdingsList.authorizeQuantity > 0){
                    binding.authChecked.isChecked = false
                    binding.authChecked.isEnabled = false
                    holdingsList.isSelected = false
                }


                //while redirect from Exit click first try to check only that holding whose exit is clicked
                if (authorizationViewModel.isExitHolding){
                    // A row stays checked if its symbol matches the exit symbol or it was already
                    // selected; other rows are unchecked on screen, but their isSelected flag is
                    // not changed here.
                    if(authorizationViewModel.symbolName.equals(holdingsList.tradingSymbol) || holdingsList.isSelected) {
                        binding.authChecked.isChecked = true
                        holdingsList.isSelected = true
                    }else{
                        binding.authChecked.isChecked = false
                    }
                }


                /////
                //// SetCheckboxChangeListener
                /////////

                binding.authChecked.setOnCheckedChangeListener { compoundButton, b ->
                    authorizationViewModel.getHoldingList()[position].isSelected = b
                    // Stays true only when every holding is selected; the first unselected holding
                    // sets it false and ends the scan.
                    var anyItemNotChecked: Boolean = true

                    for (holding in authorizationViewModel.getHoldingList()) {
                        if (holding.isSelected) {
                            continue
                        } else {
                            authorizationViewModel.isSingleItemChecked = true
                            anyItemNotChecked = false
                            (context as MainActivity).findViewById<CheckBox>(R.id.sellAuthChecked)?.isChecked = false
                            break
                        }
                    }
                    if (anyItemNotChecked) {
                        authorizationViewModel.isSingleItemChecked = false
                        (context as MainActivity).findViewById<CheckBox>(R.id.sellAuthChecked)?.isChecked =
                                true
                    }
                }

                /////
                //// SetQuantityChangeListener
                /////////

                binding.authQty.addTextChangedListener(object : TextWatcher {
                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                        val authQuantity = binding.authQty.text.toString()
                        // Clearing the field sets the quantity to 0 but leaves isQtyChanged as it
                        // was.
                        if (authQuantity.isEmpty()){
                            authorizationViewModel.getHoldingList()[position].selectedAuthorizeQuantity = 0
                        }else {
                            // Parses with toInt, so non-numeric or oversized text throws and is
                            // caught here.
                            try {
                                authorizationViewModel.getHoldingList()[position].selectedAuthorizeQuantity = binding.authQty.text.toString()
                                    .toInt()
                                // isQtyChanged is set only after a successful parse, so bad input
                                // leaves the previous quantity and flag unchanged.
                                holdingsList.isQtyChanged = true
                            } catch (e : NumberFormatException) {
                                e.printStackTrace()
                            }
                        }
                    }

                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                    }

                    override fun afterTextChanged(s: Editable?) {

                    }
                })
                // Applies the binding changes right away, not on the next frame, so the row is
                // complete before it is measured.
                binding.executePendingBindings()
            }catch (e : Exception){
                e.printStackTrace()
            }
        }
    }

    // T+1 quantity is left out only when POA is off, EDIS is on and T1 authorization is off
    fun checkforT1AuthandEDISandreturnQTY(dpQty: Int, t1Qty: Int): Int {

        // Example with dp 100 and t1 20: POA off, EDIS on and T1 off gives 100; every other
        // combination gives 120.
        if (!authorizationViewModel.getDataManager().isPOAEnabled() && ConfigData.isEdisEnable()){
            if (ConfigData.isT1AUTHEnable()) {
                return (dpQty + t1Qty)
            } else {
                return dpQty
            }
        } else {
            return (dpQty + t1Qty)
        }

    }

    /**
     * There is one view type: each holder inflates an item layout without attaching it, and the
     * RecyclerView adds it to the parent itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val binding = AuthorizationItemBinding.inflate(
                LayoutInflater.from(parent.context), parent,
                false
        )
        return AuthorizationViewHolder(binding)
    }
}
