package com.solnonex.xts.view.positionHolding.positions.dayPosition

import android.annotation.SuppressLint
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import com.h6ah4i.android.widget.advrecyclerview.expandable.RecyclerViewExpandableItemManager
import com.solnonex.xts.R
import com.solnonex.xts.core.ConfigData
import com.solnonex.xts.core.TradeValidator
import com.solnonex.xts.data.models.group.AbstractExpandableDataProvider
import com.solnonex.xts.data.models.position.ConvertPositionRequest
import com.solnonex.xts.data.models.position.PositionList
import com.solnonex.xts.databinding.FragmentDayPositionBinding
import com.solnonex.xts.ui.dialog.XTSToast
import com.solnonex.xts.utils.CommUtils
import com.solnonex.xts.view.base.BaseFragment

// Holds the dialog that converts a day position to another product type,
// with its validation and request submission.
class DayPositionFragment: BaseFragment<FragmentDayPositionBinding, DayPositionViewModel>(), DayPositionNavigator, RecyclerViewExpandableItemManager.OnGroupCollapseListener, RecyclerViewExpandableItemManager.OnGroupExpandListener {

    var dialog: Dialog? = null

    var tValidations: TradeValidator? = null

    @SuppressLint("StaticFieldLeak")
    var textViewQty: EditText? = null

    fun convertPositionDialog(data: AbstractExpandableDataProvider.Companion.GroupData) {

        try {
            val positionList = data.data as PositionList
            val convertDialog = Dialog(requireContext(), R.style.Theme_AppCompat_Light_Dialog_Alert)
            convertDialog.setContentView(R.layout.dialog_convert_position)
            convertDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            val scripName = convertDialog.findViewById<View>(com.solnonex.R.id.scripName) as TextView
            val instrument = convertDialog.findViewById<View>(R.id.scripDetails) as TextView
            scripName.text = positionList.tradingSymbol
            instrument.text = positionList.exchange
            val btnConvert = convertDialog.findViewById<View>(R.id.btnConvert) as Button
            var textViewProductType = convertDialog.findViewById<View>(com.solnonex.R.id.productType) as TextView
            val spinnerProductType = convertDialog.findViewById<View>(com.solnonex.R.id.spinnerProductType) as Spinner
            val closeDialog = convertDialog.findViewById<View>(R.id.lblCloseConvertOfPosition) as TextView
            val textViewQty = convertDialog.findViewById<View>(R.id.txtQtyToConvert) as EditText

            // The dialog starts at the absolute net quantity, so a short position of -50 is shown
            // as 50; a null quantity throws and the dialog never opens.
            var number = Math.abs(Integer.parseInt(positionList.quantity!!))
            var valueQty = number.toString()
            textViewQty.setText(valueQty)

            textViewProductType.text = positionList.productType

            when (CommUtils.getTheme(requireContext())) {
                0 -> {
                    textViewProductType.setBackgroundResource(R.color.DRejectedOrderBg)
                }
                else -> {
                    textViewProductType.setBackgroundResource(R.color.orangeFaded)
                }
            }

            closeDialog.setOnClickListener { convertDialog.dismiss() }
            btnConvert.setOnClickListener {
                // The spinner never lists the current product type, so this check only catches the
                // case where the list is empty or the selection could not match it.
                if (positionList.productType == spinnerProductType.selectedItem.toString())
                    XTSToast.customToast(resources.getString(R.string.please_select_different_Product_type), requireContext())
                else {
                    if (!(textViewQty.text.isEmpty()) && textViewQty.text.isNotEmpty()) {
                        if (textViewQty.text.toString().toDouble() != 0.0) {
                            // The lot-size check must pass before the net-quantity check; a
                            // failing multiple shows the lot-size message and leaves the dialog
                            // open.
                            if (tValidations!!.checkQuanMulOfLotSize(textViewQty, positionList.marketlot.toString(), "", ""))
                                // The entered quantity may not exceed the absolute net quantity,
                                // e.g. 60 against a position of -50 is refused while 50 is
                                // accepted.
                                if (textViewQty.text.toString().toDouble() > Math.abs(Integer.parseInt(positionList.quantity))) {
                                    XTSToast.customToast(String.format(requireContext().resources.getString(R.string.Please_enter_value_less_than_Net_Quantity)), requireContext())
                                } else {
                                    // The quantity is sent with toInt, so a decimal entry such as
                                    // 10.5 throws here and the whole click is lost without a
                                    // message.
                                    val additionalOrderFields = ConvertPositionRequest("1", "MobileAndroid",
                                            getPositionsViewModel().getEncString(getPositionsViewModel().dataManager.userId),
                                            getPositionsViewModel().getEncString(getPositionsViewModel().dataManager.userId),
                                            positionList.exchange, positionList.instrumentID.toLong(),
                                            positionList.productType, spinnerProductType.selectedItem.toString(), textViewQty.text.toString().toInt(), true)

                                    // The dialog closes right after the request is handed to the
                                    // view model, before any result arrives.
                                    getPositionsViewModel().subscribeConvertPosition(additionalOrderFields)
                                    convertDialog.dismiss()
                                }
                            else {
                                XTSToast.customToast(String.format(requireContext().resources.getString(R.string.PLAC_ORD_MULTIPLE_LOTSIZE)), requireContext())
                                // This focuses the fragment property, not the local field declared
                                // above, so focus only moves if that property was set elsewhere.
                                this.textViewQty?.requestFocus()
                            }
                        } else {
                            XTSToast.customToast(String.format(requireContext().resources.getString(R.string.Value_should_be_greater_than_0)), requireContext())
                        }

                    } else {
                        XTSToast.customToast(String.format(requireContext().resources.getString(R.string.Please_enter_value)), requireContext())
                    }
                }
            }

            // Both the market data and its segment lookup must be non-null; otherwise the catch
            // below swallows the error and no dialog appears.
            val exchangeSegment = ConfigData.getExchangeSegment(data.marketData!!.exchangeSegment.toString())!!

            // Exchange info for this segment is loaded first so the product-type checks that
            // follow answer for this exchange.
            ConfigData.getAllExchangeInfo(exchangeSegment)

            // Offer only product types the exchange supports, other than the current one
            val spinnerMap = ArrayList<String>()

            if (ConfigData.checkExchangeAndProductType("NRML")) {
                if (positionList.productType != "NRML")
                    spinnerMap.add("NRML")
            }

            if (ConfigData.checkExchangeAndProductType("MIS")) {
                if (positionList.productType != "MIS")
                    spinnerMap.add("MIS")
            }

            if (ConfigData.checkExchangeAndProductType("CNC")) {
                if (positionList.productType != "CNC")
                    spinnerMap.add("CNC")
            }

            // MTF is offered only on the NSECM and BSECM cash segments, even when the exchange
            // reports it as supported.
            if (ConfigData.checkExchangeAndProductType("MTF")) {
                if (positionList.productType != "MTF" && (positionList.exchange == "NSECM" || positionList.exchange == "BSECM"))
                    spinnerMap.add("MTF")
            }

            val exchangeAdapter = ArrayAdapter(requireContext(), R.layout.spinner_drop_down_item_selected, spinnerMap)
            spinnerProductType.adapter = exchangeAdapter
            exchangeAdapter.setDropDownViewResource(R.layout.spinner_drop_down_item)
            // The current product type is never in the list, so getPosition returns -1 here and
            // the spinner keeps its default first item.
            spinnerProductType.setSelection(exchangeAdapter.getPosition(positionList.productType))
            spinnerProductType.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {
                }
            }
            convertDialog.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
