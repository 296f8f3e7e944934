package com.solnonex.xts.data.models.optionChain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * One strike row of the option chain: the call (CE) side on the left, the put (PE) side on the
 * right. The vars after the constructor values hold the row's live updates and the user's
 * selection for the pay-off screen.
 */
@Parcelize
data class OptionChain(
    val exchangeSegmentCE: Int,
    val exchangeInstrumentIDCE: String,
    val exchangeSegmentPE: Int,
    val exchangeInstrumentIDPE: String,
    var ltpOfCE: String,
    var priceChangeOfCE: String,
    var percentageChangeOfCE: String,
    var oiOfCE: String,
    val strikePrice: String,
    var ltpOfPE: String,
    var priceChangeOfPE: String,
    var percentageChangeOfPE: String,
    var oiOfPE: String,
    val lotSize: Int,
    var isCheckedCE: Boolean = false,
    var isCheckedPE: Boolean = false,
    var qtyValueCE: Int = 0,
    var qtyValuePE: Int = 0,
    var isOrderBuyActionCE: Boolean = false,
    var isOrderBuyActionPE: Boolean = false
) : Parcelable
