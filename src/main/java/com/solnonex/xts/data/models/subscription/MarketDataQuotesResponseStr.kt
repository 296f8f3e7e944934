/*
 * A Parcelable twin of MarketDataQuotesResponse whose quotes are non-null strings and, unlike
 * there, cannot be reassigned.
 */
package com.solnonex.xts.data.models.subscription

import android.os.Parcelable
import com.solnonex.xts.data.models.search.Instrument
import kotlinx.parcelize.Parcelize

@Parcelize
data class MarketDataQuotesResponseStr(val mdp : Int,
                                       val quotesList : List<Instrument>,
                                       val listQuotes : List<String>
                                    ) : Parcelable
