package com.solnonex.xts.data.models.holdings

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

/**
 * NSDL authorization form values that the web view posts on; orderReqDtls is posted back as JSON.
 */
@Parcelize
data class AcknowledgementNSDLResponse(
    val url: String,
    val transactionType: String,
    val requestor: String,
    val requestorId: String,
    val requestReference: String,
    val channel: String,
    val requestTime: String,
    val orderReqDtls: @RawValue Any?,
    val digitalSignature: String
) : Parcelable
