package com.solnonex.xts.view.order.basketOrder.basketPlaceOrder

import android.annotation.SuppressLint
import android.widget.EditText
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.solnonex.xts.R
import com.solnonex.xts.core.ConfigData
import com.solnonex.xts.data.models.basket.BasketData
import com.solnonex.xts.data.models.search.InstrumentByIdResponse
import com.solnonex.xts.utils.CommUtils
import com.solnonex.xts.view.base.BaseFragment
import com.solnonex.xts.databinding.FragmentPlaceBasketOrderBinding
import android.view.View

class BasketOrderFragment : BaseFragment<FragmentPlaceBasketOrderBinding, BasketOrderViewModel>(), BasketOrderNavigator, View.OnClickListener {


    var upperLimit: String = ""
    var lowerLimit: String = ""
    var tickSizeStr: String = ""
    var lotSizeStr: Int = 0
    var symbol: String = ""
    var seriesWithSegment: String = ""
    var exchangeSegment: String = ""

    var series: String? = ""
    var tradeSymbol: String = ""
    var isEditOrder = false
    var  NameWithSeries = ""
    public  var instrumentByIdResponse: InstrumentByIdResponse? = null
    // Exposed as plain fields so they don't clash with setSelectedProductType / setSelectedOrderType
    @JvmField
    var selectedProductType: String = ""
    @JvmField
    var selectedOrderType: String = ""
    var freezeQty: Double = 0.0


    var basketOrder : BasketData? = null
    var productCode : String? = null
    var orderQuantity : String? = null
    var entryPriceTip : String = ""
    var usedQuantity = 0


