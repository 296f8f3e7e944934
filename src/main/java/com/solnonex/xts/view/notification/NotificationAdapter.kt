/*
 * Shows a scrolling list of stored notifications, choosing a row layout for each from its
 * notificationType string and filling it from the entity's fields and its JSON metadata.
 * getItemViewType maps the type to an integer, onCreateViewHolder inflates the matching binding
 * and holder, and onBindViewHolder passes the position to that holder's onBind, which reads the
 * shared mItem list directly. Most holders parse metadata with Gson into a model class and wrap
 * all binding in try/catch, so a malformed or missing payload leaves only that row partly filled
 * and prints the stack trace. Clicks on news, trade and order rows hide parts of the MainActivity
 * toolbar area and replace the container with a detail fragment on the back stack, while tip rows
 * route their buttons through the NotificationViewModel. When the list is empty, a single
 * placeholder row is shown.
 */
package com.solnonex.xts.view.notification

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.solnonex.xts.R
import com.solnonex.xts.core.ConfigData
import com.solnonex.xts.data.local.db.entity.NotificationEntity
import com.solnonex.xts.data.models.alert.AlertNotification
import com.solnonex.xts.data.models.news.NewsListItem
import com.solnonex.xts.data.models.notification.NotificationItem
import com.solnonex.xts.data.models.orderBook.Order
import com.solnonex.xts.data.models.tradeBook.TradeList
import com.solnonex.xts.databinding.EmptyViewBinding
import com.solnonex.xts.databinding.ItemNotificationAlertBinding
import com.solnonex.xts.databinding.ItemNotificationGeneralBinding
import com.solnonex.xts.databinding.ItemNotificationNewsBinding
import com.solnonex.xts.databinding.ItemNotificationOrderBinding
import com.solnonex.xts.databinding.ItemNotificationTipBinding
import com.solnonex.xts.databinding.ItemNotificationTradeBinding
import com.solnonex.xts.databinding.ItemNotificationTradeConversionBinding
import com.solnonex.xts.ui.textView.IconTextView
import com.solnonex.xts.utils.CommUtils
import com.solnonex.xts.utils.font.FontCache
import com.solnonex.xts.utils.imageConverter.ImageConverter
import com.solnonex.xts.utils.validator.DateTimeFormatter
import com.solnonex.xts.view.base.BaseViewHolder
import com.solnonex.xts.view.main.MainActivity
import com.solnonex.xts.view.news.rssNews.RssNewsFragment
import com.solnonex.xts.view.order.orderStatus.OrderStatusTabFragment

/**
 * The adapter uses mItem as its backing list and changes it in place. Every holder indexes into it
 * by position, so any change to it needs a matching notify call before the next bind. The context
 * is cast to MainActivity in click handlers for navigation, and notificationViewModel receives tip
 * button presses.
 */
