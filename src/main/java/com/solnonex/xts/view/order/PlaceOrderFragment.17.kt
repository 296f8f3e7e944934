package com.solnonex.xts.view.order

import android.view.View
import android.widget.TextView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.solnonex.xts.R
import com.solnonex.xts.core.ConfigData
import com.solnonex.xts.data.models.order.Range
import com.solnonex.xts.data.models.search.InstrumentByIdResponse
import com.solnonex.xts.databinding.FragmentPlaceOrderBinding
import com.solnonex.xts.ui.dialog.XTSDialog
import com.solnonex.xts.utils.CommUtils
import com.solnonex.xts.utils.linq.Linq
import com.solnonex.xts.view.base.BaseFragment
import kotlinx.android.synthetic.main.fragment_place_order.*

class PlaceOrderFragment : BaseFragment<FragmentPlaceOrderBinding, PlaceOrderViewModel>(), PlaceOrderNavigator, View.OnClickListener {

    var instrumentByIdResponse : InstrumentByIdResponse ? = null
    // Used as the reference price when the toolbar LTP reads exactly "0.0".
    var closePrice : Double = 0.0
    // Set to true when the user accepts an out-of-range price alert and false when they decline
    // it.
    var isCommPriceRangeCheck: Boolean = false
    var selectedOrderType: String = ""
    /**
     * Checks a limit price against the stored price ranges of the instrument's segment;
     * returns false when the user has been asked whether to continue.
     */
    fun calculatePriceRange() : Boolean{
        // Stays true unless a matching range list produces an out-of-band price and an alert is
        // shown.
        var alertValue = true

        // Only limit orders are checked; any other order type returns true immediately.
        if (selectedOrderType == "Limit") {
            // No stored price-range data means no check at all and the method returns true.
            if(!placeOrderViewModel.dataManager.getPriceRangeValue().isNullOrEmpty()) {
                val mapType = object : TypeToken<HashMap<String, ArrayList<Range>?>?>() {}.type
                // The stored JSON maps those keys to lists of Range bands; parsing happens on
                // every call rather than being cached.
                val priceRangeMap: HashMap<String, ArrayList<Range>?> = Gson().fromJson(
                    placeOrderViewModel.dataManager.getPriceRangeValue(),
                    mapType
                )

                // Each block compares the segment name and reads a fixed "exchange|segment|type"
                // key; a missing or empty list leaves alertValue true, so the order goes through
                // unchecked.
                if (ConfigData.getExchangeSegment(placeOrderViewModel.exchangeSegmentValue.toString()) == "NSECM") {
                    val commonPriceRangeList = priceRangeMap["1|1|8"]
                    if (!commonPriceRangeList.isNullOrEmpty()) {
                        alertValue = calculateCommonPriceRange(commonPriceRangeList)
                    }
                }

                if (ConfigData.getExchangeSegment(placeOrderViewModel.exchangeSegmentValue.toString()) == "BSECM") {
                    val commonPriceRangeList = priceRangeMap["2|1|8"]
                    if (!commonPriceRangeList.isNullOrEmpty()) {
                        alertValue = calculateCommonPriceRange(commonPriceRangeList)
                    }
                }

                if (ConfigData.getExchangeSegment(placeOrderViewModel.exchangeSegmentValue.toString()) == "NSEFO") {
                    val commonPriceRangeList = priceRangeMap["1|2|21"]
                    // Within NSEFO the series string chooses which key applies, so at most one of
                    // these NSEFO blocks matches for a given instrument.
                    if (!commonPriceRangeList.isNullOrEmpty() && instrumentByIdResponse?.series.toString() == "FUTIDX") {
                        alertValue = calculateCommonPriceRange(commonPriceRangeList)
                    }
                }

                if (ConfigData.getExchangeSegment(placeOrderViewModel.exchangeSegmentValue.toString()) == "NSEFO") {
                    val commonPriceRangeList = priceRangeMap["1|2|22"]
                    if (!commonPriceRangeList.isNullOrEmpty() && instrumentByIdResponse?.series.toString() == "FUTSTK") {
                        alertValue = calculateCommonPriceRange(commonPriceRangeList)
                    }
                }

                if (ConfigData.getExchangeSegment(placeOrderViewModel.exchangeSegmentValue.toString()) == "NSEFO") {
                    val commonPriceRangeList = priceRangeMap["1|2|23"]
                    if (!commonPriceRangeList.isNullOrEmpty() && instrumentByIdResponse?.series.toString() == "OPTIDX") {
                        alertValue = calculateCommonPriceRange(commonPriceRangeList)
                    }
                }

                if (ConfigData.getExchangeSegment(placeOrderViewModel.exchangeSegmentValue.toString()) == "NSEFO") {
                    val commonPriceRangeList = priceRangeMap["1|2|24"]
                    if (!commonPriceRangeList.isNullOrEmpty() && instrumentByIdResponse?.series.toString() == "OPTSTK") {
                        alertValue = calculateCommonPriceRange(commonPriceRangeList)
                    }
                }

                if (ConfigData.getExchangeSegment(placeOrderViewModel.exchangeSegmentValue.toString()) == "BSEFO") {
                    val commonPriceRangeList = priceRangeMap["2|2|51"]
                    if (!commonPriceRangeList.isNullOrEmpty() && instrumentByIdResponse?.series.toString() == "IF") {
                        alertValue = calculateCommonPriceRange(commonPriceRangeList)
                    }
                }

                if (ConfigData.getExchangeSegment(placeOrderViewModel.exchangeSegmentValue.toString()) == "BSEFO") {
                    val commonPriceRangeList = priceRangeMap["2|2|52"]
                    if (!commonPriceRangeList.isNullOrEmpty() && instrumentByIdResponse?.series.toString() == "IO") {
                        alertValue = calculateCommonPriceRange(commonPriceRangeList)
                    }
                }

                if (ConfigData.getExchangeSegment(placeOrderViewModel.exchangeSegmentValue.toString()) == "BSEFO") {
                    val commonPriceRangeList = priceRangeMap["2|2|53"]
                    if (!commonPriceRangeList.isNullOrEmpty() && instrumentByIdResponse?.series.toString() == "SF") {
                        alertValue = calculateCommonPriceRange(commonPriceRangeList)
                    }
                }

                if (ConfigData.getExchangeSegment(placeOrderViewModel.exchangeSegmentValue.toString()) == "BSEFO") {
                    val commonPriceRangeList = priceRangeMap["2|2|54"]
                    if (!commonPriceRangeList.isNullOrEmpty() && instrumentByIdResponse?.series.toString() == "SO") {
                        alertValue = calculateCommonPriceRange(commonPriceRangeList)
                    }
                }

                if (ConfigData.getExchangeSegment(placeOrderViewModel.exchangeSegmentValue.toString()) == "NSECD") {
                    val commonPriceRangeList = priceRangeMap["1|4|1"]
                    // Currency and commodity segments pick their key by instrumentType "1" or "2"
                    // instead of by series; a null instrumentByIdResponse turns into the string
                    // "null" and matches none of them.
                    if (!commonPriceRangeList.isNullOrEmpty() && instrumentByIdResponse?.instrumentType.toString() == "1") {
                        alertValue = calculateCommonPriceRange(commonPriceRangeList)
                    }
                }

                if (ConfigData.getExchangeSegment(placeOrderViewModel.exchangeSegmentValue.toString()) == "NSECD") {
                    val commonPriceRangeList = priceRangeMap["1|4|2"]
                    if (!commonPriceRangeList.isNullOrEmpty() && instrumentByIdResponse?.instrumentType.toString() == "2") {
                        alertValue = calculateCommonPriceRange(commonPriceRangeList)
                    }
                }

                if (ConfigData.getExchangeSegment(placeOrderViewModel.exchangeSegmentValue.toString()) == "BSECD") {
                    val commonPriceRangeList = priceRangeMap["2|4|1"]
                    if (!commonPriceRangeList.isNullOrEmpty() && instrumentByIdResponse?.instrumentType.toString() == "1") {
                        alertValue = calculateCommonPriceRange(commonPriceRangeList)
                    }
                }

                if (ConfigData.getExchangeSegment(placeOrderViewModel.exchangeSegmentValue.toString()) == "BSECD") {
                    val commonPriceRangeList = priceRangeMap["2|4|2"]
                    if (!commonPriceRangeList.isNullOrEmpty() && instrumentByIdResponse?.instrumentType.toString() == "2") {
                        alertValue = calculateCommonPriceRange(commonPriceRangeList)
                    }
                }

                if (ConfigData.getExchangeSegment(placeOrderViewModel.exchangeSegmentValue.toString()) == "MCXFO") {
                    val commonPriceRangeList = priceRangeMap["16|8|1"]
                    if (!commonPriceRangeList.isNullOrEmpty() && instrumentByIdResponse?.instrumentType.toString() == "1") {
                        alertValue = calculateCommonPriceRange(commonPriceRangeList)
                    }
                }

                if (ConfigData.getExchangeSegment(placeOrderViewModel.exchangeSegmentValue.toString()) == "MCXFO") {
                    val commonPriceRangeList = priceRangeMap["16|8|2"]
                    if (!commonPriceRangeList.isNullOrEmpty() && instrumentByIdResponse?.instrumentType.toString() == "2") {
                        alertValue = calculateCommonPriceRange(commonPriceRangeList)
                    }
                }

                if (ConfigData.getExchangeSegment(placeOrderViewModel.exchangeSegmentValue.toString()) == "NCDEX") {
                    val commonPriceRangeList = priceRangeMap["8|8|1"]
                    if (!commonPriceRangeList.isNullOrEmpty() && instrumentByIdResponse?.instrumentType.toString() == "1") {
                        alertValue = calculateCommonPriceRange(commonPriceRangeList)
                    }
                }

                if (ConfigData.getExchangeSegment(placeOrderViewModel.exchangeSegmentValue.toString()) == "NCDEX") {
                    val commonPriceRangeList = priceRangeMap["8|8|2"]
                    if (!commonPriceRangeList.isNullOrEmpty() && instrumentByIdResponse?.instrumentType.toString() == "2") {
                        alertValue = calculateCommonPriceRange(commonPriceRangeList)
                    }
                }

            }
        }
        return alertValue
    }

