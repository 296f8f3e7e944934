/*
 * Holds one acknowledgement record as five plain strings that Android can pass between components.
 */
package com.solnonex.xts.data.models.disclosure

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Disclosure(
    val ackTime: String,
    val ackType: String,
    val entityType: String,
    val source: String,
    val userID: String
): Parcelable
