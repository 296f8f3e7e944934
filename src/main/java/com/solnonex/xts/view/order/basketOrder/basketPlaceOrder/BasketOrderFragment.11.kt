package com.solnonex.xts.view.order.basketOrder.basketPlaceOrder

import android.view.View
import android.widget.TextView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.solnonex.xts.R
import com.solnonex.xts.core.ConfigData
import com.solnonex.xts.data.models.order.Range
import com.solnonex.xts.data.models.search.InstrumentByIdResponse
import com.solnonex.xts.databinding.FragmentPlaceBasketOrderBinding
import com.solnonex.xts.ui.dialog.XTSDialog
import com.solnonex.xts.utils.CommUtils
import com.solnonex.xts.utils.linq.Linq
import com.solnonex.xts.view.base.BaseFragment
import kotlinx.android.synthetic.main.fragment_place_basket_order.*

class BasketOrderFragment : BaseFragment<FragmentPlaceBasketOrderBinding, BasketOrderViewModel>(), View.OnClickListener, BasketOrderNavigator
{
    private var orderType: String? = null
    private var action = ""

    private var entryPriceTip = ""

    private var closePrice: Double = 0.0
    private var marketDepthBidPrice: Double = 0.0
    private var isEditOrder = false
    private var selectedOrderType = ""
    private var instrumentByIdResponse : InstrumentByIdResponse?=null

    private var isCommPriceRangeCheck : Boolean = false

