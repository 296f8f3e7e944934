package com.solnonex.xts.data.models.fundamentals

import com.google.gson.annotations.SerializedName

/**
 * Gson maps "url" explicitly; yearCount relies on its field name matching the JSON key exactly.
 */
data class QuarterlyRequest(

	@SerializedName("url") var url: String,
	@SerializedName("YearCount") val yearCount: String
)
