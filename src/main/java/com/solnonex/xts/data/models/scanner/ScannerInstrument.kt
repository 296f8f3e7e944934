package com.solnonex.xts.data.models.scanner

/**
 * One instrument of a scanner result with the figures the scanners rank it by; which of them the
 * server fills depends on the scanner type.
 */
data class ScannerInstrument(
    val exchangeSegment: Int,
    val exchangeInstrumentID: String,
    val exchangeTime: String,
    val pivot: Double,
    val resistance1: Double,
    val resistance2: Double,
    val resistance3: Double,
    val support1: Double,
    val support2: Double,
    val support3: Double,
    val priceChange: Double,
    val percentage: Double,
    val percentageChange: Double,
    val pricePercentageChange: Double,
    val changeInPrice: Double,
    val volumeChange: Double,
    val averageVolume: Double,
    val initialSpread: Double,
    val currentSpread: Double,
    val oiPercentageChange: Double
)