    // Compares the entered limit price with a band around the reference price; returns false after
    // showing a confirmation dialog, true when the price lies in the band or no band matches.
    fun calculateCommonPriceRange(commonPriceRangeList: ArrayList<Range>?): Boolean{
        // LTP shown in the toolbar, or the close price when the LTP is "0.0"
        var limitPriceRange = 0.0
        // The loop index is unused; every pass computes the same reference price and band, so the
        // list size only controls how many identical checks run.
        for (i in 0 until commonPriceRangeList!!.size) {
            limitPriceRange =  if (activity?.findViewById<TextView>(R.id.toolbar_LTP)?.text.toString().isNotEmpty() && activity?.findViewById<TextView>(R.id.toolbar_LTP)?.text.toString() == "0.0") closePrice else (activity?.findViewById<TextView>(R.id.toolbar_LTP)?.text.toString().toDouble())
            // A band matches when lowerRange < price <= upperRange, so a price equal to a lower
            // bound belongs to the band below it; only the first matching band is used.
            val commPriceRangeData = Linq.stream(commonPriceRangeList).where { range ->
                range.getLowerRange() < limitPriceRange && range.getUpperRange() >= limitPriceRange
            }.firstOrNull()

            if (commPriceRangeData != null){

                // orderAlertPriceType 2 treats ltpAlertPercentage as an absolute price offset; any
                // other type treats it as a percentage of the reference price.
                val priceRangeValue = if (commPriceRangeData.orderAlertPriceType == 2) commPriceRangeData.ltpAlertPercentage else ((limitPriceRange * commPriceRangeData.ltpAlertPercentage) /100)
                val lowerRangeValue = limitPriceRange - priceRangeValue
                val upperRangeValue = limitPriceRange + priceRangeValue

                // Bounds are symmetric around the reference price. Example: LTP 200.0 with a 10
                // percent alert gives 180.0 to 220.0; with orderAlertPriceType 2 and value 10 it
                // gives 190.0 to 210.0.
                if(txtPrice.text.toString().toDouble() < lowerRangeValue || txtPrice.text.toString().toDouble() > upperRangeValue) {
                    // Bounds shown to the user are rounded with the instrument's decimalDisplace;
                    // instrumentByIdResponse and its decimalDisplace must be non-null here or the
                    // !! throws.
                    val priceRangeAlertStr: String? = context?.resources?.getString(R.string.price_range_limit_order)?.let { it1 ->
                        String.format(
                            it1, limitPriceRange,
                            CommUtils.roundToTickSize(
                                upperRangeValue.toString(),
                                instrumentByIdResponse!!.decimalDisplace!!
                            ).toDouble(),
                            CommUtils.roundToTickSize(
                                lowerRangeValue.toString(),
                                instrumentByIdResponse!!.decimalDisplace!!
                            ).toDouble()
                          )
                    }
                    // The dialog is asynchronous: this method returns false at once, and the order
                    // is placed later from the Yes callback with isCommPriceRangeCheck set so
                    // callers can skip this check on the retry.
                    XTSDialog.alertDialog(
                        requireContext(),
                        0,
                        requireContext().getString(R.string.do_you_want_to_continue),
                        priceRangeAlertStr!!,
                        requireContext().getString(R.string.yes),
                        requireContext().getString(R.string.no),
                        false,
                        object: XTSDialog.DialogListener {
                            override fun alertDialogAction(action: XTSDialog.Action, vararg data: Any?) {
                                if(XTSDialog.Action.OK == action){
                                    isCommPriceRangeCheck = true
                                    placeOrder()
                                }else if (XTSDialog.Action.CANCEL == action){
                                    isCommPriceRangeCheck = false
                                }
                            }
                        })
                    // Returning inside the loop means at most one alert is shown per call, even
                    // though the loop would otherwise repeat the same lookup for each list entry.
                    return false
                }

            }
        }
        return true
    }
}
