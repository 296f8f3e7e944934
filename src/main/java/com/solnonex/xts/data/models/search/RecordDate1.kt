/*
 * A pair of an integer Name and a text Value, read from JSON and parcelled by @Parcelize.
 */
package com.solnonex.xts.data.models.search

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class RecordDate1(
    @SerializedName("Name")
    var name: Int,
    @SerializedName("Value")
    var value: String
) : Parcelable
