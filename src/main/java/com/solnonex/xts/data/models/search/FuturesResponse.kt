/*
 * Holds the fields of one futures contract record, covering expiry, the underlying instrument,
 * trading limits and exchange segment, with three nested model values for the price band, extended
 * market properties and market-type eligibility. Every property is nullable, so a value that is
 * absent shows up as null rather than failing.
 */
package com.solnonex.xts.data.models.search

/**
 * As a data class, equality, hashing, copy and toString cover all constructor properties. None has
 * a default, so a direct constructor call must pass every argument, nulls included.
 */
data class FuturesResponse(
    val ContractExpiration: String?,
    val RemainingExpiryDays: Int?,
    val RemainingExpiryDaysABS: Int?,
    val ContractExpirationString: String?,
    val HasContractExpired: Boolean?,
    val UnderlyingType: Int?,
    val UnderlyingInstrumentId: Int?,
    val UnderlyingIndexName: String?,
    val InstrumentID: Long?,
    val ExchangeInstrumentID: Long?,
    val DisplayName: String?,
    val Name: String?,
    val MinimumQty: Int?,
    val QuantityMultiplier: Int?,
    val LotSize: Int?,
    val InstrumentType: Int?,
    val SymbolType: Int?,
    val CfiCode: String?,
    val Status: String?,
    val TickSize: Double?,
    val Description: String?,
    val IsImpliedMarket: Boolean?,
    val IsTradeable: Boolean?,
    val ExchangeSegment: Int?,
    val Series: String?,
    val MaxTradeVolume: Int?,
    val PriceBand: PriceBand?,
    val DecimalDisplace: Int?,
    val ExtendedMarketProperties: ExtendedMarketProperties?,
    val MarketTypeStatusEligibility: MarketTypeStatusEligibility?,
    val NameWithSeries: String?,
    val FreezeQty: Double?,
    val LastUpdateTime: Double?,
    val FiftyTwoWeekHigh: Double?,
    val FiftyTwoWeekLow: Double?,
    val CallAuctionIndicator: Int?,
    val MarketType: Int?,
    val CurrentEligibleMarketType: Int?,
    val ExchangeSegmentString: String?
)
