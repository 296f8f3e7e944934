/*
 * Data binding adapters that move lists from layout attributes into RecyclerView adapters. When a
 * bound list changes, binding calls the method tied to that attribute with the view and the new
 * list. The method looks up the view's current adapter and, if it is the expected class, empties
 * it and loads the new items, so the adapter shows exactly the latest list. The adapter must
 * already be set on the RecyclerView when binding runs, because a missing or different adapter
 * makes the call do nothing.
 */
package com.solnonex.xts.utils

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import com.solnonex.xts.data.local.db.entity.GroupDetails
import com.solnonex.xts.data.local.db.entity.HolidayEntity
import com.solnonex.xts.data.local.db.entity.NotificationEntity
import com.solnonex.xts.data.models.alert.AlertDetails
import com.solnonex.xts.data.models.marketData.MarketData
import com.solnonex.xts.data.models.message.MessageList
import com.solnonex.xts.data.models.news.NewsItem
import com.solnonex.xts.data.models.news.NewsListItem
import com.solnonex.xts.data.models.optionChain.OptionChain
import com.solnonex.xts.data.models.order.OrderHistory
import com.solnonex.xts.data.models.order.SIPOrderDetail
import com.solnonex.xts.data.models.payment.FundHistory
import com.solnonex.xts.data.models.referAndEarn.ReferAndEarnDetail
import com.solnonex.xts.view.alert.alertList.AlertDetailAdapter
import com.solnonex.xts.view.exchangeMessage.ExchangeMessageAdapter
import com.solnonex.xts.view.fundTransfer.status.StatusDetailAdapter
import com.solnonex.xts.view.holidayCalendar.HolidayAdapter
import com.solnonex.xts.view.ladder.LadderAdapter
import com.solnonex.xts.view.marketWatch.add.AddWatchListAdapter
import com.solnonex.xts.view.marketWatch.edit.EditWatchlistExpandableDataProvider
import com.solnonex.xts.view.marketWatch.manage.ManageAdapter
import com.solnonex.xts.view.marketsTab.indices.IndicesAdapter
import com.solnonex.xts.view.marketsTab.indices.indian.IndianIndicesAdapter
import com.solnonex.xts.view.marketsTab.sector.SectorAdapter
import com.solnonex.xts.view.news.NewsAdapter
import com.solnonex.xts.view.news.rssNews.RssNewsAdapter
import com.solnonex.xts.view.notification.NotificationAdapter
import com.solnonex.xts.view.order.history.OrderHistoryAdapter
import com.solnonex.xts.view.order.logs.LogsAdapter
import com.solnonex.xts.view.quotes.optionChain.OptionChainAdapter
import com.solnonex.xts.view.referAndEarn.referralRewards.RedeemRewardsAdapter
import com.solnonex.xts.view.sipOrder.sipOrderBook.SipOrderBookAdapter

object BindingUtils {

    /**
     * Binds fundDetailList. As in every method here, the as? cast turns a null or different
     * adapter into a silent no-op instead of a ClassCastException.
     */
    @BindingAdapter(value = ["fundDetailList"])
    @JvmStatic
    fun addFundHistoryItems(recyclerView: RecyclerView, lists: List<FundHistory>) {
        (recyclerView.adapter as? StatusDetailAdapter)?.run {
            // Clearing first makes each rebind replace the rows, since without it every list
            // update would append another copy. An empty list leaves the adapter empty.
            clearItems()
            addItems(lists)
        }
    }

    @BindingAdapter(value = ["alertDetailList"])
    @JvmStatic
    fun addFItems(recyclerView: RecyclerView, lists: List<AlertDetails>) {
        (recyclerView.adapter as? AlertDetailAdapter)?.run {
            clearItems()
            addItems(lists)
        }
    }

    @BindingAdapter(value = ["newsList"])
    @JvmStatic
    fun addNewsItems(recyclerView: RecyclerView, lists: List<NewsItem>) {
        (recyclerView.adapter as? NewsAdapter)?.run {
            clearItems()
            addItems(lists)
        }
    }

    @BindingAdapter(value = ["rssNewsList"])
    @JvmStatic
    fun addRssNewsItems(recyclerView: RecyclerView, list: List<NewsListItem>?) {
        (recyclerView.adapter as? RssNewsAdapter)?.run {
            clearItems()
            // A null list still clears the adapter, so binding null empties the view rather than
            // keeping the old rows.
            list?.let {
                // toMutableList hands the adapter a new list, so later changes to the bound list
                // do not reach the adapter through this reference.
                addItems(list.toMutableList())
            }
        }
    }

    /**
     * Unlike the other methods, this one passes the list straight to updateLadderList and does no
     * clearing here. The cast to ArrayList requires the bound value to be an ArrayList at runtime,
     * otherwise a ClassCastException is thrown.
     */
    @BindingAdapter(value = ["ladderList"])
    @JvmStatic
    fun addLadderItems(recyclerView: RecyclerView, lists: List<Double>) {
        (recyclerView.adapter as? LadderAdapter)?.updateLadderList(lists as ArrayList<Double>)
    }

