package com.solnonex.xts.data.models.holdings

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * One holding row. Quantities and prices arrive as text, as the server sends them; the vars after
 * the server fields (last prices, P&L, collateral values and the authorization selection) are
 * filled in on the client.
 */
@Parcelize
data class HoldingsList(
    val symbol: String,
    val bseSymbol: String,
    val symbolName: String,
    val tradingSymbol: String,
    val description: String,
    val series: String,
    val isinNo: String,
    val exchange: String,
    var exchangeSegment: Int,
    var exchangeInstrumentId: Long,
    val instrumentID: Long,
    val productCode: String,
    val quantity: String,
    val t1HoldingQty: String,
    var usedQty: String,
    val collateralQty: String,
    val pledgeQuantity: String,
    val authorizeQuantity: Int,
    val buyAvgPrice: Double,
    val closePrice: String,
    val bseClosePrice: String,
    val hairCut: String,
    val valuationType: String,
    val decimalDisplace: Int,
    var nseLTP: String = "0",
    var bseLTP: String = "0",
    var pnl: Double = 0.0,
    var pnlPercentage: Double = 0.0,
    var nseCollateralValuation: String = "0",
    var bseCollateralValuation: String = "0",
    var isSelected: Boolean = false,
    var isQtyChanged: Boolean = false,
    var selectedAuthorizeQuantity: Int = 0,
    var remainingAuthQty: Int = 0
) : Parcelable
