package com.solnonex.xts.view.order

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.PorterDuff
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import com.google.gson.Gson
import com.solnonex.xts.R
import com.solnonex.xts.core.ConfigData
import com.solnonex.xts.data.models.auth.ParticipantCode
import com.solnonex.xts.data.models.orderBook.Order
import com.solnonex.xts.data.models.search.InstrumentByIdResponse
import com.solnonex.xts.databinding.FragmentPlaceOrderBinding
import com.solnonex.xts.utils.CommUtils
import com.solnonex.xts.view.base.BaseFragment
import kotlinx.android.synthetic.main.fragment_place_order.*

class PlaceOrderFragment : BaseFragment<FragmentPlaceOrderBinding, PlaceOrderViewModel>(),
    PlaceOrderNavigator, View.OnClickListener {

    var instrumentByIdResponse: InstrumentByIdResponse? = null
    var isEditOrder: Boolean = false
    var order: Order? = null
    lateinit var participantCodeAdapter: ArrayAdapter<String>
    var exchangeSegment: String = ""
    var selectedParticipantCode: String = ""
    var selectedProductType: String = ""
    var selectedOrderType: String = ""
    var participantCodeList = ArrayList<String>()


    fun setUpProductType() {
        try {
            // Only NSECM and BSECM show the CNC choice; every other segment hides it.
            if (ConfigData.getExchangeSegment(getPlaceOrderViewModel().exchangeSegmentValue.toString()) == "NSECM" || ConfigData.getExchangeSegment(getPlaceOrderViewModel().exchangeSegmentValue.toString()) == "BSECM")
                txtCNC.visibility = View.VISIBLE
            else txtCNC.visibility = View.GONE

            // Toggles are reset only for a new order, so editing keeps the product type the order
            // already has.
            if (!isEditOrder) enbleToggle()

            if (selectedProductType == "CO") {
                placeOrderBlock_4.visibility = View.GONE
                placeOrderBlock_10.visibility = View.GONE
                placeOrderBlock_11.visibility = View.GONE
                placeOrderBlock_8.visibility = View.VISIBLE
                placeOrderBlock_5.visibility = View.VISIBLE
                placeOrderBlock_3.visibility = View.VISIBLE

                //AMO
                layoutIsAMO.visibility = View.GONE

                validityBlock.visibility = View.GONE

                // Editing a CO order that is StopMarket takes the else branch, which locks
                // quantity, disclosed quantity, order type and product type and leaves only the
                // trigger price editable; every other CO case gets the default order type for the
                // segment.
                if (!(isEditOrder && order?.orderType == "StopMarket")) {
                    //Disable trigger price
                    txtTriggerPrice.isEnabled = false
                    triggerPrice_Decrement.isEnabled = false
                    triggerPrice_Increment.isEnabled = false

                    //Enable order type
                    isOrderTypeEnable(true)
                    selectedOrderType = getPlaceOrderViewModel().getDefaultOrderType(
                        ConfigData.getExchangeSegment(
                            getPlaceOrderViewModel().exchangeSegmentValue.toString()
                        )
                    )
                    setSelectedOrderType(selectedOrderType)

                } else {
                    /**
                     * StopMarket Order Will Support in CO also
                     */
                    // Only the trigger price stays editable
                    txtQuantity.isEnabled = false
                    quantity_Decrement.isEnabled = false
                    quantity_Increment.isEnabled = false


                    txtDiscQty.isEnabled = false
                    disclosedQty_Decrement.isEnabled = false
                    disclosedQty_Increment.isEnabled = false

                    txtTriggerPrice.isEnabled = true
                    triggerPrice_Decrement.isEnabled = true
                    triggerPrice_Increment.isEnabled = true

                    isOrderTypeEnable(false)
                    isProductTypeEnabled(false)
                }

                setTriggerPrice()

            } else if (selectedProductType == "BO") {

                // When editing a BO order, only non-StopMarket orders get the order type selector
                // back, preset to the order's own type.
                if (isEditOrder) {
                    if (order?.orderType != "StopMarket") {
                        isOrderTypeEnable(true)
                        setSelectedOrderType(order?.orderType!!)
                    }
                }
                // A new BO order starts with the segment's default order type and its own set of
                // blocks.
                if (!isEditOrder) {
                    isOrderTypeEnable(true)
                    setSelectedOrderType(
                        getPlaceOrderViewModel().getDefaultOrderType(
                            ConfigData.getExchangeSegment(getPlaceOrderViewModel().exchangeSegmentValue.toString())
                        )
                    )
                    placeOrderBlock_9.visibility = View.GONE
                    placeOrderBlock_8.visibility = View.GONE
                    placeOrderBlock_5.visibility = View.GONE
                    placeOrderBlock_10.visibility = View.VISIBLE
                    placeOrderBlock_11.visibility = View.VISIBLE
                }
            } else {
                // When editing a stop order, the trigger price is refilled from the order and
                // rounded to the instrument's decimal places, and AMO is hidden because it cannot
                // change on edit.
                if (isEditOrder) {
                    if (selectedOrderType == "StopLimit" || selectedOrderType == "StopMarket") {
                        txtTriggerPrice.setText(
                            CommUtils.roundToTickSize(
                                order?.triggerPrice.toString(),
                                instrumentByIdResponse?.decimalDisplace!!
                            )
                        )
                    }
                    layoutIsAMO.visibility = View.GONE
                } else {
                    // A new order clears any trigger range text left from an earlier selection and
                    // offers AMO.
                    txtTriggerPriceRange.text = ""

                    //AMO
                    layoutIsAMO.visibility = View.VISIBLE

                    setSelectedOrderType(
                        getPlaceOrderViewModel().getDefaultOrderType(
                            ConfigData.getExchangeSegment(
                                getPlaceOrderViewModel().exchangeSegmentValue.toString()
                            )
                        )
                    )
                }
                isOrderTypeEnable(true)
                // A Market order has no trigger price, so the field is emptied and locked rather
                // than left holding an old value.
                if (selectedOrderType == "Market") {
                    txtTriggerPrice.isEnabled = false
                    triggerPrice_Decrement.isEnabled = false
                    triggerPrice_Increment.isEnabled = false
                    txtTriggerPrice.setText("")

                    placeOrderBlock_9_1.visibility =
                        View.VISIBLE
                }
                placeOrderBlock_10.visibility = View.GONE
                placeOrderBlock_11.visibility = View.GONE
                placeOrderBlock_5.visibility = View.GONE
                placeOrderBlock_8.visibility = View.VISIBLE

                placeOrderBlock_3.visibility = View.VISIBLE

                placeOrderBlock_4.visibility = View.VISIBLE
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun addParticipantCode() {
        try {
            // Cleared first because this can run again for another segment, and stale codes would
            // otherwise stay in the spinner.
            participantCodeList.clear()
            val gson = Gson()
            val json = getPlaceOrderViewModel().dataManager.participationCode
            // The stored value must be a JSON array of ParticipantCode objects; any other shape
            // throws and is handled by the catch below.
            val obj: Array<ParticipantCode> = gson.fromJson(json, Array<ParticipantCode>::class.java)
            val list: List<ParticipantCode> = obj.asList()

            for (i in list.indices) {
                // Matching ignores case, and entries with a null or empty code are skipped, so one
                // exchange can hold several codes.
                if ((list[i].exchangeSegment.equals(
                        ConfigData.getExchangeValue(
                            getPlaceOrderViewModel().exchangeSegmentValue.toString()
                        ), true
                    )) && (!list[i].participantCode.isNullOrEmpty())
                ) participantCodeList.add(list[i].participantCode.toString())
            }

            if (participantCodeList.size > 0) {
                // NONE and INST are appended only when the segment has at least one code of its
                // own, so a segment with no codes never shows the spinner, and the contains checks
                // keep them from appearing twice.
                if (!participantCodeList.contains("NONE")) participantCodeList.add("NONE")
                if (!participantCodeList.contains("INST")) participantCodeList.add("INST")
                setParticipantCodeSpinner(participantCodeList)
            } else {
                // With no matching codes the block is hidden and NONE is used, so the selection is
                // never left as an empty string.
                selectedParticipantCode = "NONE"
                placeOrderBlock_6.visibility = View.GONE
            }
        } catch (e: Exception) {
            // A parse failure or a missing stored value falls back to the same state as an empty
            // list, so a bad participant code string cannot stop the order screen from loading.
            selectedParticipantCode = "NONE"
            placeOrderBlock_6.visibility = View.GONE
            e.printStackTrace()
        }
    }


    fun setParticipantCodeSpinner(list: ArrayList<String>) {
        // The adapter wraps this same list, so changes to participantCodeList show up once the
        // adapter is notified.
        participantCodeAdapter =
            ArrayAdapter(context!!, R.layout.spinner_drop_down_item_selected, list)
        spinnerParticipationCode
            .background
            .setColorFilter(
                CommUtils.setThemeColor(
                    context!!,
                    R.attr.spinnerItemSelectedTextColor
                ), PorterDuff.Mode.SRC_ATOP
            )

        spinnerParticipationCode.adapter = participantCodeAdapter
        participantCodeAdapter.setDropDownViewResource(R.layout.spinner_drop_down_item)
        spinnerParticipationCode.onItemSelectedListener = object :
            AdapterView.OnItemSelectedListener {

            @SuppressLint("SetTextI18n")
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // The stored code always follows the spinner, and it is read again on each
                // selection.
                selectedParticipantCode =
                    spinnerParticipationCode.selectedItem.toString()
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
                TODO("not implemented")
            }
        }
    }

    fun keyBoardNavigation() {

        txtQuantity.setOnEditorActionListener { _, actionId, _ ->
            var ret = false
            if (actionId == EditorInfo.IME_ACTION_NEXT) {

                // Next moves to the first enabled field in the order price, trigger price,
                // disclosed quantity, and the keyboard is hidden when none is enabled; returning
                // true consumes the action.
                if (txtPrice.isEnabled) {
                    txtPrice.isFocusableInTouchMode = true
                    txtPrice.isFocusable = true
                    txtPrice.requestFocus()

                } else if (txtTriggerPrice.isEnabled) {
                    txtTriggerPrice.isFocusableInTouchMode = true
                    txtTriggerPrice.isFocusable = true
                    txtTriggerPrice.requestFocus()
                } else if (txtDiscQty.isEnabled) {
                    txtDiscQty.isFocusableInTouchMode = true
                    txtDiscQty.isFocusable = true
                    txtDiscQty.requestFocus()
                } else
                    hideKeyBoard()
                ret = true
            }
            ret
        }
        txtPrice.setOnEditorActionListener { _, actionId, _ ->
            var ret = false
            if (actionId == EditorInfo.IME_ACTION_NEXT) {
                // Same order as after quantity, minus the price field itself.
                if (txtTriggerPrice.isEnabled) {
                    txtTriggerPrice.isFocusableInTouchMode = true
                    txtTriggerPrice.isFocusable = true
                    txtTriggerPrice.requestFocus()
                } else if (txtDiscQty.isEnabled) {
                    txtDiscQty.isFocusableInTouchMode = true
                    txtDiscQty.isFocusable = true
                    txtDiscQty.requestFocus()
                } else hideKeyBoard()
                ret = true
            }
            ret
        }
        txtDiscQty.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_NEXT) {
                try {
                    // Returning false at the end lets the default IME handling run after focus
                    // moves to the validity group.
                    if (validityRadioGroup.isEnabled) {
                        validityRadioGroup.isFocusableInTouchMode =
                            true
                        validityRadioGroup.isFocusable = true
                        validityRadioGroup.requestFocus()
                    } else hideKeyBoard()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            false
        }
        // Touching the validity group or the AMO box hides the keyboard, and returning false still
        // lets the touch reach the view.
        validityRadioGroup.setOnTouchListener { _, _ ->
            hideKeyBoard()
            false
        }

        checkboxAMO.setOnTouchListener { _, _ ->
            hideKeyBoard()
            false
        }

    }

    fun hideKeyBoard() {
        // The safe cast and null-safe calls make this a no-op when the fragment is detached or
        // nothing has focus.
        val imm: InputMethodManager? =
            context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        imm?.hideSoftInputFromWindow(activity?.currentFocus?.windowToken, 0);
    }

}
