/*
 * Wraps one field, ExpulsionDate, kept as a String rather than a parsed date.
 */
package com.solnonex.xts.data.models.instruments

data class ExtendedMarketProperties(val ExpulsionDate : String)
