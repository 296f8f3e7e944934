package com.solnonex.xts.data.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class quoteslist(
    // Segment where instrument belongs
    var exchangesegment:Int = 0,

    // Unique identifier of the instrument
    var TokenIDexchangeinstrumentid:Long = 0
    ):Parcelable
