/*
 * Wraps a single String value; Parcelize generates the Parcel write and read code.
 */
package com.solnonex.xts.data.models.search

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DeliveryUnits(val Value: String): Parcelable
