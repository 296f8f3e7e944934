package com.solnonex.xts.data.live.events

enum class ExchangeSegmentEnum(val numVal: Int) {
    /// <summary>
    /// No exchange segment
    /// </summary>
    NONE(0),
    /// <summary>
    /// NSE Capital Market Segment
    /// </summary>
    NSECM(1),
    /// <summary>
    /// NSE Futures and Options Segment
    /// </summary>
    NSEFO(2),
    /// <summary>
    /// NSE Currency Derivatives Segment(i.e Financial Future)
    /// </summary>
    NSECD(3),
    ///<summary>
    ///NSE Commodity Futures Segment
    ///</summary>
    NSECOMMODITY(4),


    /// <summary>
    /// Bombay Stock Exchange Capital Market Segment
    /// </summary>
    BSECM(11),
    /// <summary>
    /// Bombay Stock Exchange Futures and Options segment
    /// </summary>
    BSEFO(12),
    /// <summary>
    /// Bombay Stock Exchange Currency Segment (i.e Financial Future)
    /// </summary>
    BSECD(13),

    ///<summary>
    ///National Commodity & Derivatives Exchange Futures Segment
    ///</summary>
    NCDEX(21),

    /// <summary>
    /// Metropolitan Stock Exchange Capital Market Segment
    /// </summary>
    MSEICM(41),
    /// <summary>
    /// Metropolitan Stock Exchange Futures and Options Segment
    /// </summary>
    MSEIFO(42),

    /// <summary>
    /// Metropolitan Stock Exchange Currency Derivatives Segment
    /// </summary>
    MSEICD(43),

    ///<summary>
    /// MCX Commodity Futures Segment
    ///</summary>
    MCXFO(51),

    /// <summary>
    /// All exchange segments
    /// </summary>
    ALL(52);


    companion object {

        /**
         * Any code not listed, including 0, maps to NONE, so an unknown segment never throws.
         */
        fun parse(i: Int): ExchangeSegmentEnum {
           return when(i){
                1 -> ExchangeSegmentEnum.NSECM
                2 -> ExchangeSegmentEnum.NSEFO
                3 -> ExchangeSegmentEnum.NSECD
                4 -> ExchangeSegmentEnum.NSECOMMODITY
                11 -> ExchangeSegmentEnum.BSECM
                12 -> ExchangeSegmentEnum.BSEFO
                13 -> ExchangeSegmentEnum.BSECD
                21 -> ExchangeSegmentEnum.NCDEX
                41 -> ExchangeSegmentEnum.MSEICM
                42 -> ExchangeSegmentEnum.MSEIFO
                43 -> ExchangeSegmentEnum.MSEICD
                51 -> ExchangeSegmentEnum.MCXFO
                52 -> ExchangeSegmentEnum.ALL
                else -> {
                    ExchangeSegmentEnum.NONE
                }
            }
        }

        /**
         * Wire fields are read as Short; this widens and reuses the Int mapping.
         */
        fun parse(i: Short): ExchangeSegmentEnum {
            return parse(i.toInt())
        }
    }

}
