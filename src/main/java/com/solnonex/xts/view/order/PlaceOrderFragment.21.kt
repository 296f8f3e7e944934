package com.solnonex.xts.view.order

import android.app.Dialog
import android.view.View
import android.widget.TextView
import com.solnonex.xts.R
import com.solnonex.xts.core.ConfigData
import com.solnonex.xts.data.models.order.BrokerageCharges
import com.solnonex.xts.data.models.order.BrokerageOrderInformation
import com.solnonex.xts.data.models.orderBook.Order
import com.solnonex.xts.data.models.search.InstrumentByIdResponse
import com.solnonex.xts.databinding.FragmentPlaceOrderBinding
import com.solnonex.xts.utils.AppLog
import com.solnonex.xts.view.base.BaseFragment
import kotlinx.android.synthetic.main.fragment_place_order.*

class PlaceOrderFragment : BaseFragment<FragmentPlaceOrderBinding, PlaceOrderViewModel>(),
    PlaceOrderNavigator, View.OnClickListener {

    private var orderType: String? = null
    private var order: Order? = null
    private var isEditOrder: Boolean = false
    private var isRepeatOrder: Boolean = false
    private var instrumentByIdResponse: InstrumentByIdResponse? = null
    private var placeOrderViewModel: PlaceOrderViewModel? = null
    private var allProductType: Any? = null
    private var productType: Int = 0
    private var exchangeSegment = ""
    private var symbol = ""
    private var tradeSymbol: String = ""
    private var selectedProductType: String = ""
    private var selectedOrderType: String = ""
    private var mConfirmDialog: Dialog? = null
    private var orderPrice: Double = 0.0
    private var series: String = ""
    private var closePrice: Double = 0.0
    private var lotSizeStr = 0
    private var freezeQty: Double = 0.0
    private var brokerageInfo: List<BrokerageOrderInformation>? = null
    private var brokerage: ArrayList<BrokerageOrderInformation> = ArrayList<BrokerageOrderInformation>()

    // Requests the brokerage charges for the order currently entered in the form.
    fun getBrokerageCharges()
    {
        val toolBarLTP = activity?.findViewById<TextView>(R.id.toolbar_LTP)
        var lastTradePrice: Double = toolBarLTP?.text.toString().toDouble()

        if (selectedOrderType == "Market") {
            // For Market orders, a last traded price of 0.0 falls back to closePrice. If that is
            // also 0.0, the price comes from the bhavcopy close, and both instrumentByIdResponse
            // and bhavcopy must be non-null at that point.
            orderPrice = if (lastTradePrice == 0.0) {
                closePrice
            } else {
                lastTradePrice
            }
            if (orderPrice == 0.0) {
                orderPrice = instrumentByIdResponse!!.bhavcopy!!.close
            }
        } else if (selectedOrderType == "SL-M") {
            // An empty trigger price leaves orderPrice at whatever value was set before, which may
            // come from an earlier call.
            if (txtTriggerPrice.text.toString().isNotEmpty()) {
                orderPrice = txtTriggerPrice.text.toString().toDouble()
            }
        } else if (selectedOrderType == "SL-L" || selectedOrderType == "Limit") {
            // A Limit or SL-L price that cannot be parsed is only logged, so orderPrice keeps its
            // previous value.
            try {
                orderPrice = txtPrice.text.toString().toDouble()
            } catch (e: Exception) {
                AppLog.d(e.toString())
            }
        }

        allProductType = ConfigData.getRmsProductType(selectedProductType)
        if (allProductType != null) {
            // The RMS product type may arrive as a decimal-looking value such as "2.0". Cutting it
            // at the dot gives 2. When the lookup returns null, productType keeps its earlier
            // value, which starts at 0.
            productType = allProductType.toString().substringBefore(".").toInt()
        }


        if (selectedProductType == "CO" || selectedProductType == "BO") {
            // brokerage is a field that is reused across calls, so it is cleared so that entries
            // from an earlier request do not pile up.
            brokerage.clear()
            if (selectedProductType == "BO") {
                if (isEditOrder) {
                    if (orderType == "BUY") {
                        // When editing a BUY bracket order, only the square-off leg is priced, at
                        // the order price plus the square-off offset. For a price of 100 and an
                        // offset of 5, that is 105.
                        var sqprice =
                            orderPrice + txtSquareOff.text.toString().toDouble()
                        brokerage.add(
                            BrokerageOrderInformation(
                                getPlaceOrderViewModel().getExchangeSegmentValue(),
                                getPlaceOrderViewModel().getExchangeInstrumentIDValue(),
                                productType,
                                orderType!!,
                                txtQuantity.text.toString().toInt(),
                                sqprice,
                                1,
                                getPlaceOrderViewModel().getDataManager().getUserId()
                            )
                        )
                    } else if (orderType == "SELL") {
                        // When editing a SELL bracket order, only the stop-loss leg is priced, at
                        // the order price plus the stop-loss offset.
                        var slprice =
                            orderPrice + txtStopLoss.text.toString().toDouble()
                        brokerage.add(
                            BrokerageOrderInformation(
                                getPlaceOrderViewModel().getExchangeSegmentValue(),
                                getPlaceOrderViewModel().getExchangeInstrumentIDValue(),
                                productType,
                                orderType!!,
                                txtQuantity.text.toString().toInt(),
                                slprice,
                                1,
                                getPlaceOrderViewModel().getDataManager().getUserId()
                            )
                        )
                    }
                } else if (orderType == "BUY") {
                    // A new BUY bracket order sends two entries. The first is priced at the order
                    // price plus the square-off offset and the second at the order price itself.
                    // The square-off field must hold a number.
                    brokerage.add(
                        BrokerageOrderInformation(
                            getPlaceOrderViewModel().getExchangeSegmentValue(),
                            getPlaceOrderViewModel().getExchangeInstrumentIDValue(),
                            productType,
                            orderType!!,
                            txtQuantity.text.toString().toInt(),
                            orderPrice + txtSquareOff.text.toString().toDouble(),
                            1,
                            getPlaceOrderViewModel().getDataManager().getUserId()
                        )
                    )
                    brokerage.add(
                        BrokerageOrderInformation(
                            getPlaceOrderViewModel().getExchangeSegmentValue(),
                            getPlaceOrderViewModel().getExchangeInstrumentIDValue(),
                            productType,
                            orderType!!,
                            txtQuantity.text.toString().toInt(),
                            orderPrice,
                            1,
                            getPlaceOrderViewModel().getDataManager().getUserId()
                        )
                    )
                } else if (orderType == "SELL") {

                    // A new SELL bracket order sends an entry at the order price plus the
                    // stop-loss offset, followed by the entry at the order price.
                    brokerage.add(
                        BrokerageOrderInformation(
                            getPlaceOrderViewModel().getExchangeSegmentValue(),
                            getPlaceOrderViewModel().getExchangeInstrumentIDValue(),
                            productType,
                            orderType!!,
                            txtQuantity.text.toString().toInt(),
                            orderPrice + txtStopLoss.text.toString().toDouble(),
                            1,
                            getPlaceOrderViewModel().getDataManager().getUserId()
                        )
                    )
                    brokerage.add(
                        BrokerageOrderInformation(
                            getPlaceOrderViewModel().getExchangeSegmentValue(),
                            getPlaceOrderViewModel().getExchangeInstrumentIDValue(),
                            productType,
                            orderType!!,
                            txtQuantity.text.toString().toInt(),
                            orderPrice,
                            1,
                            getPlaceOrderViewModel().getDataManager().getUserId()
                        )
                    )
                }
            } else if (selectedProductType == "CO") {
                // lastTradePrice is reused here as the price of the edited cover leg: the Limit
                // price, the LTP for Market, or the trigger price for any other order type. The
                // last case throws if the trigger field is empty.
                lastTradePrice = when (selectedOrderType) {
                    "Limit" -> {
                        orderPrice
                    }
                    "Market" -> {
                        lastTradePrice
                    }
                    else -> {
                        txtTriggerPrice.text.toString().toDouble()
                    }
                }

                // Editing a cover order sends one entry priced as chosen above.
                if (isEditOrder) {
                    brokerage.add(
                        BrokerageOrderInformation(
                            getPlaceOrderViewModel().getExchangeSegmentValue(),
                            getPlaceOrderViewModel().getExchangeInstrumentIDValue(),
                            productType,
                            orderType!!,
                            txtQuantity.text.toString().toInt(),
                            lastTradePrice,
                            1,
                            getPlaceOrderViewModel().getDataManager().getUserId()
                        )
                    )
                } else {
                    // A new cover order sends the main leg at orderPrice and a second leg at the
                    // trigger price, so the trigger field must hold a number.
                    brokerage.add(
                        BrokerageOrderInformation(
                            getPlaceOrderViewModel().getExchangeSegmentValue(),
                            getPlaceOrderViewModel().getExchangeInstrumentIDValue(),
                            productType,
                            orderType!!,
                            txtQuantity.text.toString().toInt(),
                            orderPrice,
                            1,
                            getPlaceOrderViewModel().getDataManager().getUserId()
                        )
                    )

                    brokerage.add(
                        BrokerageOrderInformation(
                            getPlaceOrderViewModel().getExchangeSegmentValue(),
                            getPlaceOrderViewModel().getExchangeInstrumentIDValue(),
                            productType,
                            orderType!!,
                            txtQuantity.text.toString().toInt(),
                            txtTriggerPrice.text.toString().toDouble(),
                            1,
                            getPlaceOrderViewModel().getDataManager().getUserId()
                        )
                    )
                }
            }
            // The user id is passed through getEncString, while each entry carries the plain user
            // id.
            val brokerageCharges = BrokerageCharges(
                getPlaceOrderViewModel().getEncString(getPlaceOrderViewModel().getDataManager().getUserId()),
                brokerage
            )
            getPlaceOrderViewModel().requestBrokerageCharges(brokerageCharges)
        } else {

            // Products other than BO and CO send a single entry at orderPrice. orderType must
            // already be set, or the !! throws.
            brokerageInfo = listOf(
                BrokerageOrderInformation(
                    getPlaceOrderViewModel().getExchangeSegmentValue(),
                    getPlaceOrderViewModel().getExchangeInstrumentIDValue(),
                    productType,
                    orderType!!,
                    txtQuantity.text.toString().toInt(),
                    orderPrice,
                    1,
                    getPlaceOrderViewModel().getDataManager().getUserId()
                )
            )

            val brokerageCharges = BrokerageCharges(
                getPlaceOrderViewModel().getEncString(getPlaceOrderViewModel().getDataManager().getUserId()),
                brokerageInfo!!
            )
            getPlaceOrderViewModel().requestBrokerageCharges(brokerageCharges)
        }
    }

    fun subscribePlaceOrder()
    {

        if (order != null && !isRepeatOrder) {
            // Bracket orders are modified without the lot-size check applied to other product
            // types.
            if (order!!.productType == "BO") {
                getPlaceOrderViewModel().subscribeModifyBracketOrder(
                    mConfirmDialog,
                    modifyBracketOrderDataCollection(), order!!,
                )
            } else {

                // For a modify, the lot-size check uses the entered quantity plus the quantity
                // already filled. With lotSizeStr 50, a filled quantity of 30 and an entry of 20
                // gives 50, which passes; an entry of 25 gives 55, which is rejected.
                val tradedFilledQTY =
                    txtQuantity.text.toString().toInt() + order!!.filledQuantity.toInt()
                // A lotSizeStr of 0 skips the lot check, which avoids a modulo by zero.
                if (lotSizeStr > 0 && tradedFilledQTY % lotSizeStr != 0) {
                    mConfirmDialog?.dismiss()
                    showErrorDialog(requireContext().resources.getString(R.string.NDM_PLAC_ORD_MULTIPLE_LOTSIZE))
                } else {
                    getPlaceOrderViewModel().subscribeModifyPlaceOrder(
                        mConfirmDialog,
                        modifyOrderDataCollection()
                    )
                }
            }
        } else {

            // toInt throws on an empty or non-numeric quantity, so the field must hold a whole
            // number before this runs.
            var orderQty = txtQuantity.text.toString().toInt()

            var onSquareOFF = txtSquareOff.text.toString()
            var orSL = txtStopLoss.text.toString()

            if (selectedProductType == "CO") {

                if (ConfigData.isOrderSlicingEnable && getPlaceOrderViewModel().getDataManager()
                        .getUserWiseOrderSlicing() &&
                    isOrderSlicingApplicableForPresentScript(exchangeSegment, series)
                ) {
                    // Slicing into a basket needs freezeQty above zero, a quantity above freezeQty
                    // and a non-zero lot size. Otherwise the order goes out as a single request
                    // even when slicing is enabled.
                    if (freezeQty > 0.0 && orderQty > freezeQty && lotSizeStr != 0) {
                        placeBasketOrder(mConfirmDialog, onSquareOFF, orSL)
                        // Returning here keeps the basket path from also sending the single cover
                        // order below.
                        return
                    }
                }

                getPlaceOrderViewModel().subscribePlaceCoverOrder(
                    mConfirmDialog,
                    placeCoverOrderDataCollection()
                )
            } else if (selectedProductType == "BO") {

                if (ConfigData.isOrderSlicingEnable && getPlaceOrderViewModel().getDataManager()
                        .getUserWiseOrderSlicing()
                    && isOrderSlicingApplicableForPresentScript(exchangeSegment, series)
                ) {
                    if (freezeQty > 0.0 && orderQty > freezeQty && lotSizeStr != 0) {
                        placeBasketOrder(
                            mConfirmDialog,
                            onSquareOFF,
                            orSL,
                        )
                        return
                    }
                }
                getPlaceOrderViewModel().subscribePlaceBracketOrder(
                    mConfirmDialog,
                    symbol,
                    tradeSymbol,
                    placeBracketOrderDataCollection()
                )
            } else {

                if (ConfigData.isOrderSlicingEnable && getPlaceOrderViewModel().getDataManager()
                        .getUserWiseOrderSlicing() &&
                    isOrderSlicingApplicableForPresentScript(exchangeSegment, series)
                ) {
                    if (freezeQty > 0.0 && orderQty > freezeQty && lotSizeStr != 0) {
                        placeBasketOrder(
                            mConfirmDialog,
                            onSquareOFF,
                            orSL,
                        )
                        return
                    }
                }
                getPlaceOrderViewModel().subscribePlaceOrder(
                    mConfirmDialog,
                    placeOrderDataCollection()
                )
            }

        }

    }
}
