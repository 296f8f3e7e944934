package com.solnonex.xts.view.quotes

import android.annotation.SuppressLint
import android.view.View
import android.widget.TextView
import com.solnonex.xts.BR
import com.solnonex.xts.R
import com.solnonex.xts.core.ConfigData
import com.solnonex.xts.data.models.group.DetailsModel
import com.solnonex.xts.data.models.search.InstrumentByIdResponse
import com.solnonex.xts.databinding.FragmentQuotesBinding
import com.solnonex.xts.utils.CommUtils
import com.solnonex.xts.utils.validator.DateTimeFormatter
import com.solnonex.xts.view.base.BaseFragment
import java.text.DecimalFormat

/**
 * Quote screen fragment. It binds viewModel into fragment_quotes and fills the instrument
 * information section through QuoteNavigator callbacks.
 */
class QuoteFragment : BaseFragment<FragmentQuotesBinding, QuoteViewModel>(), QuoteNavigator,
    View.OnClickListener {

    override val bindingVariable: Int
        get() = BR.viewModel

    override val layoutId: Int
        get() = R.layout.fragment_quotes

    private var mFragViewModel: QuoteViewModel? = null

    private var mFragViewBinding: FragmentQuotesBinding? = null

    private var level2AdapterQuotes: BidAskAdapter? = null
    private var isLtpUp = true
    private var priceGraphAdapterQuotes: PriceGraphAdapter? = null

    var detailsModel: DetailsModel? = null
    var instrumentResponse: InstrumentByIdResponse? = null

    /**
     * Defaults to 0.05 until updateUiDataOfInstrumentInfo loads decimalDisplace from
     * instrumentResponse.
     */
    var tickSize = 0.05

    private var isExpanded = true

    /**
     * Fills the instrument information labels from the first instrument in detailsModel. It does
     * nothing unless detailsModel has a non-empty instrument list and instrumentResponse is set.
     * It needs a created view, since requireView throws IllegalStateException otherwise.
     */
    @SuppressLint("SetTextI18n")
    override fun updateUiDataOfInstrumentInfo() {
        // The non-empty check is what allows every later access to index 0 of the instrument list.
        if ((this.detailsModel != null) && (this.detailsModel?.instrument!!.isNotEmpty()) && (this.instrumentResponse != null)) {
            // The field is replaced by the response's decimalDisplace before any label is set,
            // because the price band rounding further down reads this field, not the tickSize
            // local declared inside the tick size block.
            tickSize = instrumentResponse?.decimalDisplace!!.toDouble()
            // Falls back to displayName when the extended properties carry no company name.
            if (detailsModel?.instrument!![0]!!.extendedMarketProperties!!.companyName != null) {
                requireView().findViewById<TextView>(R.id.companyNameValue).text =
                    detailsModel?.instrument!![0]!!.extendedMarketProperties!!.companyName?.value
            } else {
                requireView().findViewById<TextView>(R.id.companyNameValue).text =
                    detailsModel?.instrument!![0]!!.displayName
            }

            requireView().findViewById<TextView>(R.id.nameWithSeriesValue).text =
                detailsModel?.instrument!![0]!!.series

            requireView().findViewById<TextView>(R.id.securityNameValue).text =
                detailsModel?.instrument!![0]!!.displayName

            // Optional properties that are absent leave their label untouched, so it keeps
            // whatever text it already had.
            if (detailsModel?.instrument!![0]!!.extendedMarketProperties != null) {
                if (detailsModel?.instrument!![0]!!.extendedMarketProperties!!.listingDate != null) {
                    requireView().findViewById<TextView>(R.id.listingDateValue).text =
                        detailsModel?.instrument!![0]!!.extendedMarketProperties!!.listingDate!!.value
                }
            }

            if (detailsModel?.instrument!![0]!!.contractExpiration != null) {
                requireView().findViewById<TextView>(R.id.expiryDateValue).text =
                    DateTimeFormatter.instrumentInfoDate(detailsModel?.instrument!![0]!!.contractExpiration)
            }

            if (detailsModel?.instrument!![0]!!.extendedMarketProperties != null) {
                if (detailsModel?.instrument!![0]!!.extendedMarketProperties!!.issueMaturityDate != null) {
                    // Maturity date is left unset for the NSECM and BSECM segments. The match
                    // ignores case.
                    if (!ConfigData.getExchange(detailsModel?.instrument!![0]!!.exchangeSegment.toString())
                            .equals("NSECM", true) && !ConfigData.getExchange(detailsModel?.instrument!![0]!!.exchangeSegment.toString()).equals("BSECM", true)
                    ) {
                        requireView().findViewById<TextView>(R.id.maturityDateValue).text =
                            detailsModel?.instrument!![0]!!.extendedMarketProperties!!.issueMaturityDate!!.value
                    }
                }
            }

            if (detailsModel?.instrument!![0]!!.extendedMarketProperties != null) {
                if (detailsModel?.instrument!![0]!!.extendedMarketProperties!!.issueStartDate != null) {
                    requireView().findViewById<TextView>(R.id.issueStartDateValue).text =
                        detailsModel?.instrument!![0]!!.extendedMarketProperties!!.issueStartDate!!.value
                }
            }

            if (detailsModel?.instrument!![0]!!.exchangeInstrumentID != null) {
                requireView().findViewById<TextView>(R.id.instrumentIdValue).text =
                    detailsModel?.instrument!![0]!!.exchangeInstrumentID.toString()
            }

            if (detailsModel?.instrument!![0]!!.TickSize != null) {
                var decimalFormat = DecimalFormat("#.00")
                // This compares the segment name from getExchangeSegment case-sensitively, unlike
                // the getExchange checks elsewhere, which ignore case.
                if ("NSECD".equals(
                        ConfigData.getExchangeSegment(
                            detailsModel?.instrument!![0]!!.exchangeSegment.toString()
                        )
                    ) || "BSECD".equals(
                        ConfigData.getExchangeSegment(
                            detailsModel?.instrument!![0]!!.exchangeSegment.toString()
                        )
                    )
                ) {
                    decimalFormat = DecimalFormat("#.0000")
                }
                // This local shadows the field only inside this block. The value is formatted and
                // then parsed back, so trailing zeros drop: 1.50 shows as "1.5", and with "#.0000"
                // a size of 0.0025 shows as "0.0025".
                val tickSize = decimalFormat.format(detailsModel?.instrument!![0]!!.TickSize!!).toDouble()
                requireView().findViewById<TextView>(R.id.tickSizeValue).text = tickSize.toString()
            }

            // toLong drops any fraction, so 5000.0 shows as "5000".
            if (detailsModel?.instrument!![0]!!.freezeQty != null) {
                requireView().findViewById<TextView>(R.id.freezeQtyValue).text =
                    detailsModel?.instrument!![0]!!.freezeQty!!.toLong().toString()
            }

            if (detailsModel?.instrument!![0]!!.priceBand != null) {
                // Both band ends are rounded with the field tickSize from decimalDisplace. The
                // displayed text is "low-high" of the parsed doubles, e.g. 99 and 121 become
                // "99.0-121.0".
                val tickLow = CommUtils.roundToTickSize(detailsModel?.instrument!![0]!!.priceBand?.low.toString(), tickSize).toDouble()
                val tickHigh = CommUtils.roundToTickSize(detailsModel?.instrument!![0]!!.priceBand?.high.toString(), tickSize).toDouble()
                requireView().findViewById<TextView>(R.id.creditRatingValue).text = "$tickLow-$tickHigh"
            }

            if (detailsModel?.instrument!![0]!!.extendedMarketProperties != null) {
                if (detailsModel?.instrument!![0]!!.extendedMarketProperties!!.remarks != null) {
                    requireView().findViewById<TextView>(R.id.remarksValue).text =
                        detailsModel?.instrument!![0]!!.extendedMarketProperties!!.remarks!!.value
                }
            }

            if (detailsModel?.instrument!![0]!!.ISIN != null) {
                requireView().findViewById<TextView>(R.id.isinCodeValue).text =
                    detailsModel?.instrument!![0]!!.ISIN
            }

            if (detailsModel?.instrument!![0]!!.faceValue != null) {
                requireView().findViewById<TextView>(R.id.faceValue).text =
                    detailsModel?.instrument!![0]!!.faceValue.toString()

            }

            // Issued capital is shown only when the instrument type maps to "Equity". Every other
            // case, including a missing value, shows "0".
            if (ConfigData.getInstrumentType(detailsModel?.instrument!![0]!!.instrumentType.toString()) == "Equity") {
                if (detailsModel?.instrument!![0]!!.issuedCapital != null) {
                    requireView().findViewById<TextView>(R.id.issuedCapitalValue).text =
                        detailsModel?.instrument!![0]!!.issuedCapital.toString()
                } else {
                    requireView().findViewById<TextView>(R.id.issuedCapitalValue).text = "0"
                }
            } else {
                requireView().findViewById<TextView>(R.id.issuedCapitalValue).text = "0"
            }


            if (detailsModel?.instrument!![0]!!.lotSize != null) {
                requireView().findViewById<TextView>(R.id.boardLotQtyValue).text =
                    detailsModel?.instrument!![0]!!.lotSize.toString()

                // The board lot text is first set to lotSize and then replaced per exchange. MCXFO
                // shows (priceNumerator / priceDenominator) * quantityMultiplier with priceUnits
                // in parentheses.
                if (ConfigData.getExchange(
                        detailsModel?.instrument!![0]!!.exchangeSegment.toString()
                    ).equals("MCXFO", true)
                ) {
                    val temp1 =
                        detailsModel?.instrument!![0]!!.priceNumerator!!.toDouble() / detailsModel?.instrument!![0]!!.priceDenominator!!.toDouble()
                    // toInt truncates toward zero, e.g. 1 / 10 * 25 = 2.5 is shown as "2".
                    val temp = (temp1 * detailsModel?.instrument!![0]!!.quantityMultiplier!!)

                    requireView().findViewById<TextView>(R.id.boardLotQtyValue).text =
                        temp.toInt().toString() + "(" + detailsModel!!.instrument!![0]!!.extendedMarketProperties!!.priceUnits!!.value + ")"
                } else {
                    // NCDEX uses the same ratio but appends deliveryUnits directly, with no space
                    // or parentheses.
                    if (ConfigData.getExchange(
                            detailsModel?.instrument!![0]!!.exchangeSegment.toString()
                        ).equals("NCDEX", true)
                    ) {
                        val temp1 =
                            detailsModel?.instrument!![0]!!.priceNumerator!!.toDouble() / detailsModel?.instrument!![0]!!.priceDenominator!!.toDouble()
                        val temp = (temp1 * detailsModel?.instrument!![0]!!.quantityMultiplier!!)
                        requireView().findViewById<TextView>(R.id.boardLotQtyValue).text =
                            temp.toInt().toString() + detailsModel!!.instrument!![0]!!.extendedMarketProperties!!.deliveryUnits!!.value
                    } else {
                        // Other exchanges add quantityUnits in parentheses when present. Otherwise
                        // the plain lotSize set above remains.
                        if (detailsModel?.instrument!![0]!!.extendedMarketProperties?.quantityUnits != null) {
                            requireView().findViewById<TextView>(R.id.boardLotQtyValue).text =
                                "" + detailsModel?.instrument!![0]!!.lotSize!! + " (" + detailsModel?.instrument!![0]!!.extendedMarketProperties!!.quantityUnits!!.value + ")"
                        }
                    }
                }
            }

            // These assignments run after the earlier issue start date and remarks blocks.
            // Whatever is written here is what remains on screen.
            if (detailsModel?.instrument!![0]!!.extendedMarketProperties != null) {
                if (detailsModel?.instrument!![0]!!.extendedMarketProperties!!.issueStartDate != null) {
                    requireView().findViewById<TextView>(R.id.issueStartDateValue).text =
                        detailsModel?.instrument!![0]!!.extendedMarketProperties!!.issueStartDate!!.value
                }

                if (detailsModel?.instrument!![0]!!.extendedMarketProperties!!.remarks != null) {
                    requireView().findViewById<TextView>(R.id.remarksValue).text =
                        detailsModel?.instrument!![0]!!.extendedMarketProperties!!.remarks!!.value
                }

                if (detailsModel?.instrument!![0]!!.extendedMarketProperties!!.exDate != null) {
                    requireView().findViewById<TextView>(R.id.exDateValue).text =
                        DateTimeFormatter.instrumentInfoExDateText(detailsModel?.instrument!![0]!!.extendedMarketProperties!!.exDate!!.value)
                }

                // Prefers the extended market type text. Otherwise it looks up the instrument's
                // marketType code through ConfigData.
                if (detailsModel?.instrument!![0]!!.extendedMarketProperties!!.marketType != null) {
                    requireView().findViewById<TextView>(R.id.marketTypeValue).text =
                        detailsModel?.instrument!![0]!!.extendedMarketProperties!!.marketType!!.value
                } else {
                    requireView().findViewById<TextView>(R.id.marketTypeValue).text =
                        ConfigData.getMarketType(detailsModel?.instrument!![0]!!.marketType.toString()).toString()
                }
                if (detailsModel?.instrument!![0]!!.extendedMarketProperties!!.corporateAction != null) {
                    requireView().findViewById<TextView>(R.id.corporateActionValue).text =
                        detailsModel?.instrument!![0]!!.extendedMarketProperties!!.corporateAction!!.value
                }

                if (detailsModel?.instrument!![0]!!.extendedMarketProperties!!.tenderPeriodStartDate != null) {
                    requireView().findViewById<TextView>(R.id.tenderStartPeriodDateValue).text =
                        detailsModel?.instrument!![0]!!.extendedMarketProperties!!.tenderPeriodStartDate!!.value
                }

                if (detailsModel?.instrument!![0]!!.extendedMarketProperties!!.tenderPeriodEndDate != null) {
                    requireView().findViewById<TextView>(R.id.tenderEndPeriodDateValue).text =
                        detailsModel?.instrument!![0]!!.extendedMarketProperties!!.tenderPeriodEndDate!!.value
                }
                if (detailsModel?.instrument!![0]!!.extendedMarketProperties!!.deliveryUnits != null) {
                    requireView().findViewById<TextView>(R.id.deliveryUnitValue).text =
                        detailsModel?.instrument!![0]!!.extendedMarketProperties!!.deliveryUnits!!.value
                }
                if (detailsModel?.instrument!![0]!!.extendedMarketProperties!!.priceQuotation != null) {
                    requireView().findViewById<TextView>(R.id.priceQuotationValue).text =
                        detailsModel?.instrument!![0]!!.extendedMarketProperties!!.priceQuotation!!.value
                }

                if (detailsModel?.instrument!![0]!!.extendedMarketProperties!!.bookClosureStartDate != null) {
                    requireView().findViewById<TextView>(R.id.bookClsStartTimeValue).text =
                        detailsModel?.instrument!![0]!!.extendedMarketProperties!!.bookClosureStartDate!!.value
                }

                if (detailsModel?.instrument!![0]!!.extendedMarketProperties!!.bookClosureEndDate != null) {
                    requireView().findViewById<TextView>(R.id.bookClsEndTimeValue).text =
                        detailsModel?.instrument!![0]!!.extendedMarketProperties!!.bookClosureEndDate!!.value
                }

                if (detailsModel?.instrument!![0]!!.extendedMarketProperties!!.priceUnits != null) {
                    requireView().findViewById<TextView>(R.id.priceUnitsValue).text =
                        detailsModel?.instrument!![0]!!.extendedMarketProperties!!.priceUnits!!.value
                }
                if (detailsModel?.instrument!![0]!!.extendedMarketProperties!!.quantityUnits != null) {
                    requireView().findViewById<TextView>(R.id.qtyUnitsValue).text =
                        detailsModel?.instrument!![0]!!.extendedMarketProperties!!.quantityUnits!!.value
                }
                // For MCXFO and NCDEX, both the price and quantity unit labels show priceUnits.
                // This must stay after the generic unit assignments above so it overwrites them.
                if (ConfigData.getExchange(
                        detailsModel?.instrument!![0]!!.exchangeSegment.toString()
                    ).equals("MCXFO", true)
                ) {
                    requireView().findViewById<TextView>(R.id.priceUnitsValue).text =
                        detailsModel?.instrument!![0]!!.extendedMarketProperties!!.priceUnits!!.value
                    requireView().findViewById<TextView>(R.id.qtyUnitsValue).text =
                        detailsModel?.instrument!![0]!!.extendedMarketProperties!!.priceUnits!!.value
                } else if (ConfigData.getExchange(
                        detailsModel?.instrument!![0]!!.exchangeSegment.toString()
                    ).equals("NCDEX", true)
                ) {
                    requireView().findViewById<TextView>(R.id.priceUnitsValue).text =
                        detailsModel?.instrument!![0]!!.extendedMarketProperties!!.priceUnits!!.value
                    requireView().findViewById<TextView>(R.id.qtyUnitsValue).text =
                        detailsModel?.instrument!![0]!!.extendedMarketProperties!!.priceUnits!!.value
                }
            }
        }
    }
}
