package com.solnonex.xts.view.order

import android.annotation.SuppressLint
import android.view.View
import com.solnonex.xts.R
import com.solnonex.xts.core.ConfigData
import com.solnonex.xts.data.models.search.InstrumentByIdResponse
import com.solnonex.xts.databinding.FragmentPlaceOrderBinding
import com.solnonex.xts.utils.AppLog
import com.solnonex.xts.view.base.BaseFragment
import kotlinx.android.synthetic.main.fragment_place_order.*

class PlaceOrderFragment : BaseFragment<FragmentPlaceOrderBinding, PlaceOrderViewModel>(), PlaceOrderNavigator, View.OnClickListener {

    var lotSizeStr: Int = 0
    var upperLimit: String = ""
    var lowerLimit: String = ""
    var tickSizeStr: String = ""
    var freezeQty = 0.0
    var instrumentByIdResponse: InstrumentByIdResponse? = null
    var orderQuantity: String? = null
    var exchangeSegment: String = ""
    var symbol: String = ""
    var tradeSymbol: String = ""
    var series: String = ""
    var isEditOrder = false
    var isProtEnable = false

    @SuppressLint("SetTextI18n")
    fun printUI() {
        // Any exception below, such as a null response hitting a !! operator, stops the rest of
        // the fill; fields assigned before that point keep their new values.
        try {
            if (isEditOrder) {
                AppLog.d(isEditOrder.toString())
                lblAvailableMargin.visibility = View.INVISIBLE
                txtAvailableMargin.visibility = View.INVISIBLE
                lblFinalMargin.visibility = View.INVISIBLE
                txtFinalMargin.visibility = View.INVISIBLE
            }
            placeOrderBlock_5_1.visibility = View.GONE

            ConfigData.getExchangeSegment(placeOrderViewModel.getExchangeSegmentValue().toString())
                ?.let {

                    // Unit labels appear only for the NCDEX and MCXFO segments, and only when the
                    // response carries the unit.
                    if (ConfigData.getExchangeSegment(placeOrderViewModel.getExchangeSegmentValue().toString()) == "NCDEX" || ConfigData.getExchangeSegment(
                            placeOrderViewModel.getExchangeSegmentValue().toString()
                        ) == "MCXFO") {

                        instrumentByIdResponse?.extendedMarketProperties?.deliveryUnits?.let {
                            lblQuantityUnit.visibility = View.VISIBLE
                            lblQuantityUnit.text =
                                "(${instrumentByIdResponse?.extendedMarketProperties?.deliveryUnits?.value})"
                        }

                        instrumentByIdResponse?.extendedMarketProperties?.priceQuotation?.let {
                            lblPriceUnit.visibility = View.VISIBLE
                            lblPriceUnit.text =
                                "(${instrumentByIdResponse?.extendedMarketProperties?.priceQuotation?.value})"
                        }


                    }
                }

            // A missing price band yields the text "null", not an empty string.
            upperLimit = instrumentByIdResponse?.priceBand?.high.toString()
            lowerLimit = instrumentByIdResponse?.priceBand?.low.toString()
            // These !! operators throw when the response or the field is null; the outer catch
            // then skips everything below.
            tickSizeStr = instrumentByIdResponse?.decimalDisplace!!.toString()
            lotSizeStr = instrumentByIdResponse?.lotSize!!

            freezeQty = instrumentByIdResponse?.freezeQty!!

            if (layoutLotSize != null) {
                if (layoutLotSize.visibility == View.VISIBLE) {
                    txtLotSize.text = lotSizeStr.toString()
                    lblLotSizeCount.visibility = View.VISIBLE
                    // Prefill one lot first so the count below never parses an empty field.
                    if (txtQuantity.text.toString().isNullOrEmpty()) {
                        txtQuantity.setText(lotSizeStr.toString())
                    }
                    // Integer division: quantity 170 with lot size 50 shows 3. A lot size of 0 or
                    // a non-numeric quantity throws, and the outer catch ends the fill.
                    lblLotSizeCount.text =
                        resources.getString(R.string.lotCount) + " " + txtQuantity.text.toString()
                            .toInt().div(lotSizeStr.toString().toInt())
                }
            }

            // Outside edit mode, an empty or zero quantity becomes the passed orderQuantity, or
            // one lot when none was given.
            if (!isEditOrder) {
                if (txtQuantity.text.toString().isNullOrEmpty() || txtQuantity.text.toString()
                        .toInt() == 0
                ) {
                    if (orderQuantity.isNullOrEmpty()) {
                        txtQuantity.setText(lotSizeStr.toString())
                    } else {
                        txtQuantity.setText(orderQuantity)
                    }
                }
            }

            // Places the cursor after the prefilled quantity.
            txtQuantity.setSelection(txtQuantity.text.toString().length)


            exchangeSegment =
                ConfigData.getExchange(instrumentByIdResponse?.exchangeSegment.toString())!!
            // Key has the form "<exchangeInstrumentID>_<exchange>".
            symbol =
                "${instrumentByIdResponse?.exchangeInstrumentID}" + "_" + ConfigData.getExchange(
                    instrumentByIdResponse?.exchangeSegment.toString()
                )!!

            tradeSymbol =
                if ((ConfigData.getInstrumentType(instrumentByIdResponse?.instrumentType.toString()) == "Equity")) {
                    instrumentByIdResponse?.nameWithSeries!!
                } else {
                    instrumentByIdResponse?.displayName!!
                }

            try {
                // Protection configured for the current exchange, "0" when none is set
                val filterRiskInfoList =
                    ConfigData.marketProtectionList()?.filter { it.exchange == exchangeSegment }
                // Only the first entry for this exchange counts; "0" or blank means no protection
                // is prefilled.
                val getProt = filterRiskInfoList?.firstOrNull()?.protection ?: "0"

                // Every entry is visited, so a later match overwrites the text set by an earlier
                // one. isProtEnable is only ever set to true here, never reset.
                ConfigData.marketProtectionList()!!.forEach {
                    if (it.checkSeries) {
                        // split("-")[1] throws when nameWithSeries has no hyphen; the inner catch
                        // then ends the whole loop, skipping the remaining entries.
                        if (exchangeSegment == it.exchange && it.nameWithSeries.split("-")[1] == series) {
                            txtMarketProtection.setText(it.protection)
                            isProtEnable = true
                        }
                    } else {
                        // Entries without checkSeries apply the exchange-wide value from getProt,
                        // whatever the entry's own exchange is.
                        if (getProt.isNullOrBlank() || getProt == "0") {
                            AppLog.d("test")
                        } else {
                            txtMarketProtection.setText(getProt)
                            isProtEnable = true
                        }
                    }
                }
            } catch (e: Exception) {
                AppLog.d(e.toString())
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