    @BindingAdapter(value = ["manageList"])
    @JvmStatic
    fun addManageItems(recyclerView: RecyclerView, lists: List<GroupDetails>) {
        (recyclerView.adapter as? ManageAdapter)?.run {
            clearItems()
            addItems(lists)
        }
    }

    /**
     * Items are the ConcreteGroupData groups from the edit-watchlist provider, and they are loaded
     * into AddWatchListAdapter.
     */
    @BindingAdapter(value = ["watchList"])
    @JvmStatic
    fun addWatchListItems(recyclerView: RecyclerView, lists: List<EditWatchlistExpandableDataProvider.Companion.ConcreteGroupData>) {
        (recyclerView.adapter as? AddWatchListAdapter)?.run {
            clearItems()
            addItems(lists)
        }
    }

    @BindingAdapter(value = ["sectorList"])
    @JvmStatic
    fun adapterSector(recyclerView: RecyclerView, lists: List<MarketData>) {
        (recyclerView.adapter as? SectorAdapter)?.run {
            clearItems()
            addItems(lists)
        }
    }

    /**
     * indicesListIndian and indicesList both carry MarketData lists. The adapter class decides
     * which one fills the view: IndianIndicesAdapter here and IndicesAdapter below.
     */
    @BindingAdapter(value = ["indicesListIndian"])
    @JvmStatic
    fun addManageIndicesItems(recyclerView: RecyclerView, lists: List<MarketData>) {
        (recyclerView.adapter as? IndianIndicesAdapter)?.run {
            clearItems()
            addItems(lists)
        }
    }

    @BindingAdapter(value = ["indicesList"])
    @JvmStatic
    fun addIndicesItems(recyclerView: RecyclerView, lists: List<MarketData>) {
        (recyclerView.adapter as? IndicesAdapter)?.run {
            clearItems()
            addItems(lists)
        }
    }

    @BindingAdapter(value = ["holidayList"])
    @JvmStatic
    fun addHolidayItems(recyclerView: RecyclerView, lists: List<HolidayEntity>) {
        (recyclerView.adapter as? HolidayAdapter)?.run {
            clearItems()
            addItems(lists)
        }
    }

    @BindingAdapter(value = ["logsList"])
    @JvmStatic
    fun addLogsItems(recyclerView: RecyclerView, lists: List<String>) {
        (recyclerView.adapter as? LogsAdapter)?.run {
            clearItems()
            addItems(lists)
        }
    }

    @BindingAdapter(value = ["orderHistoryList"])
    @JvmStatic
    fun addOrderHistoryItems(recyclerView: RecyclerView, lists: List<OrderHistory>) {
        (recyclerView.adapter as? OrderHistoryAdapter)?.run {
            clearItems()
            // Order history, exchange messages and RSS news are copied with toMutableList before
            // loading, while the other lists go to addItems as given.
            addItems(lists.toMutableList())
        }
    }

    @BindingAdapter(value = ["exchangeMessageList"])
    @JvmStatic
    fun addExchangeMessageItems(recyclerView: RecyclerView, lists: List<MessageList>) {
        (recyclerView.adapter as? ExchangeMessageAdapter)?.run {
            clearItems()
            addItems(lists.toMutableList())
        }
    }

    /**
     * The sipOrderDetail attribute takes the full list of SIP order details, not a single detail,
     * and refills the SIP order book.
     */
    @BindingAdapter(value = ["sipOrderDetail"])
    @JvmStatic
    fun addSipOrderBookItems(recyclerView: RecyclerView, lists: List<SIPOrderDetail>) {
        (recyclerView.adapter as? SipOrderBookAdapter)?.run {
            clearItems()
            addItems(lists)
        }
    }

    @BindingAdapter(value = ["notificationList"])
    @JvmStatic
    fun addNotificationMessageItems(recyclerView: RecyclerView, items: List<NotificationEntity>) {
        (recyclerView.adapter as? NotificationAdapter)?.run {
            clearItems()
            addItems(items)
        }
    }

    @BindingAdapter(value = ["notificationList" ])
    @JvmStatic
    fun adapterRedeem(recyclerView: RecyclerView, items: List<ReferAndEarnDetail>) {
        (recyclerView.adapter as? RedeemRewardsAdapter)?.run {
            // Referral reward details fill the view only when RedeemRewardsAdapter is the attached
            // adapter.
            clearItems()
            addItems(items)
        }
    }

    /**
     * Option chain rows follow the same clear-then-add replacement, so every update redraws the
     * whole chain from the new list.
     */
    @BindingAdapter(value = ["optionListDetail" ])
    @JvmStatic
    fun adapterOptionChain(recyclerView: RecyclerView, items: List<OptionChain>) {
        (recyclerView.adapter as? OptionChainAdapter)?.run {
            clearItems()
            addItems(items)
        }
    }

}
