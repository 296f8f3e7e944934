/*
 * Wraps one MessageList in observable fields for data binding. Each field holds the value read at
 * construction, so later changes to mList are not reflected unless a new wrapper is built.
 */
package com.solnonex.xts.view.exchangeMessage

import androidx.databinding.ObservableField
import com.solnonex.xts.data.models.message.MessageList

class ExchangeItemViewModel(
    val mList: MessageList
){
    val exchangeSegment =ObservableField<Int>(mList.exchangeSegment)
    val exchangeTimeStamp =ObservableField<String>(mList.exchangeTimeStamp)
    val exchangeMessage =ObservableField<String>(mList.broadcastMessage)
    val sequenceId =ObservableField<Double>(mList.sequenceId)
    val messageCode =ObservableField<Int>(mList.messageCode)
    val messageVersion =ObservableField<Int>(mList.messageVersion)
    val tokenID =ObservableField<Long>(mList.tokenID)
    val applicationType =ObservableField<Int>(mList.applicationType)
}
