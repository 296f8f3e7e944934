package com.solnonex.xts.data.models.search

import com.google.gson.annotations.SerializedName

/**
 * The product layout of an instrument: its name (for example "CASH") and the product codes it
 * allows. The basket order screen shows the product type block only for a layout other than
 * cash.
 */
data class Layout(
    @SerializedName("Name") val name: String?,
    @SerializedName("ProductCombinations") val productCombinations: ArrayList<String>?
)
