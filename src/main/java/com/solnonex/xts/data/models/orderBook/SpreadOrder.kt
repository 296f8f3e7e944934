/*
 * Maps the JSON key spreadOrderbook to a replaceable list of SpreadOrderbook entries.
 */
package com.solnonex.xts.data.models.orderBook

import com.google.gson.annotations.SerializedName

data class SpreadOrder(
        @SerializedName("spreadOrderbook")
        var spreadOrderbook: List<SpreadOrderbook>
)
