/*
 * Builds an order confirmation dialog and fills its views from a ConfirmDialogValue before it is
 * shown. createOrderConfirmDialog gets the Dialog from BottomDialog and passes it, with the item
 * and exchange code, to setTextValue. setTextValue looks up each view by id and writes one field
 * into it. Empty price, trigger price and disclosed quantity are replaced by placeholders, the
 * action sets the text colour, and the square-off and stop-loss rows are filled only for product
 * type "BO". The class has no fields, so one instance can build any number of dialogs.
 */
package com.solnonex.xts.view.order

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.solnonex.xts.R
import com.solnonex.xts.core.ConfigData
import com.solnonex.xts.ui.dialog.BottomDialog
import com.solnonex.xts.utils.CommUtils

class BottomDialogOrderConfirm {

    /**
     * The dialog argument goes unchanged to createBottomDialog along with fixed flags, and the
     * returned Dialog is already filled with the item's values.
     */
    fun createOrderConfirmDialog(
        context: Context,
        dialog: Int,
        item: ConfirmDialogValue,
        exchangeCode: Int
    ): Dialog {
        val bottomDialog = BottomDialog()
        val orderConfirmDlg: Dialog =
            bottomDialog.createBottomDialog(
                context,
                false,
                dialog,
                false,
                false
            )

        // Filling has to come after creation because setTextValue finds every view through the
        // Dialog returned just above.
        setTextValue(orderConfirmDlg, item, context, exchangeCode)
        return orderConfirmDlg
    }

    /**
     * This method is public, so an existing dialog can be filled again with new values. It expects
     * the dialog's layout to contain every id it looks up, but it reads the three "BO" row ids
     * only when productType is "BO".
     */
    @SuppressLint("SetTextI18n")
    fun setTextValue(
        orderConfirmDlg: Dialog,
        dialogValue: ConfirmDialogValue,
        context: Context,
        exchangeCode: Int
    ) {
        val txtOrderType: TextView = orderConfirmDlg.findViewById(R.id.orderConfirmDlg_action)
        txtOrderType.text = dialogValue.action
        val txtSymboleName: TextView = orderConfirmDlg.findViewById(R.id.txtSymbolName)
        txtSymboleName.text = CommUtils.getSymbolName(
            dialogValue.description,
            dialogValue.exchangeSegment
        )

        val btnOrderConfirmDlgAction: TextView =
            orderConfirmDlg.findViewById(R.id.orderConfirmDlg_action)
        btnOrderConfirmDlgAction.text = dialogValue.action

        val btnOrderConfirmlDlgQuantity: TextView =
            orderConfirmDlg.findViewById(R.id.orderConfirmDlg_Quantity)
        btnOrderConfirmlDlgQuantity.text = dialogValue.quantity



        // The match ignores case, so "sell" or "Sell" gets the sell colour. Any other action,
        // including an empty string, gets the buy colour.
        if (dialogValue.action.equals(
                "SELL",
                true
            )
        ) {
            btnOrderConfirmDlgAction.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.sell
                )
            )
        } else {
            btnOrderConfirmDlgAction.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.buy
                )
            )
        }

        var btnOrderConfirmDlgDisQuantity: TextView =
            orderConfirmDlg.findViewById(R.id.orderConfirmDlg_DiscQty)

        btnOrderConfirmlDlgQuantity.text = dialogValue.quantity

        // A non-empty value such as "25" is shown as given. Only an empty string reaches the
        // segment check, which looks up the segment from exchangeCode rather than
        // item.exchangeSegment and compares it with "NSEFO" case-sensitively.
        if (!dialogValue.disclosureQuantity.isEmpty()) {
            btnOrderConfirmDlgDisQuantity.text = dialogValue.disclosureQuantity
        } else {
            // Without a disclosed quantity, NSEFO shows "NA" and other segments show "0"
            if (ConfigData.getExchangeSegment(exchangeCode.toString()).equals(
                    "NSEFO",
                    false
                )
            ) {
                btnOrderConfirmDlgDisQuantity.text = "NA"
            } else {
                btnOrderConfirmDlgDisQuantity.text = "0"
            }
        }

        val btnOrderConfirmDlgPrice: TextView =
            orderConfirmDlg.findViewById(R.id.orderConfirmDlg_Price)
        // An empty price shows "-" instead of a blank cell, and the trigger price below follows
        // the same rule.
        if (!dialogValue.price.isEmpty()) {
            btnOrderConfirmDlgPrice.text = dialogValue.price
        } else {
            btnOrderConfirmDlgPrice.text = "-"
        }

        val btnOrderConfirmDlgTrggerPrice: TextView =
            orderConfirmDlg.findViewById(R.id.orderConfirmDlg_TriggerPrice)
        if (!dialogValue.triggerPrice.isEmpty()) {
            btnOrderConfirmDlgTrggerPrice.text = dialogValue.triggerPrice
        } else {
            btnOrderConfirmDlgTrggerPrice.text = "-"
        }

        // This is an exact, case-sensitive match, so only "BO" makes the three rows and their
        // companion views visible and fills them. For any other product type those views keep
        // their layout state, and squareOff, stopLoss and trailingStopLoss are ignored.
        if (dialogValue.productType == "BO") {
            var squareOffLayout: LinearLayout =
                orderConfirmDlg.findViewById(R.id.squareOffLayout)
            var stopLossLayout: LinearLayout = orderConfirmDlg.findViewById(R.id.stopLossLayout)
            var trailingStopLossLayout: LinearLayout =
                orderConfirmDlg.findViewById(R.id.trailingStopLossLayout)

            squareOffLayout.visibility = View.VISIBLE
            stopLossLayout.visibility = View.VISIBLE
            trailingStopLossLayout.visibility = View.VISIBLE


            var sqaureOffView = orderConfirmDlg.findViewById<View>(R.id.sqaureOffView)
            var stopLossView = orderConfirmDlg.findViewById<View>(R.id.stopLossView)
            var trailingStopLossView = orderConfirmDlg.findViewById<View>(R.id.trailingStopLossView)

            sqaureOffView.visibility = View.VISIBLE
            stopLossView.visibility = View.VISIBLE
            trailingStopLossView.visibility = View.VISIBLE

            val txtSquareOffValue: TextView =
                orderConfirmDlg.findViewById(R.id.squareOffValue)
            txtSquareOffValue.text = dialogValue.squareOff

            val txtStopLoss: TextView =
                orderConfirmDlg.findViewById(R.id.stopLossValue)
            txtStopLoss.text = dialogValue.stopLoss

            val txtTrailingStopLoss: TextView =
                orderConfirmDlg.findViewById(R.id.trailingStopLossValue)
            txtTrailingStopLoss.text = dialogValue.trailingStopLoss

        }

        // These three fields are copied as given, with no empty-string fallback, unlike price and
        // trigger price.
        val txtOrderConfirmDlgType: TextView =
            orderConfirmDlg.findViewById(R.id.orderConfirmDlg_OrderType)
        txtOrderConfirmDlgType.text = dialogValue.orderType
        val txtOrderConfirmDlgProductType: TextView =
            orderConfirmDlg.findViewById(R.id.orderConfirmDlg_ProductType)
        txtOrderConfirmDlgProductType.text = dialogValue.productType
        val txtOrderConfirmDlgValidity: TextView =
            orderConfirmDlg.findViewById(R.id.orderConfirmDlg_Validity)
        txtOrderConfirmDlgValidity.text = dialogValue.validity

    }
}