class NotificationAdapter(private val mItem: ArrayList<NotificationEntity>
                          , private val context: Context, val notificationViewModel: NotificationViewModel) :
    RecyclerView.Adapter<BaseViewHolder>() {

    /**
     * View type ids returned by getItemViewType and switched on in onCreateViewHolder. They only
     * need to be distinct, and 0 is reserved for the empty-list placeholder.
     */
    companion object {
        private const val viewTypeEmpty = 0
        private const val viewTypeNews = 1
        private const val viewTypeTrade = 2
        private const val viewTypeOrder = 3
        private const val viewTypeGeneral = 4
        private const val viewTypeTip = 5
        private const val viewTypeTradeCon = 6
        private const val viewTypeAlert = 7
        private const val viewTypeAdminNotification = 8
    }

    /**
     * Assigned from FontCache on every onCreateViewHolder call; reading it before the first holder
     * is created throws UninitializedPropertyAccessException.
     */
    private lateinit var font : Typeface

    /**
     * Appends to the end of the list and rebinds everything with notifyDataSetChanged. Adding to
     * an empty list also replaces the single placeholder row, because getItemCount and
     * getItemViewType leave the empty case as soon as mItem has elements.
     */
    fun addItems(item : List<NotificationEntity>){
        mItem.addAll(item)
        notifyDataSetChanged()
    }

    /**
     * Empties the backing list in place; getItemCount then reports 1 and getItemViewType returns
     * the placeholder type.
     */
    fun clearItems(){
        mItem.clear()
    }

    /**
     * Inflates the binding for the requested view type against parent with attachToRoot false,
     * since RecyclerView attaches the row itself. View type values not listed fall back to the
     * empty placeholder holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {

        font = FontCache.getTypeface(FontCache.XTS_FONT,context)!!
        return when (viewType) {

            viewTypeEmpty -> {
                val binding = EmptyViewBinding.inflate(LayoutInflater.from(parent.context),parent,false)
                EmptyViewHolder(binding)
            }

            viewTypeNews -> {
                val binding = ItemNotificationNewsBinding.inflate(LayoutInflater.from(parent.context),parent,false)
                NotificationNewsViewHolder(binding)
            }

            viewTypeTrade -> {
                val binding = ItemNotificationTradeBinding.inflate(LayoutInflater.from(parent.context),parent,false)
                NotificationTradeViewHolder(binding)
            }

            viewTypeOrder -> {
                val binding = ItemNotificationOrderBinding.inflate(LayoutInflater.from(parent.context),parent,false)
                NotificationOrderViewHolder(binding)
            }

            viewTypeGeneral -> {
                val binding = ItemNotificationGeneralBinding.inflate(LayoutInflater.from(parent.context),parent,false)
                NotificationGeneralViewHolder(binding)
            }

            viewTypeTip -> {
                val binding = ItemNotificationTipBinding.inflate(LayoutInflater.from(parent.context),parent,false)
                NotificationTipViewHolder(binding)
            }

            viewTypeTradeCon -> {
                val binding = ItemNotificationTradeConversionBinding.inflate(LayoutInflater.from(parent.context),parent,false)
                NotificationTradeConversionViewHolder(binding)
            }

            viewTypeAlert ->{
                val binding = ItemNotificationAlertBinding.inflate(LayoutInflater.from(parent.context),parent,false)
                NotificationAlertViewHolder(binding)
            }

            // Admin notifications reuse the trade conversion layout and holder, so they show the
            // time, date and textMessage and parse metadata as a TradeList; if that parse throws,
            // the row still shows its own time, date and message.
            viewTypeAdminNotification ->{
                val binding = ItemNotificationTradeConversionBinding.inflate(LayoutInflater.from(parent.context),parent,false)
                NotificationTradeConversionViewHolder(binding)
            }

            else -> {
                val binding = EmptyViewBinding.inflate(LayoutInflater.from(parent.context),parent,false)
                EmptyViewHolder(binding)
            }
        }
    }

    /**
     * An empty list still reports one row so the placeholder can be shown; for example 0 items
     * gives 1 and 5 items gives 5.
     */
    override fun getItemCount(): Int {
        return if (mItem.size > 0) mItem.size else 1
    }

    /**
     * Compares notificationType against fixed labels ignoring case, so "ORDER" and "order" both
     * give viewTypeOrder (3), and any string matching none of them falls through to the news
     * layout. The isEmpty check comes first because with no items there is no entity at position 0
     * to read.
     */
    override fun getItemViewType(position: Int): Int {
        return when {
            mItem.isEmpty() -> {
                viewTypeEmpty
            }
            mItem[position].notificationType.equals("Trade", true) -> {
                viewTypeTrade
            }
            mItem[position].notificationType.equals("TradeConversion", true) -> {
                viewTypeTradeCon
            }
            mItem[position].notificationType.equals("Order", true) -> {
                viewTypeOrder
            }
            mItem[position].notificationType.equals("Tip Notification", true) -> {
                viewTypeTip
            }
            mItem[position].notificationType.equals("General Notification", true) -> {
                viewTypeGeneral
            }
            mItem[position].notificationType.equals("Alert", true) -> {
                viewTypeAlert
            }
            mItem[position].notificationType.equals("Admin Notification", true) -> {
                viewTypeAdminNotification
            }
            else -> viewTypeNews
        }
    }

    /**
     * Binding is left entirely to the holder, which looks up mItem[position] itself.
     */
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        holder.onBind(position)
    }

    inner class NotificationNewsViewHolder(val mBinding: ItemNotificationNewsBinding) : BaseViewHolder(mBinding.root) {

        private var mItemTradeViewModel: NotificationItemNewsViewModel? = null

        /**
         * Parses metadata into a NewsListItem, normalises its description, binds time, date, image
         * and view model, then sets the click handler that opens the full article.
         */
        override fun onBind(position: Int) {
            try {
                val item = mItem[position]
                // Gson returns null for null or empty metadata, and the assertion turns that into
                // an exception caught below, so such a row skips the rest of its binding.
                val newsItem = Gson().fromJson(item.metadata, NewsListItem::class.java)!!
                if (item.notificationType == "TradeConversion") {
                    newsItem.description = item.textMessage
                    mItemTradeViewModel = NotificationItemNewsViewModel(newsItem)
                }else{
                    // A description equal to "NULL" in any case is blanked so that text is never
                    // displayed; both branches then build the same kind of view model.
                    if (!newsItem.description.equals("NULL",true)) {
                        mItemTradeViewModel = NotificationItemNewsViewModel(newsItem)
                    } else {
                        newsItem.description = ""
                        mItemTradeViewModel = NotificationItemNewsViewModel(newsItem)
                    }
                }
                mBinding.txtTime.text = DateTimeFormatter.getTimeForNotifications(item.dateTime)
                mBinding.txtDate.text = DateTimeFormatter.getDateForNotifications(item.dateTime)
                // Only the exact string "null" skips the image load; otherwise the news category
                // is resolved through ConfigData and passed to ImageConverter together with the
                // link.
                if (newsItem.imageLink != "null") {
                    val category = ConfigData.getNewsCategory(newsItem.newsCategory.toString()).toString()
                    ImageConverter().setImage(context, newsItem.imageLink, mBinding.imageView,category)
                }
                mBinding.notificationViewModel = mItemTradeViewModel
                mBinding.executePendingBindings()

                // The listener captures this bind's newsItem, and setting it on every bind
                // replaces any listener left over from a recycled row.
                mBinding.layout.setOnClickListener {
                    (context as MainActivity).findViewById<Toolbar>(R.id.toolbar).visibility = View.GONE
                    context.findViewById<IconTextView>(R.id.icon_filter).visibility = View.GONE
                    // The article goes to RssNewsFragment as a parcelable under "News", together
                    // with two boolean flags.
                    val bundleNews = Bundle()
                    bundleNews.putBoolean("isScroll", true)
                    bundleNews.putBoolean("isToolBarChange", true)
                    bundleNews.putParcelable("News",newsItem)
                    val fragment = RssNewsFragment()
                    fragment.arguments = bundleNews
                    // The cast assumes the context is a MainActivity; any other host throws
                    // ClassCastException when the row is clicked, outside the try/catch.
                    context.supportFragmentManager.beginTransaction().replace(com.solnonex.R.id.container, fragment)
                        .addToBackStack(null)
                        .commit()
                }
            } catch (ex: Exception) {
                // Any failure in parsing or binding is only logged, and the row keeps whatever was
                // set before the failure.
                ex.printStackTrace()
            }
        }
    }

    inner class NotificationTradeConversionViewHolder(val mBinding: ItemNotificationTradeConversionBinding) : BaseViewHolder(mBinding.root) {
        private var mItemTradeViewModel : NotificationItemTradeViewModel? = null

        @SuppressLint("SetTextI18n")
        override fun onBind(position: Int) {
            try {
                val item = mItem[position]
                mBinding.txtTime.text = DateTimeFormatter.getTimeForNotifications(item.dateTime)
                mBinding.txtDate.text = DateTimeFormatter.getDateForNotifications(item.dateTime)
                mBinding.textDescription.text = item.textMessage
                val notification = Gson().fromJson(item.metadata,TradeList::class.java)!!
                // The view model receives both the entity and the parsed trade and is handed to
                // the layout's data binding; executePendingBindings applies it immediately instead
                // of waiting for the next frame.
                mItemTradeViewModel = NotificationItemTradeViewModel(item,notification)
                mBinding.notificationViewModel = mItemTradeViewModel
                mBinding.executePendingBindings()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    inner class NotificationAlertViewHolder(val mBinding: ItemNotificationAlertBinding) : BaseViewHolder(mBinding.root) {


        @SuppressLint("SetTextI18n")
        override fun onBind(position: Int) {
            try {
                val item = mItem[position]
                val notification = Gson().fromJson(item.metadata, AlertNotification::class.java)
                mBinding.txtTime.text = DateTimeFormatter.getTimeForNotifications(item.dateTime)
                mBinding.txtDate.text = DateTimeFormatter.getDateForNotifications(item.dateTime)
                // The title joins displayName and exchangeSegment with a single space, and the
                // description puts a fixed label in front of alertPrice.
                mBinding.title.text = notification.displayName + " " + notification.exchangeSegment
                mBinding.description.text = "Alert Price : " + notification.alertPrice
                // Visibility is set in both branches because a recycled row keeps the visibility
                // of its previous item. Blank remarks (empty or whitespace only) hide the view so
                // no empty line remains.
                if (!notification.remarks.isBlank()) {
                    mBinding.remark.visibility = View.VISIBLE
                    mBinding.remark.text = notification.remarks
                } else {
                    mBinding.remark.visibility = View.GONE
                }
                mBinding.executePendingBindings()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    inner class NotificationTradeViewHolder(val mBinding: ItemNotificationTradeBinding) : BaseViewHolder(mBinding.root) {
        private var mItemTradeViewModel : NotificationItemTradeViewModel? = null

        @SuppressLint("SetTextI18n")
        override fun onBind(position: Int) {
            try {
                val item = mItem[position]
                // Metadata must parse to a TradeList. Any failure here or later, such as an empty
                // action, stops binding at that point and only prints the trace.
                val notification = Gson().fromJson(item.metadata,TradeList::class.java)!!
                mItemTradeViewModel = NotificationItemTradeViewModel(item,notification)
                mBinding.txtTradeId.text = "Traded Id: "
                mBinding.textDescription.text = notification.tradeID
                mBinding.txtTime.text = DateTimeFormatter.getTimeForNotifications(item.dateTime) + " | "+DateTimeFormatter.getDateForNotifications(item.dateTime)
                mBinding.txtAction.text = notification.action
                mBinding.txtOrderStatus.text = notification.status
                mBinding.txtExchange.text = notification.exchange
                mBinding.txtOrderType.text = notification.orderType
                mBinding.txtProductType.text = notification.productType
                mBinding.txtPrice.text = notification.executionPrice
                // Only the first character of action decides the colours: "BUY" gives "B" and the
                // green buy style, while any other value, such as "SELL", gets the red sell style.
                // An empty action throws on substring and is caught below.
                val action = notification.action.substring(0,1)
                if (action == "B"){
                    mBinding.txtAction.setTextColor(CommUtils.setThemeColor(context,R.attr.buyTextColor))
                    mBinding.txtAction.background = ContextCompat.getDrawable(context,R.drawable.circular_ring_green_filled)
                }else{
                    mBinding.txtAction.setTextColor(CommUtils.setThemeColor(context,R.attr.sellTextColor))
                    mBinding.txtAction.background = ContextCompat.getDrawable(context,R.drawable.circular_ring_red_filled)
                }
                // A new GradientDrawable is built on each bind so every status label owns its
                // background. It uses 5-pixel corners and the completed-order theme colours for
                // every trade row.
                val shape = GradientDrawable()
                shape.cornerRadius = 5f;
                shape.setSize(WRAP_CONTENT,WRAP_CONTENT)
                shape.setColor(CommUtils.setThemeColor(context,R.attr.completedOrderBg))
                mBinding.txtOrderStatus.background = shape
                mBinding.txtOrderStatus.setTextColor(CommUtils.setThemeColor(context,R.attr.completedOrderTextColor))
                mBinding.txtSymbolName.text = "${notification.tradingSymbol} ${notification.symbol}"
                mBinding.txtTotalOrder.text = notification.quantity
                mBinding.txtCompletedOrder.text = notification.filledQuantity
                mBinding.notificationViewModel = mItemTradeViewModel
                mBinding.executePendingBindings()
                // Opens OrderStatusTabFragment with "TradeBook" set to 1 and this trade's ID under
                // "TradeID"; addToBackStack lets Back return to the notification list.
                mBinding.layout.setOnClickListener {
                    (context as MainActivity).findViewById<Toolbar>(R.id.toolbarBasic).visibility = View.GONE
                    context.findViewById<IconTextView>(R.id.icon_filter).visibility = View.GONE
                    val openfragment = Bundle()
                    openfragment.putInt("TradeBook", 1)
                    openfragment.putString("TradeID", notification.tradeID)
                    val fragment2 = OrderStatusTabFragment()
                    fragment2.arguments = openfragment
                    context.supportFragmentManager.beginTransaction().replace(com.solnonex.R.id.container, fragment2)
                        .addToBackStack(null)
                        .commit()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    inner class NotificationOrderViewHolder(val mBinding: ItemNotificationOrderBinding) : BaseViewHolder(mBinding.root) {
        private var mItemOrderViewModel : NotificationItemOrderViewModel? = null

        @SuppressLint("SetTextI18n")
        override fun onBind(position: Int) {
            try {
                val item = mItem[position]
                val notification = Gson().fromJson(item.metadata,Order::class.java)!!
                mItemOrderViewModel = NotificationItemOrderViewModel(item,notification)
                mBinding.txtTradeId.text = "Ordered Id: "
                mBinding.textDescription.text = notification.orderID
                mBinding.txtTime.text = DateTimeFormatter.getTimeForNotifications(item.dateTime) + " | "+DateTimeFormatter.getDateForNotifications(item.dateTime)
                mBinding.txtAction.text = notification.action
                mBinding.txtOrderStatus.text = notification.status
                mBinding.txtExchange.text = notification.exchange
                mBinding.txtOrderType.text = notification.orderType
                mBinding.txtProductType.text = notification.productType
                // A limitPrice of "NaN" in any case is shown as "0.0"; any other string is shown
                // as received.
                if (notification.limitPrice.equals("NaN",true)){
                    mBinding.txtPrice.text = "0.0"
                }else{
                    mBinding.txtPrice.text = notification.limitPrice
                }
                // Same buy/sell rule as trade rows: a first character of "B" means buy styling,
                // and anything else gets sell styling.
                val action = notification.action.substring(0,1)
                if (action == "B"){
                    mBinding.txtAction.setTextColor(CommUtils.setThemeColor(context,R.attr.buyTextColor))
                    mBinding.txtAction.background = ContextCompat.getDrawable(context,R.drawable.circular_ring_green_filled)
                }else{
                    mBinding.txtAction.setTextColor(CommUtils.setThemeColor(context,R.attr.sellTextColor))
                    mBinding.txtAction.background = ContextCompat.getDrawable(context,R.drawable.circular_ring_red_filled)
                }
                // Every order row gets the rejected-order background and text colours, whatever
                // status text it carries.
                val shape = GradientDrawable()
                shape.cornerRadius = 5f;
                shape.setSize(WRAP_CONTENT,WRAP_CONTENT)
                shape.setColor(CommUtils.setThemeColor(context,R.attr.rejectedOrderBg))
                mBinding.txtOrderStatus.background = shape
                mBinding.txtOrderStatus.setTextColor(CommUtils.setThemeColor(context,R.attr.rejectedOrderTextColor))
                mBinding.txtSymbolName.text = "${notification.tradingSymbol} ${notification.symbol}"
                mBinding.txtTotalOrder.text = notification.quantity
                mBinding.txtCompletedOrder.text = notification.filledQuantity
                mBinding.notificationViewModel = mItemOrderViewModel
                mBinding.executePendingBindings()
                // Opens OrderStatusTabFragment, passing this orderID under "ORDERID" and "ALL"
                // under "OrderBook"; the transaction is added to the back stack like the other row
                // clicks.
                mBinding.layout.setOnClickListener {
                    (context as MainActivity).findViewById<Toolbar>(R.id.toolbarBasic).visibility = View.GONE
                    context.findViewById<IconTextView>(R.id.icon_filter).visibility = View.GONE
                    val orderIdBundle = Bundle()
                    orderIdBundle.putString("ORDERID", notification.orderID)
                    orderIdBundle.putString("OrderBook", "ALL")
                    val traded = OrderStatusTabFragment()
                    traded.arguments = orderIdBundle
                    context.supportFragmentManager.beginTransaction().replace(com.solnonex.R.id.container, traded)
                        .addToBackStack(null)
                        .commit()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    inner class NotificationGeneralViewHolder(val mBinding: ItemNotificationGeneralBinding) : BaseViewHolder(mBinding.root) {

        override fun onBind(position: Int) {
            try {
                val item = mItem[position]
                mBinding.txtTime.text = DateTimeFormatter.getTimeForNotifications(item.dateTime)
                mBinding.txtDate.text = DateTimeFormatter.getDateForNotifications(item.dateTime)
                // General rows show textMessage as the title and the raw metadata string as the
                // description. There is no JSON parsing, so nothing here depends on the payload
                // format.
                mBinding.title.text = mItem[position].textMessage
                mBinding.description.text = mItem[position].metadata
                mBinding.executePendingBindings()
            }catch (e:Exception){
                try {
                    e.printStackTrace()
                } catch (e:Exception){
                    e.printStackTrace()
                }
            }
        }
    }

    inner class NotificationTipViewHolder(val mBinding: ItemNotificationTipBinding) : BaseViewHolder(mBinding.root) {

        override fun onBind(position: Int) {
            try {
                val item = mItem[position]
                mBinding.txtTime.text = DateTimeFormatter.getTimeForNotifications(item.dateTime)
                mBinding.txtDate.text = DateTimeFormatter.getDateForNotifications(item.dateTime)
                mBinding.title.text = mItem[position].textMessage
                // When metadata cannot be parsed into a NotificationItem, the item is rebuilt from
                // the entity's own fields in constructor order, so the buttons still have action,
                // prices, product and order data to pass on.
                val notification = try {
                    Gson().fromJson(mItem[position].metadata,NotificationItem::class.java)
                }catch (e:Exception){
                    NotificationItem(mItem[position].textMessage,mItem[position].dateTime,mItem[position].metadata,mItem[position].action,mItem[position].exchangeSegment,mItem[position].exchangeInstrumentId
                        ,mItem[position].notificationType,mItem[position].entryPrice,mItem[position].selectedProduct,mItem[position].profitTarget,mItem[position].selectedOrder,mItem[position].stopLoss)
                }
                mBinding.description.text = notification.message
                // Exactly "BUY" shows only the buy button; any other action, including "buy" or an
                // empty string, shows only the sell button. Both visibilities are set each time
                // because rows are recycled.
                if (notification.action == "BUY"){
                    mBinding.buyBtn.visibility = View.VISIBLE
                    mBinding.sellBtn.visibility = View.GONE
                }else{
                    mBinding.buyBtn.visibility = View.GONE
                    mBinding.sellBtn.visibility = View.VISIBLE
                }
                // Both buttons forward the same NotificationItem, so the side travels inside it as
                // action rather than being chosen by which button was pressed.
                mBinding.buyBtn.setOnClickListener {
                    notificationViewModel.navigateToPlaceOrder(notification)
                }
                mBinding.sellBtn.setOnClickListener {
                    notificationViewModel.navigateToPlaceOrder(notification)
                }
                mBinding.executePendingBindings()
            }catch (e:Exception){
                try {
                    e.printStackTrace()
                } catch (e:Exception){
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Placeholder row for the empty list. It reads nothing from mItem, since there is no entity at
     * position 0 in that case.
     */
    inner class EmptyViewHolder(val mBinding: EmptyViewBinding) : BaseViewHolder(mBinding.root) {
        override fun onBind(position: Int) {
            mBinding.executePendingBindings()

        }
    }
}
