/*
 * Holds a mutable pair of high and low prices.
 */
package com.solnonex.xts.data.models.instruments

/**
 * Fields are var, so equals and hashCode change when reassigned.
 */
data class PriceBand(var High: Double, var Low: Double)
