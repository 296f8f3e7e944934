/*
 * Holds an exchange segment and instrument ID, both strings, plus a source string.
 */
package com.solnonex.xts.data.models.group

data class SymbolForDefaultGroup(val exchangeSegment:String, val exchangeInstrumentID:String, val source:String)