    // Only Limit orders are checked; other order types, or an empty priceRangeValue, always pass.
    fun calculatePriceRange(): Boolean {
        if (selectedOrderType == "Limit") {
            if (getBasketOrderViewModel().dataManager.priceRangeValue.isNullOrEmpty().not()) {

                // Keys are strings of three numbers joined by "|". The first branch whose key
                // holds a non-empty list and whose series or instrument type matches returns; with
                // no match the price counts as valid.
                var priceRange: HashMap<String, ArrayList<Range>?> = Gson().fromJson(
                    getBasketOrderViewModel().dataManager.priceRangeValue,
                    object : TypeToken<HashMap<String, ArrayList<Range>?>?>() {}.type
                )

                if (ConfigData.getExchangeSegment(getBasketOrderViewModel().exchangeSegmentValue.toString()) == "NSECM") {
                    if (priceRange["1|1|8"].isNullOrEmpty().not()) {
                        return calculateCommonPriceRange(priceRange["1|1|8"])
                    }
                }

                if (ConfigData.getExchangeSegment(getBasketOrderViewModel().exchangeSegmentValue.toString()) == "BSECM") {
                    if (priceRange["2|1|8"].isNullOrEmpty().not()) {
                        return calculateCommonPriceRange(priceRange["2|1|8"])
                    }
                }
                if (ConfigData.getExchangeSegment(getBasketOrderViewModel().exchangeSegmentValue.toString()) == "NSEFO") {
                    if (priceRange["1|2|21"].isNullOrEmpty().not()) {
                            // The nullable series is turned into a string, so a missing instrument
                            // gives "null" and matches no branch.
                            if ((instrumentByIdResponse?.series).toString() == "FUTIDX") {
                                return calculateCommonPriceRange(priceRange["1|2|21"])

                        }
                    }
                }
                if (ConfigData.getExchangeSegment(getBasketOrderViewModel().exchangeSegmentValue.toString()) == "NSEFO") {
                    if (priceRange["1|2|22"].isNullOrEmpty().not()) {
                            if ((instrumentByIdResponse?.series).toString() == "FUTSTK") {
                                return calculateCommonPriceRange(priceRange["1|2|22"])

                        }
                    }
                }
                if (ConfigData.getExchangeSegment(getBasketOrderViewModel().exchangeSegmentValue.toString()) == "NSEFO") {
                    if (priceRange["1|2|23"].isNullOrEmpty().not()) {
                            if ((instrumentByIdResponse?.series).toString() == "OPTIDX") {
                                return calculateCommonPriceRange(priceRange["1|2|23"])

                        }
                    }
                }
                if (ConfigData.getExchangeSegment(getBasketOrderViewModel().exchangeSegmentValue.toString()) == "NSEFO") {
                    if (priceRange["1|2|24"].isNullOrEmpty().not()) {
                            if ((instrumentByIdResponse?.series).toString() == "OPTSTK") {
                                return calculateCommonPriceRange(priceRange["1|2|24"])

                        }
                    }
                }
                if (ConfigData.getExchangeSegment(getBasketOrderViewModel().exchangeSegmentValue.toString()) == "BSEFO") {
                    if (priceRange["2|2|51"].isNullOrEmpty().not()) {
                            if ((instrumentByIdResponse?.series).toString() == "IF") {
                                return calculateCommonPriceRange(priceRange["2|2|51"])

                        }
                    }
                }
                if (ConfigData.getExchangeSegment(getBasketOrderViewModel().exchangeSegmentValue.toString()) == "BSEFO") {
                    if (priceRange["2|2|52"].isNullOrEmpty().not()) {
                            if ((instrumentByIdResponse?.series).toString() == "IO") {
                                return calculateCommonPriceRange(priceRange["2|2|52"])

                        }
                    }
                }
                if (ConfigData.getExchangeSegment(getBasketOrderViewModel().exchangeSegmentValue.toString()) == "BSEFO") {
                    if (priceRange["2|2|53"].isNullOrEmpty().not()) {
                            if ((instrumentByIdResponse?.series).toString() == "SF") {
                                return calculateCommonPriceRange(priceRange["2|2|53"])

                        }
                    }
                }
                if (ConfigData.getExchangeSegment(getBasketOrderViewModel().exchangeSegmentValue.toString()) == "BSEFO") {
                    if (priceRange["2|2|54"].isNullOrEmpty().not()) {
                            if ((instrumentByIdResponse?.series).toString() == "SO") {
                                return calculateCommonPriceRange(priceRange["2|2|54"])

                        }
                    }
                }
                if (ConfigData.getExchangeSegment(getBasketOrderViewModel().exchangeSegmentValue.toString()) == "NSECD") {
                    if (priceRange["1|4|1"].isNullOrEmpty().not()) {
                            // Currency and commodity segments pick their band by instrumentType
                            // compared as the strings "1" and "2" instead of by series.
                            if ((instrumentByIdResponse?.instrumentType).toString() == "1") {
                                return calculateCommonPriceRange(priceRange["1|4|1"])

                        }
                    }
                }
                if (ConfigData.getExchangeSegment(getBasketOrderViewModel().exchangeSegmentValue.toString()) == "NSECD") {
                    if (priceRange["1|4|2"].isNullOrEmpty().not()) {
                            if ((instrumentByIdResponse?.instrumentType).toString() == "2") {
                                return calculateCommonPriceRange(priceRange["1|4|2"])

                        }
                    }
                }
                if (ConfigData.getExchangeSegment(getBasketOrderViewModel().exchangeSegmentValue.toString()) == "BSECD") {
                    if (priceRange["2|4|1"].isNullOrEmpty().not()) {
                            if ((instrumentByIdResponse?.instrumentType).toString() == "1") {
                                return calculateCommonPriceRange(priceRange["2|4|1"])

                        }
                    }
                }
                if (ConfigData.getExchangeSegment(getBasketOrderViewModel().exchangeSegmentValue.toString()) == "BSECD") {
                    if (priceRange["2|4|2"].isNullOrEmpty().not()) {
                            if ((instrumentByIdResponse?.instrumentType).toString() == "2") {
                                return calculateCommonPriceRange(priceRange["2|4|2"])

                        }
                    }
                }
                if (ConfigData.getExchangeSegment(getBasketOrderViewModel().exchangeSegmentValue.toString()) == "MCXFO") {
                    if (priceRange["16|8|1"].isNullOrEmpty().not()) {
                            if ((instrumentByIdResponse?.instrumentType).toString() == "1") {
                                return calculateCommonPriceRange(priceRange["16|8|1"])

                        }
                    }
                }
                if (ConfigData.getExchangeSegment(getBasketOrderViewModel().exchangeSegmentValue.toString()) == "MCXFO") {
                    if (priceRange["16|8|2"].isNullOrEmpty().not()) {
                            if ((instrumentByIdResponse?.instrumentType).toString() == "2") {
                                return calculateCommonPriceRange(priceRange["16|8|2"])

                        }
                    }
                }
                if (ConfigData.getExchangeSegment(getBasketOrderViewModel().exchangeSegmentValue.toString()) == "NCDEX") {
                    if (priceRange["8|8|1"].isNullOrEmpty().not()) {
                            if ((instrumentByIdResponse?.instrumentType).toString() == "1") {
                                return calculateCommonPriceRange(priceRange["8|8|1"])

                        }
                    }
                }
                if (ConfigData.getExchangeSegment(getBasketOrderViewModel().exchangeSegmentValue.toString()) == "NCDEX") {
                    if (priceRange["8|8|2"].isNullOrEmpty().not()) {
                            if ((instrumentByIdResponse?.instrumentType).toString() == "2") {
                                return calculateCommonPriceRange(priceRange["8|8|2"])

                        }
                    }
                }

            }
        }
        return true
    }

