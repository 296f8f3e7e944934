/*
 * Binds a price ladder to a RecyclerView, one row per price in listItemLadders. Each row shows the
 * user's working buy and sell quantity at that price, the market bid and ask quantity from the
 * view model's maps, and the price itself, and the row at the current LTP is highlighted.
 * Long-pressing an empty bid or ask cell places a new limit order at that row's price. Dragging a
 * filled cell to another cell on the same side modifies the first matching order to the new price,
 * and dropping it anywhere else cancels it. Each action may pass through a confirmation dialog
 * and, when a transaction password is required but not yet held, a password dialog that replays
 * the pending action from the fields ending in Trans. The touch listeners write
 * draggedItemPosition and draggedItemView, which the drag listeners, modify calls and password
 * dialog then read, so every drag must begin with a touch-down on a cell.
 */
package com.solnonex.xts.view.ladder

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Context
import android.text.InputFilter
import android.text.InputType
import android.view.DragEvent
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.solnonex.xts.R
import com.solnonex.xts.core.ConfigData
import com.solnonex.xts.core.TradeValidator
import com.solnonex.xts.data.models.order.ModifyOrder
import com.solnonex.xts.data.models.order.PlaceOrder
import com.solnonex.xts.ui.dialog.XTSDialog
import com.solnonex.xts.ui.dialog.XTSToast
import com.solnonex.xts.ui.textView.IconTextView
import com.solnonex.xts.utils.AppLog
import com.solnonex.xts.utils.CommUtils
import com.solnonex.xts.utils.linq.Linq
import com.solnonex.xts.utils.passwordConvertor.AsteriskPasswordTransformationMethod
import com.solnonex.xts.utils.validator.DateTimeFormatter
import com.solnonex.xts.utils.validator.InputFilterBlockCharactersPassword
import com.solnonex.xts.view.main.MainActivity

/**
 * listItemLadders is read by index in every listener, so its indices must match the rows last
 * bound. fragmentLayout is taken from the fragment once, when the adapter is built.
 */
