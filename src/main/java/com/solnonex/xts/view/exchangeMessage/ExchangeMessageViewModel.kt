/*
 * Loads exchange messages for a screen and keeps them live. A request fetches the message history,
 * sorts it newest first and publishes it through messageListLiveData. The first successful
 * response that has a result starts a socket subscription, which puts each non-blank broadcast at
 * the front of the same list. exchangeMessageList is the base that both streams read and replace,
 * so socket updates build on whatever the last fetch left. Both subscriptions work on the io
 * scheduler, deliver on the ui scheduler and are held in compositeDisposable, and their errors
 * reach the navigator through handleError.
 */
package com.solnonex.xts.view.exchangeMessage

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableList
import androidx.lifecycle.MutableLiveData
import com.solnonex.xts.core.ErrorHandler
import com.solnonex.xts.data.DataManager
import com.solnonex.xts.data.models.message.ExchangeMessage
import com.solnonex.xts.data.models.message.MessageList
import com.solnonex.xts.utils.linq.Linq
import com.solnonex.xts.utils.rx.SchedulerProvider
import com.solnonex.xts.view.base.BaseViewModel

class ExchangeMessageViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider) : BaseViewModel<ExchangeMessageNavigator>(dataManager, schedulerProvider) {

    /**
     * Filled only by addItemsToList and never by the request or socket paths, which publish
     * through messageListLiveData instead.
     */
    val messageObservableList: ObservableList<MessageList> = ObservableArrayList<MessageList>()
    val messageListLiveData = MutableLiveData<List<MessageList>>()
    /**
     * Holds the last list that was published. Socket messages are inserted in front of it, so it
     * stays newest first.
     */
    private var exchangeMessageList: List<MessageList> = ArrayList()
    /**
     * Ensures only one socket subscription is added per attach. The socket error path clears it,
     * so a later successful fetch subscribes again.
     */
    private var socketListenerAttached = false

    /**
     * Replaces the whole contents rather than merging, so duplicates across calls do not build up.
     */
    fun addItemsToList(lists: List<MessageList>) {
        messageObservableList.clear()
        messageObservableList.addAll(lists)
    }
    
    fun getExchangeMessage(showLoading: Boolean, exchangeMessage: ExchangeMessage) {

        setIsLoading(showLoading)

        compositeDisposable.add(dataManager.requestExchangeMessage(dataManager.accessToken, exchangeMessage)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({ result ->
                    setIsLoading(false)
                    try {
                        if (result.result != null) {
                            // Assigned before sorting so an empty list is still published as is; a
                            // null result publishes nothing.
                            exchangeMessageList = result.result.messageList
                            if (!result.result.messageList.isEmpty()) {
                                // newest messages first
                                val stream = Linq.stream(result.result.messageList)
                                // Descending by exchangeTimeStamp, so timestamps 5, 9, 7 come out
                                // as 9, 7, 5.
                                exchangeMessageList = stream.sortedByDescending { it -> it.exchangeTimeStamp }
                                        .toList()
                            }
                            messageListLiveData.value = exchangeMessageList
                            // The socket is attached only after the history is in place, so live
                            // messages are prepended to fetched data.
                            if (!socketListenerAttached) {
                                socketListenerAttached = true
                                getExchangeMessageLiveData()
                            }
                        }
                    }
                    catch (e : Exception) {
                        e.printStackTrace()
                    }
                }) { throwable ->
                    exchangeMessageList = arrayListOf()
                    messageListLiveData.value = exchangeMessageList
                    handleError(throwable)
                }
        )
    }

    fun getExchangeMessageLiveData() {

        compositeDisposable.add(dataManager.socketExchangeMessageListener()
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({ response ->
                    setIsLoading(false)
                    try {
                        // With no base list a socket message starts a new list; a blank one
                        // leaves it empty and an empty list is emitted again.
                        if (exchangeMessageList.isEmpty()) {
                            // When the base list is empty, a message starts a one-item list; a
                            // blank message publishes an empty list again.
                            exchangeMessageList = if (response.broadcastMessage.isBlank()) arrayListOf<MessageList>() else arrayListOf<MessageList>(response)
                            messageListLiveData.value = exchangeMessageList
                        } else {
                            // Copies before inserting, so the list already handed to observers is
                            // not changed in place. For example, [B, A] plus C gives [C, B, A]; a
                            // blank message publishes nothing.
                            val liveList = ArrayList(exchangeMessageList)
                            if (!response.broadcastMessage.isBlank()) {
                                liveList.add(0, response)
                                exchangeMessageList = liveList
                                messageListLiveData.value = liveList
                            }
                        }
                    } catch (e : Exception) {
                        e.printStackTrace()
                    }
                }) { throwable ->
                    socketListenerAttached = false
                    handleError(throwable)
                })
    }

    private fun handleError(throwable: Throwable) {
        setIsLoading(false)
        val errorResponse = ErrorHandler(throwable).getErrorResponse()
        // Prefers the structured response with its description and code, and falls back to a plain
        // message.
        if (errorResponse != null) {
            navigator?.showError(errorResponse.description, errorResponse.code)
        } else {
            val errorMsg = ErrorHandler(throwable).getMessage()
            navigator?.showError(errorMsg)
        }
    }
}
