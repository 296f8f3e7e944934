package com.solnonex.xts.data.models.instruments

/**
 * All fields are strings, so times and compression are sent as text and never parsed or checked
 * here.
 */
data class TickOHLCQuery(

    //Enum for segments NSECM, NSEFO, NSECD, MCXFO, BSECM, BSEFO
    val exchangeSegment: String,

    //Unique Instrument ID
    val exchangeInstrumentID: String,

    //Format : startTime=Jan 01 2016 090000
    val startTime: String,

    //Format : endTime=Jan 01 2016 095000
    val endTime: String,

    //900
    val compressionValue: String

)