class LadderAdapter(
    var listItemLadders: ArrayList<Double>,
    val context: Context,
    val ladderFragment: LadderFragment,
    val ladderViewModel: LadderViewModel
) : RecyclerView.Adapter<LadderAdapter.ViewHolder>() {
    /**
     * Position of the most recently bound row whose displayed price equalled currentLtpValue. It
     * is written only in onBindViewHolder, so it moves only when rows are bound.
     */
    var currentLtpPosition: Int = 0
    /**
     * Compared against each row's displayed text during binding, so a new value shows on screen
     * only after the rows are rebound.
     */
    var currentLtpValue: Double = 0.0
    /**
     * Read once at construction. If it is null then, the drag tooltip never appears, because every
     * addView and removeView call on it is a safe call.
     */
    val fragmentLayout: ConstraintLayout? = ladderFragment.fragmentLayout
    /**
     * Shared by every row. onCreateViewHolder replaces it on each call, so drags use the TextView
     * made for the most recently created holder.
     */
    private var tooltip: TextView? = null
    /**
     * Left margin for the tooltip. A bid drag resets it to 0, and an ask drag sets it to the ask
     * cell's x offset.
     */
    var dragX = 0
    /**
     * Created in onCreateViewHolder, so it is null until the first holder exists; the long-press
     * handlers do nothing while it is null.
     */
    var tValidations: TradeValidator? = null

    /**
     * Replaces the list reference and rebinds every row. Rebinding re-attaches the listeners,
     * whose captured positions then refer to the new list.
     */
    fun updateLadderList(list: ArrayList<Double>) {
        listItemLadders = list
        notifyDataSetChanged()
    }

    /**
     * Inflates one ladder row. Besides building the holder, it rebuilds the shared tooltip and
     * validator on every call.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(
            R.layout.item_ladder_picker,
            parent,
            false
        )
        // Floating view added to the fragment layout while an order is dragged over a cell
        tooltip = TextView(context)
        tooltip!!.setTextColor(CommUtils.setThemeColor(context, R.attr.ladderWhiteText))
        tooltip!!.textSize = 14f
        tooltip!!.gravity = Gravity.CENTER_HORIZONTAL
        tValidations = TradeValidator(context)
        return ViewHolder(v)
    }

    override fun getItemCount(): Int {
        return listItemLadders.size
    }

    /**
     * Row index and view where the current drag started, written on touch-down. The drag, modify
     * and password code all find the moving order by the price at this index.
     */
    var draggedItemPosition: Int = 0
    var draggedItemView: View? = null
    /**
     * Pending action kept while the transaction password dialog is open: the row, its price, the
     * quantity, the side (1 is BUY), the source view, and whether it is a new order (true) or a
     * move (false). showGetPwdDialog replays it after a valid entry.
     */
    var droppedItemValueTrans: Int = 0
    /**
     * Size of the cell where the drag started, used as the tooltip's size on each enter.
     */
    var txtViewHeight: Int = 0
    var txtViewWidth: Int = 0
    var positionTrans: Int = 0
    var valueLTPTrans: Double = 0.0
    var orderSideTrans: Int = 0
    var viewTrans: View? = null
    var longPressClickTrans: Boolean = false

    /**
     * Fills one row and attaches its six listeners. The lambdas capture this bind's position,
     * which is why the RecyclerView lint warning is suppressed; they stay correct only because
     * rows are rebound after each list change.
     */
    @SuppressLint("ClickableViewAccessibility", "SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, @SuppressLint("RecyclerView") position: Int) {
        try {
            // Prices are Doubles used as exact keys: the market maps and the order lists below
            // match on ==, with no tolerance.
            val itemLadderPrice = listItemLadders[position]
            // The display text is the price rounded to tick size using the view model's decimal
            // count. The LTP check below parses this text back, so the highlight compares the
            // rounded value, not the raw price.
            holder.valueLTP.text =
                CommUtils.roundToTickSize(itemLadderPrice.toString(), ladderViewModel.decimalDisplace)
            holder.valueLTP.setTextColor(
                CommUtils.setThemeColor(
                    context,
                    R.attr.ladderLTPQtyText
                )
            )
            // A recycled holder keeps the text and colours of the row it showed before. Every cell
            // is therefore reset first and filled only when this price has data.
            holder.valueBidQuantity.text = ""
            holder.valueAskQuantity.text = ""
            holder.valueBid.text = ""
            holder.valueAsk.text = ""
            holder.valueAsk.setBackgroundColor(context.resources.getColor(android.R.color.transparent))
            holder.valueBid.setBackgroundColor(context.resources.getColor(android.R.color.transparent))
            holder.valueLTP.setBackgroundColor(context.resources.getColor(android.R.color.transparent))
            holder.valueBidQuantity.setBackgroundColor(
                CommUtils.setThemeColor(
                    context,
                    R.attr.ladderBidFadeBg
                )
            )
            holder.valueAskQuantity.setBackgroundColor(
                CommUtils.setThemeColor(
                    context,
                    R.attr.ladderAskFadeBg
                )
            )
            // Market depth at this price from bidHashMap, shown as a truncated whole number; for
            // example, 1250.0 shows as "1250" and 12.7 as "12".
            if (!ladderViewModel.bidHashMap.isEmpty()) {
                if (ladderViewModel.bidHashMap.containsKey(itemLadderPrice)) {
                    holder.valueBidQuantity.text =
                        ladderViewModel.bidHashMap.getValue(itemLadderPrice).toInt().toString()
                    holder.valueBidQuantity.setBackgroundColor(
                        CommUtils.setThemeColor(
                            context,
                            R.attr.ladderBidBg
                        )
                    )
                }
            }
            if (!ladderViewModel.askHashMap.isEmpty()) {
                if (ladderViewModel.askHashMap.containsKey(itemLadderPrice)) {
                    holder.valueAskQuantity.text =
                        ladderViewModel.askHashMap.getValue(itemLadderPrice).toInt().toString()
                    holder.valueAskQuantity.setBackgroundColor(
                        CommUtils.setThemeColor(
                            context,
                            R.attr.ladderAskBg
                        )
                    )
                }
            }
            // Working buy orders at this price are summed, so orders of 10 and 15 at 100.0 show
            // "25". A sum of 0 leaves the cell blank, which also keeps the cell from starting a
            // drag.
            if (ladderViewModel.buyOrderList != null &&
                ladderViewModel.buyOrderList!!.isNotEmpty()) {
                val bidQty = Linq.stream(ladderViewModel.buyOrderList)
                    .where { x -> x.limitPrice == listItemLadders[position] }
                    .sumOf { y -> y.quantity }
                if (bidQty != 0) {
                    holder.valueBid.text = bidQty.toString()
                    holder.valueBid.setBackgroundColor(
                        CommUtils.setThemeColor(
                            context,
                            R.attr.ladderBidQtyBg
                        )
                    )
                }
            }
            // The same summing for working sell orders, shown in the ask-order cell.
            if (ladderViewModel.sellOrderList != null &&
                ladderViewModel.sellOrderList!!.isNotEmpty()) {
                val askQty = Linq.stream(ladderViewModel.sellOrderList)
                    .where { x -> x.limitPrice == listItemLadders[position] }
                    .sumOf { y -> y.quantity }
                if (askQty != 0) {
                    holder.valueAsk.text = askQty.toString()
                    holder.valueAsk.setBackgroundColor(
                        CommUtils.setThemeColor(
                            context,
                            R.attr.ladderAskQtyBg
                        )
                    )
                }
            }
            // The row whose rounded price equals currentLtpValue gets a 2sdp divider and the LTP
            // colours, and its position is recorded. Every other row must have the 1sdp divider
            // and default colour set back, because a recycled holder may have been the LTP row.
            if ( holder.valueLTP.text.toString().toDouble() == currentLtpValue) {
                val layoutParams = holder.ltpDivider.layoutParams
                layoutParams.height = context.resources.getDimensionPixelOffset(R.dimen._2sdp)
                holder.ltpDivider.layoutParams = layoutParams
                holder.ltpDivider.setBackgroundColor(
                    CommUtils.setThemeColor(
                        context,
                        R.attr.ladderDiv
                    )
                )
                holder.valueLTP.setTextColor(
                    CommUtils.setThemeColor(
                        context,
                        R.attr.ladderLTP
                    )
                )
                holder.valueLTP.setBackgroundColor(
                    CommUtils.setThemeColor(
                        context,
                        R.attr.ladderCurrentLTPBg
                    )
                )
                currentLtpPosition=position
            } else {
                val layoutParams = holder.ltpDivider.layoutParams
                layoutParams.height = context.resources.getDimensionPixelOffset(R.dimen._1sdp)
                holder.ltpDivider.layoutParams = layoutParams
                holder.ltpDivider.setBackgroundColor(
                    CommUtils.setThemeColor(
                        context,
                        R.attr.dividerBottomColor
                    )
                )
            }

            // A touch-down on a cell showing a quantity records the drag source and starts a
            // system drag. Returning true consumes the touch, so the view's own long-press
            // detection never starts on a filled cell; only empty cells reach the long-click
            // handler. Empty cells return false and fall through to normal touch handling.
            holder.valueBid.setOnTouchListener { v: View, event: MotionEvent ->
                if (event.action == MotionEvent.ACTION_DOWN) {
                    // Create drag shadow
                    if (holder.valueBid.text.toString() != "") {
                        draggedItemPosition = position
                        draggedItemView = v

                        // The cell goes as both the shadow source and the local state. No ClipData
                        // is sent, so drop targets tell drags apart only by view ids.
                        val shadowBuilder = View.DragShadowBuilder(v)
                        v.startDrag(
                            null,
                            shadowBuilder,
                            v,
                            0
                        )
                        return@setOnTouchListener true
                    }
                }
                false
            }

            // A long press places a new BUY order (side 1) at this row's price using
            // dataManager.ladderOrderQty. It goes ahead only when the validator and instrument
            // details exist, both price limits are non-zero, the price check returns null, and the
            // quantity is not blank and is a multiple of the first instrument's lot size.
            holder.valueBid.setOnLongClickListener { view ->
                AppLog.d("on Long Click Bid")
                if (tValidations != null) {
                    if(ladderViewModel.detailsModel!=null) {
                        // Computed before the blank check; the result is used only once the
                        // quantity is known to be present.
                        var isQtyMul: Boolean = tValidations!!.checkQuantityMulOfLotSizeForLadder(
                            ladderViewModel.dataManager.ladderOrderQty, ladderViewModel.detailsModel!!.instrument[0].lotSize.toString(), ""
                        )
                            // If either limit is 0.0, nothing is placed and the handler falls
                            // through to return true.
                            if(ladderViewModel.upperLimit!=0.0 && ladderViewModel.lowerLimit!=0.0) {

                                    // A null result from the range check means the price passed.
                                    // Any other result ends the handler without placing an order
                                    // or showing a dialog from this code.
                                    if (tValidations!!.checkPriceRangeLimitPrice(
                                            ladderViewModel.upperLimit.toString(),
                                            ladderViewModel.lowerLimit
                                                .toString(), listItemLadders[position].toString(),
                                            ladderViewModel.detailsModel!!.instrument[0].decimalDisplace!!.toString(),context
                                        )
                                        == null
                                    ) {

                                        // A blank quantity is reported before the lot-size result,
                                        // so an empty field never shows the lot-size message.
                                        if (ladderViewModel.dataManager.ladderOrderQty
                                                .isNullOrEmpty() || ladderViewModel.dataManager.ladderOrderQty
                                                .isBlank()
                                        ) {
                                            val msg = context.resources.getString(R.string.please_enter_quantity)
                                            showErrorDialog(msg)
                                            return@setOnLongClickListener true
                                        } else {
                                            if (!isQtyMul) {
                                                val msg = context.resources.getString(R.string.PLAC_ORD_MULTIPLE_LOTSIZE)
                                                showErrorDialog(msg)
                                                return@setOnLongClickListener true
                                            } else {
                                                // isOrderConfirmation decides between showing a
                                                // confirmation dialog and sending the order
                                                // directly.
                                                if (CommUtils.isOrderConfirmation(context)) {
                                                    placeOrderDialog(
                                                        position,
                                                        1,
                                                        ladderViewModel.dataManager.ladderOrderQty.toInt(),
                                                        view,
                                                        true
                                                    )
                                                    return@setOnLongClickListener true
                                                } else {
                                                    // Without confirmation the order goes out right
                                                    // away once any needed transaction password is
                                                    // known; the handler still returns true at the end.
                                                    placeOrderOrAskPassword(position, 1, ladderViewModel.dataManager.ladderOrderQty.toInt(), view, true)
                                                }
                                            }
                                        }
                                    } else {
                                        return@setOnLongClickListener true
                                    }
                            }
                    }
                }
                // Returning true in every path consumes the long click.
                true
            }

            // Drag listener of a bid-order cell. It joins only drags that began on a bid-order
            // cell, checked by view id. Returning false at ACTION_DRAG_STARTED for other drags
            // means Android sends this cell no more events for them. draggedItemView must already
            // be set by the touch listener when any drag event arrives.
            holder.valueBid.setOnDragListener { v, event ->
                val id = draggedItemView!!.id
                if (id == R.id.valueBid && v.id == R.id.valueBid) {
                    val dropPosition = position
                    try {
                        // Both lookups run on every drag event. Each takes the first buy order
                        // whose limit price equals the row's price, so when several orders share a
                        // price, only the first is moved.
                        val draggedBuyOrder = Linq.stream(ladderViewModel.buyOrderList)
                            .where { order ->
                                order.limitPrice == listItemLadders[draggedItemPosition]
                            }
                            .firstOrNull()
                        val droppedBuyOrder =
                            Linq.stream(ladderViewModel.buyOrderList)
                                .where { order ->
                                    order.limitPrice == listItemLadders[dropPosition]
                                }
                                .firstOrNull()
                        when (event.action) {
                            // Every bid cell taking part records the source size, which the
                            // tooltip uses on enter.
                            DragEvent.ACTION_DRAG_STARTED -> {
                                txtViewHeight = v.height
                                txtViewWidth = v.width
                                dragX = 0
                            }
                            // The shared tooltip is added to the fragment layout while the drag is
                            // over this cell, and removed on exit or drop.
                            DragEvent.ACTION_DRAG_ENTERED -> {
                                val l =
                                    ConstraintLayout.LayoutParams(txtViewWidth, txtViewHeight)
                                l.leftMargin = dragX
                                fragmentLayout?.addView(tooltip, l)
                            }
                            DragEvent.ACTION_DRAG_EXITED -> {
                                fragmentLayout?.removeView(tooltip)
                            }
                            // Dropping on the same row does nothing. Dropping on a row that
                            // already holds a buy order first shows an alert, and only its OK
                            // button continues; otherwise the dragged order is moved straight
                            // away. Either way, the modify keeps the dragged order's quantity,
                            // adds 0, and goes through the confirmation dialog when that setting
                            // is on.
                            DragEvent.ACTION_DROP -> {
                                fragmentLayout?.removeView(tooltip)
                                if (position != draggedItemPosition) {
                                    if (droppedBuyOrder != null && draggedBuyOrder != null) {
                                        var customView = XTSDialog.alertCustomView(context,context.resources.getString(R.string.order_qty_cannot_be_modify),context.resources.getString(R.string.btnOk),"",0,View.GONE)
                                        var alertDialog = XTSDialog.alertDialog(context,false, customView)

                                        customView.findViewById<IconTextView>(R.id.btnClose)
                                            .setOnClickListener{
                                                alertDialog.dismiss()
                                            }
                                        customView.findViewById<Button>(R.id.buttonOK)
                                            .setOnClickListener {
                                                alertDialog.dismiss()
                                                if (CommUtils.isOrderConfirmation(context)) {
                                                    placeModifyOrderDialog(
                                                        position,
                                                        1,
                                                        draggedBuyOrder!!.quantity,
                                                        0,
                                                        v,
                                                        false
                                                    )
                                                } else {
                                                    subscribeModifyPlaceOrder(
                                                        position,
                                                        1,
                                                        draggedBuyOrder!!.quantity,
                                                        0,
                                                        v,
                                                        false
                                                    )
                                                }
                                            }
                                    } else {
                                        // A drop that started from a row with no matching buy
                                        // order does nothing.
                                        if (draggedBuyOrder != null) {
                                            if (CommUtils.isOrderConfirmation(context)) {
                                                placeModifyOrderDialog(
                                                    position,
                                                    1,
                                                    draggedBuyOrder!!.quantity,
                                                    0,
                                                    v,
                                                    false
                                                )
                                            } else {
                                                subscribeModifyPlaceOrder(
                                                    position,
                                                    1,
                                                    draggedBuyOrder!!.quantity,
                                                    0,
                                                    v,
                                                    false
                                                )
                                            }
                                        }
                                    }
                                }
                            }
                            // ACTION_DRAG_ENDED reaches every cell that accepted the drag.
                            // event.result is false when no listener returned true for the drop,
                            // for example when the drag is released over an ask cell or outside
                            // the list. isSingleOrderCancel lets only the first of those cells
                            // start the cancel; it stays set until something clears it, as the
                            // cancel dialog's back-out paths do.
                            DragEvent.ACTION_DRAG_ENDED -> {
                                // Dropped outside any bid cell: cancel the dragged order
                                if (!event.result) {
                                    if (!ladderViewModel.isSingleOrderCancel) {
                                        ladderViewModel.isSingleOrderCancel = true
                                        if (ladderViewModel.buyOrderList != null &&
                                            ladderViewModel.buyOrderList!!.isNotEmpty()) {
                                            // The order to cancel is found again by the price at
                                            // the drag's start row.
                                            val order =
                                                Linq.stream(ladderViewModel.buyOrderList)
                                                    .where { order ->
                                                        order.limitPrice == listItemLadders[draggedItemPosition]
                                                    }
                                                    .firstOrNull()
                                            if (order != null) {
                                                if (CommUtils.isOrderConfirmation(context)) {
                                                    // With confirmation on, the cancel dialog handles
                                                    // the password and clears the flag if the user backs
                                                    // out. Without confirmation, the cancel is sent at
                                                    // once with 0 as the last argument.
                                                    cancelOrderDialog(
                                                        order.orderId,
                                                        order.symbol,
                                                        "BUY"
                                                    )
                                                } else {
                                                    ladderViewModel.subscribeCancelOrder(
                                                        order.orderId,
                                                        order.symbol, "BUY", 0
                                                    )
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    } catch (ex: Exception) {
                        // Exceptions inside the handler are only printed, and the event still
                        // counts as handled.
                        ex.printStackTrace()
                    }
                    true
                } else {
                    false
                }
            }




            // The same drag start, for the ask-order cell.
            holder.valueAsk.setOnTouchListener { v: View, event: MotionEvent ->
                if (event.action == MotionEvent.ACTION_DOWN) {
                    // Create drag shadow
                    if (holder.valueAsk.text.toString() != "") {
                        draggedItemPosition = position
                        draggedItemView = v

                        val shadowBuilder = View.DragShadowBuilder(v)
                        v.startDrag(
                            null,
                            shadowBuilder,
                            v,
                            0
                        )
                        return@setOnTouchListener true
                    }
                }
                false
            }

            // Mirror of the bid long press, placing a SELL order (side 0) instead.
            holder.valueAsk.setOnLongClickListener { view ->
                AppLog.d("on Long Click Ask")
                if (tValidations != null) {
                    if(ladderViewModel.detailsModel!=null) {
                        var isQtyMul: Boolean = tValidations!!.checkQuantityMulOfLotSizeForLadder(
                            ladderViewModel.dataManager.ladderOrderQty, ladderViewModel.detailsModel!!.instrument[0].lotSize.toString(), ""
                        )
                        if(ladderViewModel.upperLimit!=0.0 && ladderViewModel.lowerLimit!=0.0) {

                                    if (tValidations!!.checkPriceRangeLimitPrice(
                                            ladderViewModel.upperLimit.toString(),
                                            ladderViewModel.lowerLimit
                                                .toString(), listItemLadders[position].toString(),
                                            ladderViewModel.detailsModel!!.instrument[0].decimalDisplace!!.toString(),context
                                        )
                                        == null
                                    ) {

                                        if (ladderViewModel.dataManager.ladderOrderQty
                                                .isNullOrEmpty() || ladderViewModel.dataManager.ladderOrderQty
                                                .isBlank()
                                        ) {
                                            val msg = context.resources.getString(R.string.please_enter_quantity)
                                            showErrorDialog(msg)
                                            return@setOnLongClickListener true
                                        } else {
                                            if (!isQtyMul) {
                                                val msg = context.resources.getString(R.string.PLAC_ORD_MULTIPLE_LOTSIZE)
                                                showErrorDialog(msg)
                                                return@setOnLongClickListener true
                                            } else {
                                                if (CommUtils.isOrderConfirmation(context)) {
                                                    placeOrderDialog(
                                                        position,
                                                        0,
                                                        ladderViewModel.dataManager.ladderOrderQty.toInt(),
                                                        view,
                                                        true
                                                    )
                                                    return@setOnLongClickListener true
                                                } else {
                                                    // Without confirmation, the order is sent at once or
                                                    // after the password dialog.
                                                    placeOrderOrAskPassword(position, 0, ladderViewModel.dataManager.ladderOrderQty.toInt(), view, true)
                                                }
                                            }
                                        }
                                    } else {
                                        return@setOnLongClickListener true
                                    }
                            }
                    }

                }
                true

            }
            // Ask-side drag listener. It follows the same rules as the bid side but moves or
            // cancels sell orders and places the tooltip at the ask cell's x offset.
            holder.valueAsk.setOnDragListener { v, event ->
                val id = draggedItemView!!.id
                if (id == R.id.valueAsk && v.id == R.id.valueAsk){
                    val dropPosition = position
                    try {
                        val draggedSellOrder =
                            Linq.stream(ladderViewModel.sellOrderList)
                                .where { order ->
                                    order.limitPrice == listItemLadders[draggedItemPosition]
                                }
                                .firstOrNull()
                        val droppedSellOrder =
                            Linq.stream(ladderViewModel.sellOrderList)
                                .where { order ->
                                    order.limitPrice == listItemLadders[dropPosition]
                                }
                                .firstOrNull()
                        when (event.action) {
                            DragEvent.ACTION_DRAG_STARTED -> {
                                txtViewHeight = v.height
                                txtViewWidth = v.width
                                // Offsets the tooltip so it lines up with the ask column instead
                                // of the left edge.
                                dragX = holder.valueAsk.x.toInt()
                            }
                            DragEvent.ACTION_DRAG_ENTERED -> {
                                val l =
                                    ConstraintLayout.LayoutParams(txtViewWidth, txtViewHeight)
                                l.leftMargin = dragX
                                fragmentLayout?.addView(tooltip, l)
                            }
                            DragEvent.ACTION_DRAG_EXITED -> {
                                fragmentLayout?.removeView(tooltip)
                            }
                            DragEvent.ACTION_DROP -> {
                                fragmentLayout?.removeView(tooltip)
                                if (position != draggedItemPosition) {
                                    if (droppedSellOrder != null && draggedSellOrder != null) { //Popup to drop order qty into new ask order
                                        var customView = XTSDialog.alertCustomView(context,context.resources.getString(R.string.order_qty_cannot_be_modify),context.resources.getString(R.string.btnOk),"",0,View.GONE)
                                        var alertDialog = XTSDialog.alertDialog(context,false, customView)

                                        customView.findViewById<IconTextView>(R.id.btnClose)
                                            .setOnClickListener{
                                                alertDialog.dismiss()
                                            }
                                        customView.findViewById<Button>(R.id.buttonOK)
                                            .setOnClickListener {
                                                alertDialog.dismiss()
                                                if (CommUtils.isOrderConfirmation(context)) {
                                                    placeModifyOrderDialog(
                                                        position,
                                                        0,
                                                        draggedSellOrder!!.quantity,
                                                        0,
                                                        v,
                                                        false
                                                    )
                                                } else {
                                                    subscribeModifyPlaceOrder(
                                                        position,
                                                        0,
                                                        draggedSellOrder!!.quantity,
                                                        0,
                                                        v,
                                                        false
                                                    )
                                                }

                                            }
                                    } else {
                                        if (draggedSellOrder != null) {
                                            if (CommUtils.isOrderConfirmation(context)) {
                                                placeModifyOrderDialog(
                                                    position,
                                                    0,
                                                    draggedSellOrder!!.quantity,
                                                    0,
                                                    v,
                                                    false
                                                )
                                            } else {
                                                subscribeModifyPlaceOrder(
                                                    position,
                                                    0,
                                                    draggedSellOrder!!.quantity,
                                                    0,
                                                    v,
                                                    false
                                                )
                                            }
                                        }
                                    }
                                }
                            }
                            // The same single-cancel guard as on the bid side, sending "SELL".
                            DragEvent.ACTION_DRAG_ENDED -> {
                                // Dropped outside any ask cell: cancel the dragged order
                                if (!event.result) {
                                    if (!ladderViewModel.isSingleOrderCancel) {
                                        ladderViewModel.isSingleOrderCancel=true
                                        if (ladderViewModel.sellOrderList != null &&
                                            ladderViewModel.sellOrderList!!.isNotEmpty()) {
                                            val order =
                                                Linq.stream(ladderViewModel.sellOrderList)
                                                    .where { order ->
                                                        order.limitPrice == listItemLadders[draggedItemPosition]
                                                    }
                                                    .firstOrNull()
                                            if (order != null) {
                                                if (CommUtils.isOrderConfirmation(context)) {
                                                    cancelOrderDialog(
                                                        order.orderId,
                                                        order.symbol,
                                                        "SELL"
                                                    )
                                                } else {
                                                    ladderViewModel.subscribeCancelOrder(
                                                        order.orderId,
                                                        order.symbol, "SELL", 0
                                                    )
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    } catch (ex: java.lang.Exception) {
                        ex.printStackTrace()
                    }
                    true
                }else{
                    false
                }
            }
        } catch (e: Exception) {
            // A failure while binding is only printed, and any listener after the failing step is
            // not attached for this row.
            e.printStackTrace()
        }
    }

    /**
     * Builds a PlaceOrder for the first instrument in detailsModel at the given price, with the
     * fixed strings "DAY" and "Limit". The user and account ids pass through getEncString, and the
     * instrument key is the exchange instrument id, an underscore and the exchange string; for
     * example, 2885 and E give "2885_E". The name is nameWithSeries for Equity instruments and
     * displayName otherwise. For a long press, the quantity is ladderOrderQty as typed; otherwise
     * the quantity argument is used. detailsModel must be non-null and getExchange must return a
     * value.
     */
    fun placeOrderCollection(
        price: Double,
        quantity: Int,
        side: String,
        longPressClick: Boolean
    ): PlaceOrder {
        // tranPassword is copied into the order as it stands at build time, so orders built after
        // the password dialog carry the value it stored.
        val placeOrder = PlaceOrder(
            ladderViewModel.getEncString(ladderViewModel.dataManager.userId),
            ladderViewModel.getEncString(ladderViewModel.dataManager.accountId),
            side,
            "0",
            ConfigData.getExchange(
                ladderViewModel.detailsModel!!.instrument[0].exchangeSegment.toString())!!,
            "DAY",
            price.toString(),
            "Limit",
            ladderViewModel.dataManager.ladderProductType,
            if (longPressClick)
                ladderViewModel.dataManager.ladderOrderQty
            else
                quantity.toString(),
            ladderViewModel.detailsModel!!.instrument[0].exchangeInstrumentID.toString()
                .plus("_")
                .plus(
                    ConfigData.getExchange(
                        ladderViewModel.detailsModel!!.instrument[0].exchangeSegment.toString())!!),
            if (ConfigData.getInstrumentType(ladderViewModel.detailsModel!!.instrument[0].instrumentType.toString()) == "Equity") ladderViewModel.detailsModel!!.instrument[0].nameWithSeries!! else ladderViewModel.detailsModel!!.instrument[0].displayName!!,
            ladderViewModel.dataManager.tranPassword,
            false,
            ladderViewModel.dataManager.memberId,
            "",
            "MobileAndroid", "NORMAL", "0.00",
            DateTimeFormatter.getCurrentDateForGTD()
        )
        return placeOrder
    }

    /**
     * Builds a ModifyOrder for orderId at the new price. quantity fills one field and
     * totalQuantity + quantity a later one, so moving an order of 50 with quantity 0 sends "0" and
     * "50". The other fields follow placeOrderCollection, except that the type string here is
     * "LIMIT".
     */
    fun modifyOrderDataCollection(
        price: Double,
        totalQuantity: Int,
        quantity: Int,
        side: String,
        orderId: String
    ): ModifyOrder {
        val modifyOrder =
            ModifyOrder(
                ladderViewModel.getEncString(ladderViewModel.dataManager.userId),
                ladderViewModel.getEncString(ladderViewModel.dataManager.accountId),
                side,
                "0",
                ConfigData.getExchange(
                    ladderViewModel.detailsModel!!.instrument[0].exchangeSegment.toString())!!,
                "DAY",
                quantity.toString(),
                price.toString(),
                orderId,
                "LIMIT",
                ladderViewModel.dataManager.ladderProductType,
                (totalQuantity + quantity).toString(),
                ladderViewModel.detailsModel!!.instrument[0].exchangeInstrumentID.toString()
                    .plus("_")
                    .plus(
                        ConfigData.getExchange(
                            ladderViewModel.detailsModel!!.instrument[0].exchangeSegment.toString())!!),
                if (ConfigData.getInstrumentType(ladderViewModel.detailsModel!!.instrument[0].instrumentType.toString()) == "Equity") ladderViewModel.detailsModel!!.instrument[0].nameWithSeries!! else ladderViewModel.detailsModel!!.instrument[0].displayName!!,
                ladderViewModel.dataManager.tranPassword,
                "0.00",
                false,
                ladderViewModel.dataManager.memberId,
                "",
                "MobileAndroid",
                DateTimeFormatter.getCurrentDateForGTD())
        return modifyOrder
    }


    /**
     * Looks up the row's cells once per holder, so binding only sets their content.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        internal var valueBid: TextView = itemView.findViewById(R.id.valueBid)
        internal var valueBidQuantity: TextView = itemView.findViewById(R.id.valueBidQuantity)
        internal var valueLTP: TextView = itemView.findViewById(com.solnonex.R.id.valueLTP)
        internal var valueAskQuantity: TextView = itemView.findViewById(R.id.valueAskQuantity)
        internal var valueAsk: TextView = itemView.findViewById(R.id.valueAsk)
        internal var ltpDivider: View = itemView.findViewById(R.id.ltpDivider)
    }

    /**
     * Confirmation for a new order. OK passes the same arguments to placeOrderOrAskPassword and
     * closes; Cancel, the close icon or a touch outside closes the dialog without placing
     * anything.
     */
    @SuppressLint("InflateParams")
    fun placeOrderDialog(position: Int, oderSide: Int, ladderQty: Int, view: View, longPressClick: Boolean) {
        var layoutInflaterAndroid: LayoutInflater = LayoutInflater.from(context)
        var mView = layoutInflaterAndroid.inflate(R.layout.custom_xts_dailog, null)
        // An AlertDialog already built from the builder; the custom view is attached before
        // show().
        val alertDialogBuilder = AlertDialog.Builder(context ,R.style.CustomAlertDialog).create()

        val txtMessage=mView.findViewById<TextView>(R.id.txtMessage)
        val okButton=mView.findViewById<Button>(com.solnonex.R.id.buttonOK)
        val cancelButton=mView.findViewById<TextView>(com.solnonex.R.id.buttonCancel)
        val btnClose=mView.findViewById<TextView>(com.solnonex.R.id.btnClose)
        okButton.visibility=View.VISIBLE
        cancelButton.visibility=View.VISIBLE
        txtMessage.text=context.resources.getString(R.string.do_you_want_to_confirm_the_order)
        okButton.text=context.resources.getString(R.string.confirmOrder)

        cancelButton.setOnClickListener {
            alertDialogBuilder.dismiss()
        }

        okButton.setOnClickListener {

            placeOrderOrAskPassword(position, oderSide, ladderQty, view, longPressClick)
            alertDialogBuilder.dismiss()

        }
        btnClose.setOnClickListener {
            alertDialogBuilder.dismiss()
        }

        alertDialogBuilder.setView(mView)
        alertDialogBuilder.show()
        // Set after show(); it still applies to later touches.
        alertDialogBuilder.setCanceledOnTouchOutside(true)
    }

    /**
     * Sends a new order now. If transaction passwords are enabled and none is held yet, it instead
     * stores every argument in the Trans fields and opens the password dialog, which sends the
     * order after a valid entry. Once a password is stored, later calls skip the dialog.
     */
    private fun placeOrderOrAskPassword(position: Int, oderSide: Int, ladderQty: Int, view: View, longPressClick: Boolean) {
        val isTransactionPassword = ladderViewModel.dataManager.tranPassword
        if (isTransactionPassword.isEmpty() && ConfigData.isTrasanctionPasswordEnable) {
            positionTrans = position
            // The price is saved now, so the order keeps this row's price even if the list changes
            // before the password is entered.
            valueLTPTrans = listItemLadders[position]
            droppedItemValueTrans = ladderQty
            orderSideTrans = oderSide
            viewTrans = view
            longPressClickTrans = longPressClick
            showGetPwdDialog()
        } else {
            subscribePlaceOrder(position, oderSide, ladderQty, longPressClick)
        }
    }

    // oderSide 1 places a BUY order, any other value a SELL order
    fun subscribePlaceOrder(position: Int, oderSide: Int, ladderQty: Int, longPressClick: Boolean) {
        if (oderSide == 1) {
            // Both branches pass ladderOrderQty to the view model next to the built order,
            // whatever ladderQty was.
            ladderViewModel.subscribePlaceOrder(
                placeOrderCollection(
                    listItemLadders[position],
                    ladderQty,
                    "BUY",
                    longPressClick
                ),
                ladderViewModel.dataManager.ladderOrderQty,
                "BUY"
            )
        } else {
            ladderViewModel.subscribePlaceOrder(
                placeOrderCollection(
                    listItemLadders[position],
                    ladderQty,
                    "SELL",
                    longPressClick
                ),
                ladderViewModel.dataManager.ladderOrderQty,
                "SELL"
            )
        }
    }

    /**
     * Moves the order at the drag's start row (draggedItemPosition) to the price at position. The
     * order is looked up again here, not passed in: side 1 uses buyOrderList and any other value
     * sellOrderList, and with no matching order nothing is sent. droppedItemValue becomes the
     * total quantity and is also passed to the view model.
     */
    fun subscribeModifyPlaceOrder(
        position: Int,
        oderSide: Int,
        droppedItemValue: Int,
        addedQty: Int,
        view: View,
        longPressClick: Boolean) {
        if (oderSide == 1) {
            if (ladderViewModel.buyOrderList != null &&
                ladderViewModel.buyOrderList!!.isNotEmpty()) {
                val order = Linq.stream(ladderViewModel.buyOrderList)
                    .where { x -> x.limitPrice == listItemLadders[draggedItemPosition] }
                    .firstOrNull()
                if (order != null) {
                    ladderViewModel.subscribeModifyPlaceOrder(
                        modifyOrderDataCollection(
                            price = listItemLadders[position],
                            totalQuantity = droppedItemValue,
                            quantity = addedQty,
                            side = "BUY",
                            orderId = order.orderId
                        ),
                        droppedItemValue,
                        "BUY"
                    )
                }
            }
        } else {
            if (ladderViewModel.sellOrderList != null &&
                ladderViewModel.sellOrderList!!.isNotEmpty()) {
                val order = Linq.stream(ladderViewModel.sellOrderList)
                    .where { x -> x.limitPrice == listItemLadders[draggedItemPosition] }
                    .firstOrNull()
                if (order != null) {
                    ladderViewModel.subscribeModifyPlaceOrder(
                        modifyOrderDataCollection(
                            price = listItemLadders[position],
                            totalQuantity = droppedItemValue,
                            quantity = addedQty,
                            side = "SELL",
                            orderId = order.orderId
                        ),
                        droppedItemValue, "SELL"
                    )
                }
            }

        }

    }

    /**
     * Confirmation for a move. OK sends the modify. If a password is needed and none is held, OK
     * instead saves the move in the Trans fields with longPressClickTrans false, so the password
     * dialog replays it as a modify. addedQty is not saved, and that replay always adds 0.
     */
    @SuppressLint("InflateParams")
    fun placeModifyOrderDialog(position: Int, oderSide: Int, ladderQty: Int, addedQty: Int, view: View, longPressClick: Boolean) {
        var layoutInflaterAndroid: LayoutInflater = LayoutInflater.from(context)
        var mView = layoutInflaterAndroid.inflate(R.layout.custom_xts_dailog, null)
        val alertDialogBuilder = AlertDialog.Builder(context ,R.style.CustomAlertDialog).create()

        val txtMessage=mView.findViewById<TextView>(R.id.txtMessage)
        val okButton=mView.findViewById<Button>(com.solnonex.R.id.buttonOK)
        val cancelButton=mView.findViewById<TextView>(com.solnonex.R.id.buttonCancel)
        val btnClose=mView.findViewById<TextView>(com.solnonex.R.id.btnClose)
        okButton.visibility=View.VISIBLE
        cancelButton.visibility=View.VISIBLE
        txtMessage.text=context.resources.getString(R.string.do_you_want_to_modify_the_order)
        okButton.text=context.resources.getString(R.string.modifyOrder)


        cancelButton.setOnClickListener {
            alertDialogBuilder.dismiss()
        }

        okButton.setOnClickListener {
            val isTransactionPassword = ladderViewModel.dataManager.tranPassword
            if (isTransactionPassword.isEmpty() && ConfigData.isTrasanctionPasswordEnable) {
                positionTrans = position
                valueLTPTrans = listItemLadders[position]
                droppedItemValueTrans = ladderQty
                orderSideTrans = oderSide
                viewTrans = view
                longPressClickTrans = longPressClick
                showGetPwdDialog()
            } else {
                subscribeModifyPlaceOrder(position, oderSide, ladderQty, addedQty, view, longPressClick)
            }
            alertDialogBuilder.dismiss()

        }

        btnClose.setOnClickListener {
            alertDialogBuilder.dismiss()
        }

        alertDialogBuilder.setView(mView)
        alertDialogBuilder.show()
        alertDialogBuilder.setCanceledOnTouchOutside(true)
    }


    /**
     * Asks for the transaction password, then replays the pending action saved in the Trans
     * fields. context must be a MainActivity for the cast to its layoutInflater. Input is masked
     * with asterisks, filtered through InputFilterBlockCharactersPassword and capped at 12
     * characters. A valid entry is stored in dataManager.tranPassword and reused by later orders;
     * an invalid one shows a toast and leaves the dialog open.
     */
    @SuppressLint("InflateParams")
    fun showGetPwdDialog() {
        try {
            val builder = AlertDialog.Builder(context)
            val inflater = (context as MainActivity).layoutInflater
            val dialogView = inflater.inflate(R.layout.dialog_transaction_password, null)
            builder.setView(dialogView)
            builder.setCancelable(false)

            val inputTransPwd = dialogView.findViewById<EditText>(R.id.inputTransPwd)
            inputTransPwd.transformationMethod = AsteriskPasswordTransformationMethod()

            val FilterArray = arrayOfNulls<InputFilter>(2)
            FilterArray[0] = InputFilterBlockCharactersPassword
            FilterArray[1] = InputFilter.LengthFilter(12)

            inputTransPwd.filters = FilterArray
            inputTransPwd.inputType = InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD or InputType.TYPE_CLASS_TEXT


            // Real handler is attached after show() so the dialog stays open on invalid input
            builder.setPositiveButton(context.resources.getString(R.string.yes)) { _, _ -> }
            // No cancels the dialog and drops the pending action. The Trans fields keep their
            // values until the next request overwrites them.
            builder.setNegativeButton(context.resources.getString(R.string.no)) { dialog, _ ->
                dialog.cancel()
            }
            // The dialog's title is replaced by a custom view showing only the text, with the icon
            // hidden.
            val alert = builder.create()
            val layoutInflaterAndroid = LayoutInflater.from(context)
            val view = layoutInflaterAndroid.inflate(R.layout.custom_alert_dailog_title, null)
            val txtValue = view.findViewById<TextView>(R.id.customTitle)
            val imgID = view.findViewById<ImageView>(R.id.icon)
            txtValue.visibility = View.VISIBLE
            imgID.visibility = View.GONE
            txtValue.text =
                context.resources.getString(R.string.ENTER_TRANSACTION_PASSWORD)
            alert.setCustomTitle(view)
            alert.show()

            // Empty input gives a short toast. Otherwise validatePasswordExpressionNew is called
            // with 6 and 12, and only a result equal to "OK", ignoring case, is accepted.
            alert.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener {
                if (inputTransPwd.text.toString().isEmpty()) {
                    Toast.makeText(
                        context,
                        R.string.PLAC_ORD_EMPTY_PWD,
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    val action = tValidations!!.validatePasswordExpressionNew(inputTransPwd,
                        6, 12)
                    if (action.equals("OK", ignoreCase = true)) {
                        ladderViewModel.dataManager.tranPassword = inputTransPwd.text.toString()

                        // longPressClickTrans true means a new order at the saved price
                        // valueLTPTrans. False means a move of the order found at
                        // draggedItemPosition to the price at positionTrans, adding 0.
                        if(longPressClickTrans){
                            if (orderSideTrans == 1) {
                                ladderViewModel.subscribePlaceOrder(
                                    placeOrderCollection(
                                        valueLTPTrans,
                                        droppedItemValueTrans,
                                        "BUY",
                                        longPressClickTrans
                                    ),
                                    ladderViewModel.dataManager.ladderOrderQty,
                                    "BUY"
                                )
                            } else {
                                ladderViewModel.subscribePlaceOrder(
                                    placeOrderCollection(
                                        valueLTPTrans,
                                        droppedItemValueTrans,
                                        "SELL",
                                        longPressClickTrans
                                    ),
                                    ladderViewModel.dataManager.ladderOrderQty,
                                    "SELL"
                                )
                            }
                        }else{
                            // The order to move is found from draggedItemPosition as it stands
                            // when OK is pressed.
                            if (orderSideTrans == 1) {
                                val order = Linq.stream(ladderViewModel.buyOrderList)
                                    .where { x -> x.limitPrice == listItemLadders[draggedItemPosition] }
                                    .firstOrNull()
                                if (order != null) {
                                    ladderViewModel.subscribeModifyPlaceOrder(
                                        modifyOrderDataCollection(
                                            price = listItemLadders[positionTrans],
                                            totalQuantity = droppedItemValueTrans,
                                            quantity = 0,
                                            side = "BUY",
                                            orderId = order.orderId
                                        ),
                                        droppedItemValueTrans,
                                        "BUY"
                                    )
                                }
                            } else {
                                val order = Linq.stream(ladderViewModel.sellOrderList)
                                    .where { x -> x.limitPrice == listItemLadders[draggedItemPosition] }
                                    .firstOrNull()
                                if (order != null) {
                                    ladderViewModel.subscribeModifyPlaceOrder(
                                        modifyOrderDataCollection(
                                            price = listItemLadders[positionTrans],
                                            totalQuantity = droppedItemValueTrans,
                                            quantity = 0,
                                            side = "SELL",
                                            orderId = order.orderId
                                        ),
                                        droppedItemValueTrans,
                                        "SELL"
                                    )
                                }
                            }
                        }



                        // Only a successful entry closes the dialog.
                        alert.dismiss()
                    } else {
                        val msg = context.getString(R.string.invalid_password_try_again)
                        XTSToast.customToast(msg, context)
                    }
                }
            }
            // The custom font is applied after show(), once the dialog's buttons exist.
            XTSDialog.setAlertDialogCustomFont(alert)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Confirms cancelling one order. Cancel, the close icon and any cancel of the dialog all clear
     * isSingleOrderCancel so the next drag-out can cancel again; OK does not clear it here. OK
     * sends the cancel, or first opens the cancel password dialog when a password is needed and
     * none is held.
     */
    @SuppressLint("InflateParams")
    fun cancelOrderDialog(buyOrderID: String, symbol: String, action: String) {
        var layoutInflaterAndroid: LayoutInflater = LayoutInflater.from(context)
        var mView = layoutInflaterAndroid.inflate(R.layout.custom_xts_dailog, null)
        val alertDialogBuilder = AlertDialog.Builder(context ,R.style.CustomAlertDialog).create()

        val txtMessage=mView.findViewById<TextView>(R.id.txtMessage)
        val okButton=mView.findViewById<Button>(com.solnonex.R.id.buttonOK)
        val cancelButton=mView.findViewById<TextView>(com.solnonex.R.id.buttonCancel)
        val btnClose=mView.findViewById<TextView>(com.solnonex.R.id.btnClose)
        okButton.visibility=View.VISIBLE
        cancelButton.visibility=View.VISIBLE
        txtMessage.text=context.resources.getString(R.string.do_you_really_want_to_cancel_this_order)
        okButton.text=context.resources.getString(R.string.cancelOrder)

        cancelButton.setOnClickListener {
            ladderViewModel.isSingleOrderCancel=false
            alertDialogBuilder.dismiss()
        }

        okButton.setOnClickListener {

            val isTransactionPassword = ladderViewModel.dataManager.tranPassword
            if (isTransactionPassword.isEmpty() && ConfigData.isTrasanctionPasswordEnable) {
                showGetPwdDialogForCancelOrder(buyOrderID, symbol, action)
            } else {
                ladderViewModel.subscribeCancelOrder(buyOrderID, symbol, action, 0)
            }
            alertDialogBuilder.dismiss()

        }

        btnClose.setOnClickListener {
            ladderViewModel.isSingleOrderCancel=false
            alertDialogBuilder.dismiss()
        }

        // dismiss() does not fire this listener, so it covers only a touch outside and the back
        // key.
        alertDialogBuilder.setOnCancelListener {
            ladderViewModel.isSingleOrderCancel=false
        }

        alertDialogBuilder.setView(mView)
        alertDialogBuilder.show()
        alertDialogBuilder.setCanceledOnTouchOutside(true)
    }


    /**
     * Password prompt for a cancel, with the same input setup as showGetPwdDialog. A valid entry
     * is stored, and the cancel for buyOrderID is sent directly with action as the side string.
     */
    @SuppressLint("InflateParams")
    fun showGetPwdDialogForCancelOrder(buyOrderID: String, symbol: String, action: String) {
        val builder = AlertDialog.Builder(context)
        val inflater = (context as MainActivity).layoutInflater
        val dialogView = inflater.inflate(R.layout.dialog_transaction_password, null)
        builder.setView(dialogView)
        builder.setCancelable(false)

        val inputTransPwd = dialogView.findViewById<EditText>(R.id.inputTransPwd)
        inputTransPwd.transformationMethod = AsteriskPasswordTransformationMethod()

        val FilterArray = arrayOfNulls<InputFilter>(2)
        FilterArray[0] = InputFilterBlockCharactersPassword
        FilterArray[1] = InputFilter.LengthFilter(12)

        inputTransPwd.filters = FilterArray
        inputTransPwd.inputType = InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD or InputType.TYPE_CLASS_TEXT


        // The listener set on this button after show() takes over from this empty one, so the
        // dialog stays open until a valid password is entered.
        builder.setPositiveButton(context.resources.getString(R.string.yes)) { _, _ -> }
        builder.setNegativeButton(context.resources.getString(R.string.no)) { dialog, _ ->
            dialog.cancel()
        }
        val alert = builder.create()
        val layoutInflaterAndroid = LayoutInflater.from(context)
        val view = layoutInflaterAndroid.inflate(R.layout.custom_alert_dailog_title, null)
        val txtValue = view.findViewById<TextView>(R.id.customTitle)
        val imgID = view.findViewById<ImageView>(R.id.icon)
        txtValue.visibility = View.VISIBLE
        imgID.visibility = View.GONE
        txtValue.text =
            context.resources.getString(R.string.ENTER_TRANSACTION_PASSWORD)
        alert.setCustomTitle(view)
        alert.show()

        // The same empty-input and validation checks as in showGetPwdDialog.
        alert.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener {
            if (inputTransPwd.text.toString().isEmpty()) {
                Toast.makeText(
                    context,
                    R.string.PLAC_ORD_EMPTY_PWD,
                    Toast.LENGTH_SHORT
                ).show()
            } else {
                val validation = tValidations!!.validatePasswordExpressionNew(inputTransPwd,
                    6, 12)
                if (validation.equals("OK", ignoreCase = true)) {
                    ladderViewModel.dataManager.tranPassword = inputTransPwd.text.toString()
                    ladderViewModel.dataManager.tranPassword = inputTransPwd.text.toString()
                    ladderViewModel.subscribeCancelOrder(buyOrderID, symbol, action, 0)

                    alert.dismiss()
                } else {
                    val msg = context.getString(R.string.invalid_password_try_again)
                    XTSToast.customToast(msg, context)
                }
            }
        }
    }

    /**
     * Builds an XTSDialog alert showing message; this code attaches a listener only to the close
     * icon, which dismisses it. Used for the long-press quantity errors.
     */
    fun showErrorDialog(message: String) {

        var customView = XTSDialog.alertCustomView(
            context,
            message,
            context.resources.getString(R.string.btnOk),
            "",
            View.GONE,
            View.GONE
        )
        var alertDialog = XTSDialog.alertDialog(context, false, customView)
        customView.findViewById<IconTextView>(R.id.btnClose)
            .setOnClickListener {
                alertDialog.dismiss()
            }
    }
}