    // Asks for confirmation when the entered limit price lies outside the allowed band around the LTP.
    fun calculateCommonPriceRange(priceRange: ArrayList<Range>?) : Boolean {
        var ltp = 0.0
        var errormsg: String? = null

        // The loop body runs once per range entry, but every pass reads the same LTP and finds the
        // same matching band, so the first pass decides the result.
        repeat(priceRange!!.size) {
            ltp = if (activity?.findViewById<TextView>(R.id.toolbar_LTP)?.text.toString().isNotEmpty() && activity?.findViewById<TextView>(
                    R.id.toolbar_LTP
                )?.text.toString() == "0.0"
            ) {
                closePrice
            } else {
                activity?.findViewById<TextView>(R.id.toolbar_LTP)?.text.toString().toDouble()
            }
            // Bands are lower-exclusive and upper-inclusive: an LTP equal to a band's lowerRange
            // belongs to the band below it, and an LTP outside every band allows any price.
            val range = Linq.stream(priceRange)
                .where { r: Range -> r.lowerRange < ltp && r.upperRange >= ltp }
                .firstOrNull()

            if (range != null) {
                // orderAlertPriceType 2 means ltpAlertPercentage is an absolute price offset; any
                // other value treats it as a percent of the LTP. With LTP 200 and 5, type 2 gives
                // an offset of 5 (allowed 195 to 205), otherwise 10 (allowed 190 to 210).
                val ltpAlert =
                    if (range.orderAlertPriceType == 2) {
                        range.ltpAlertPercentage
                    } else {
                        ltp * range.ltpAlertPercentage / 100
                    }
                val sellSideprice = ltp - ltpAlert
                val buySidePrice = ltp + ltpAlert


                if (txtPrice.text.toString()
                        .toDouble() < sellSideprice
                    || txtPrice.text.toString()
                        .toDouble() > buySidePrice
                ) {
                    // The message shows the LTP and both bounds rounded with the instrument's
                    // decimalDisplace, with the upper bound listed before the lower one; the
                    // non-null assertions require instrumentByIdResponse to be loaded by now.
                    errormsg = context?.resources?.getString(R.string.price_range_limit_order)?.format(ltp,CommUtils.roundToTickSize(buySidePrice.toString(),instrumentByIdResponse!!.decimalDisplace!!).toDouble(),CommUtils.roundToTickSize(sellSideprice.toString(),instrumentByIdResponse!!.decimalDisplace!!).toDouble())

                    // The dialog does not block, so false is returned at once; the user's answer
                    // only sets isCommPriceRangeCheck later, Yes to true and No to false.
                    XTSDialog.alertDialog(requireContext(),0,requireContext().getString(R.string.do_you_want_to_continue),errormsg!!,requireContext().getString(R.string.yes),requireContext().getString(
                        R.string.no),false,object : XTSDialog.DialogListener{
                        override fun alertDialogAction(action: XTSDialog.Action, vararg data: Any?) {

                            if(action == XTSDialog.Action.OK){
                                isCommPriceRangeCheck = true

                            } else if(action == XTSDialog.Action.CANCEL){
                                isCommPriceRangeCheck = false

                            }
                        }
                    })
                    return false
                }

            }

        }

        return true
    }



    fun buyOrder() {
        buttonBuy
            .setBackgroundResource(R.drawable.rounded_corner_filled_buy)
        buttonSell
            .setBackgroundResource(R.drawable.rounded_corner_filled_grey)
        txtValueBuy
            .setTextColor(CommUtils.setThemeColor(context!!, R.attr.greenPriceChange))
        txtValueSell
            .setTextColor(CommUtils.setThemeColor(context!!, R.attr.textColorLightGrey))
        // Unchecking the toggle keeps it in the buy position, matching the buy highlighting set
        // above.
        btnToggle.isChecked = false
        orderType = "BUY"

        // A non-empty entry price tip wins over the bid price, except while editing an order,
        // where the typed price is left untouched.
        if (entryPriceTip.isNotEmpty() && isEditOrder.not()){
            txtPrice.setText(entryPriceTip)
        } else {
            // A disabled price field is never overwritten, and without instrument data there is no
            // decimal count to round to, so the price is left as it is.
            if (txtPrice.isEnabled) {
                if (instrumentByIdResponse != null && isEditOrder.not()) {
                    txtPrice.setText(
                        CommUtils.roundToTickSize(
                            marketDepthBidPrice.toString(),
                            instrumentByIdResponse!!.decimalDisplace!!
                        )
                    )
                }
            }
        }
    }

}
