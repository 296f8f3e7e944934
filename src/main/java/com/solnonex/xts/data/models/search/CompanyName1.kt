/*
 * Pairs an Int name with a String value, Gson-mapped to the keys Name and Value, and Parcelable
 * through Parcelize.
 */
package com.solnonex.xts.data.models.search

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

import com.google.gson.annotations.SerializedName

@Parcelize
data class CompanyName1(
    @SerializedName("Name")
    var name: Int,
    @SerializedName("Value")
    var value: String
): Parcelable
