/*
 * Holds a list of SIP order details that Android can pass as a Parcelable.
 */
package com.solnonex.xts.data.models.order

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SIPOrderResponse(
    val SIPInstructionInfos: List<SIPOrderDetail>
) : Parcelable