    @SuppressLint("SetTextI18n")
    fun printUI() {
        try {
            //Show quantity and price units for NCDEX and MCXFO instruments
            if (ConfigData.getExchangeSegment("${getBasketOrderViewModel().getExchangeSegmentValue()}") != null && (ConfigData.getExchangeSegment("${getBasketOrderViewModel().getExchangeSegmentValue()}") == "NCDEX" || ConfigData.getExchangeSegment("${getBasketOrderViewModel().getExchangeSegmentValue()}") == "MCXFO")) {
                if (instrumentByIdResponse?.getExtendedMarketProperties()?.getDeliveryUnits() != null) {
                    requireView().findViewById<TextView>(R.id.lblQuantityUnit).visibility = View.VISIBLE
                    requireView().findViewById<TextView>(R.id.lblQuantityUnit).text = "(" + instrumentByIdResponse?.getExtendedMarketProperties()?.getDeliveryUnits()?.getValue() + ")"
                }
                if (instrumentByIdResponse?.getExtendedMarketProperties()?.getPriceQuotation() != null) {
                    requireView().findViewById<TextView>(R.id.lblPriceUnit).visibility = View.VISIBLE
                    requireView().findViewById<TextView>(R.id.lblPriceUnit).text = "(" + instrumentByIdResponse?.getExtendedMarketProperties()?.getPriceQuotation()?.getValue() + ")"
                }
            }

            // A null instrument or price band yields the literal text "null" here, not an empty
            // string.
            upperLimit = "${instrumentByIdResponse?.getPriceBand()?.getHigh()}"
            lowerLimit = "${instrumentByIdResponse?.getPriceBand()?.getLow()}"
            // The !! calls on decimal displace, lot size and freeze quantity throw when the
            // instrument or the field is null. The catch below then skips all later steps, so
            // quantity, symbol and segment keep their previous values.
            tickSizeStr = instrumentByIdResponse?.getDecimalDisplace()!!.toString()
            lotSizeStr = instrumentByIdResponse?.getLotSize()!!
            freezeQty = instrumentByIdResponse?.getFreezeQty()!!

            // The lot size row is filled only while it is visible. An empty quantity is first
            // seeded with one lot so the lot count below has a number to divide.
            if (requireView().findViewById<ConstraintLayout>(R.id.layoutLotSize) != null && requireView().findViewById<ConstraintLayout>(R.id.layoutLotSize).visibility == View.VISIBLE) {
                requireView().findViewById<TextView>(R.id.txtLotSize).text = lotSizeStr.toString()
                requireView().findViewById<TextView>(R.id.lblLotSizeCount).visibility = View.VISIBLE
                if (requireView().findViewById<EditText>(R.id.txtQuantity).text.toString().isEmpty()) {
                    requireView().findViewById<EditText>(R.id.txtQuantity).setText(lotSizeStr.toString())
                }
                // Integer division drops partial lots, so 150 with lot size 50 reads 3 and 175
                // reads 3 too. A non-numeric quantity or a lot size of zero throws here, the catch
                // swallows it, and every later step of printUI is skipped.
                requireView().findViewById<TextView>(R.id.lblLotSizeCount).text = resources.getString(R.string.lotCount) + " " + requireView().findViewById<EditText>(R.id.txtQuantity).text.toString().toInt() / lotSizeStr
            }

            // Prefill runs only for a new order; when editing, setUpEditableData has already
            // written the basket quantity, so this is skipped to keep it. An empty field or "0" is
            // replaced by orderQuantity when present, else by one lot.
            if (!isEditOrder) {
                if (requireView().findViewById<EditText>(R.id.txtQuantity).text.toString().isEmpty() || (requireView().findViewById<EditText>(R.id.txtQuantity).text.toString()).toInt() == 0) {
                    if (!orderQuantity.isNullOrEmpty()) {
                        requireView().findViewById<EditText>(R.id.txtQuantity).setText(orderQuantity)
                    } else {
                        requireView().findViewById<EditText>(R.id.txtQuantity).setText(lotSizeStr.toString())
                    }
                }
            }
            (requireView().findViewById<EditText>(R.id.txtQuantity)).setSelection((requireView().findViewById<EditText>(R.id.txtQuantity)).text.length)

            // The key is the exchange instrument ID joined with an underscore to the exchange name
            // returned by ConfigData.getExchange. If that lookup returns null, !! throws and the
            // symbol is never set.
            exchangeSegment = ConfigData.getExchange("${instrumentByIdResponse?.getExchangeSegment()}")!!
            seriesWithSegment = "${instrumentByIdResponse?.getExchangeInstrumentID()}_${ConfigData.getExchange("${instrumentByIdResponse?.getExchangeSegment()}")!!}"
            series = instrumentByIdResponse?.getSeries()

            NameWithSeries = instrumentByIdResponse?.getNameWithSeries()!!

            val instrumentType = ConfigData.getInstrumentType("${instrumentByIdResponse?.getInstrumentType()}")
            // Equity instruments use the name with series as their symbol, while every other
            // instrument type uses the display name.
            if (instrumentType == "Equity") {
                tradeSymbol = instrumentByIdResponse?.getNameWithSeries()!!
                symbol = instrumentByIdResponse?.getNameWithSeries()!!
            } else {
                tradeSymbol = instrumentByIdResponse?.getDisplayName()!!
                symbol = instrumentByIdResponse?.getDisplayName()!!
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    fun setUpEditableData() {
        try {
            if(basketOrder != null){
                val qty = basketOrder?.getQuantity()
                requireView().findViewById<EditText>(R.id.txtQuantity).setText("$qty")

                //Remove the previous quantity from the used quantity
                if(!getBasketOrderViewModel().getDataManager().isPOAEnabled() && ConfigData.isEDISEnable() && this.usedQuantity > 0){
                    // The edited order's own quantity is given back before the new value is
                    // counted, so re-saving the same line is not charged twice. Example:
                    // usedQuantity 150 and qty 50 leave 100. It runs only when POA is off, EDIS is
                    // on and something is already used.
                    this.usedQuantity -= qty!!
                }

                // "${...}" of a Double is never empty, so the zero check is what decides. A null
                // price gives "null" and passes that check, after which !! throws and the rest of
                // the edit setup is skipped.
                if("${basketOrder?.getLimitPrice()}".isNotEmpty()&&basketOrder?.getLimitPrice() !=0.0){
                    requireView().findViewById<EditText>(R.id.txtPrice).setText(CommUtils.roundToTickSize("${basketOrder!!.getLimitPrice()}",instrumentByIdResponse!!.getDecimalDisplace()!!))
                }

                if("${basketOrder?.getDisclosedQuantity()}".isNotEmpty() && basketOrder!!.getDisclosedQuantity() !=0){
                    requireView().findViewById<EditText>(R.id.txtDiscQty).setText(basketOrder!!.getDisclosedQuantity().toString())
                }

                if("${basketOrder?.getTriggerPrice()}".isNotEmpty() && basketOrder?.getTriggerPrice() !=0.0){
                    requireView().findViewById<EditText>(R.id.txtTriggerPrice).setText(CommUtils.roundToTickSize("${basketOrder?.getTriggerPrice()}",instrumentByIdResponse?.getDecimalDisplace()!!))
                }

                if(!basketOrder?.getSelectedOrderType().isNullOrEmpty()){
                    // Stored basket order types are mapped to the labels the order type selector
                    // uses: StopLimit becomes SL-L and StopMarket becomes SL-M, ignoring case. Any
                    // other value is passed through unchanged.
                    if (basketOrder?.getSelectedOrderType().equals("StopLimit",true)){
                        selectedOrderType = "SL-L"
                        setSelectedOrderType(selectedOrderType)
                    }else if (basketOrder?.getSelectedOrderType().equals("StopMarket",true)){
                        selectedOrderType = "SL-M"
                        setSelectedOrderType(selectedOrderType)
                    }else{
                        selectedOrderType = basketOrder!!.getSelectedOrderType()
                        setSelectedOrderType(selectedOrderType)
                    }
                }
                if(!basketOrder?.getSelectedproductType().isNullOrEmpty()){
                    selectedProductType = basketOrder!!.getSelectedproductType()
                    setSelectedProductType(selectedProductType)
                }
                if(!basketOrder?.getSelectedValidity().isNullOrEmpty()){
                    // Use a for loop to iterate over the RadioButtons in the RadioGroup
                    for (i in 0 until (requireView().findViewById<RadioGroup>(R.id.validityRadioGroup)).childCount) {
                        val radioButton = (requireView().findViewById<RadioGroup>(R.id.validityRadioGroup)).getChildAt(i) as? RadioButton
                        // Check if the RadioButton's text matches the string value
                        if (radioButton?.text.toString() == basketOrder?.getSelectedValidity()) {
                            // Set the "checked" property of this RadioButton
                            radioButton?.isChecked = true
                        } else {
                            // Uncheck other RadioButtons
                            radioButton?.isChecked = false
                        }
                    }
                }
            } else {
                // With no basket order, the field values come from the values passed in: entry
                // price, product code and quantity.
                if (entryPriceTip!=null && entryPriceTip.isNotEmpty()) {
                    (requireView().findViewById<EditText>(R.id.txtPrice)).setText(entryPriceTip)
                }

                if (productCode!=null && productCode!!.isNotEmpty()) {
                    selectedProductType = "${productCode}"
                    setSelectedProductType(selectedProductType)
                }
                // The literal "null" is rejected, since orderQuantity may have been built by
                // string interpolation of a null value.
                if (orderQuantity!=null && orderQuantity!!.isNotEmpty() && orderQuantity!! !="null") {
                    (requireView().findViewById<EditText>(R.id.txtQuantity)).setText(orderQuantity)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
