/*
 * Parcelable, immutable set of three strings: algo category type, algo ID and remarks.
 */
package com.solnonex.xts.data.models.apiKeys

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class InterActive(
    val algoCategoryType: String,
    val algoID: String,
    val remarks: String
):Parcelable
