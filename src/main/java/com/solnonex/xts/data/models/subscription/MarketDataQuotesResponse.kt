/*
 * A Parcelable holder of an integer mdp, an instrument list and nullable market data entries.
 */
package com.solnonex.xts.data.models.subscription

import android.os.Parcelable
import com.solnonex.xts.data.models.marketData.MarketData
import com.solnonex.xts.data.models.search.Instrument
import kotlinx.parcelize.Parcelize

@Parcelize
data class MarketDataQuotesResponse(val mdp : Int,
                                    val quotesList : List<Instrument>,
                                    var listQuotes: List<MarketData?>
                                   ) : Parcelable
