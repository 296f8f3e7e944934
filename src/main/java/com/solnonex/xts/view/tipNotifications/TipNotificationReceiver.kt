/*
 * Turns an incoming push broadcast into three outputs built from one extras bundle: a MainActivity
 * intent carrying the order fields, a local "tipNotificationUpdate" broadcast with the same
 * fields, and a system notification passed to Notification.generateNotification. onReceive hands
 * only the push receive action to showNotification. showNotification copies each bundle value as a
 * string into both intents, picks tip or general handling from the "action" value, broadcasts, and
 * then builds the notification. No state is kept between calls, and each call draws a fresh ID.
 */
package com.solnonex.xts.view.tipNotifications

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.solnonex.xts.R
import com.solnonex.xts.utils.AppLog
import com.solnonex.xts.utils.notification.Notification
import com.solnonex.xts.view.main.MainActivity

import java.security.SecureRandom
import java.util.HashMap

class TipNotificationReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        // Any other action is ignored, so showNotification runs only for the push receive action,
        // and its extras bundle may be null.
        if (intent.action == "com.google.android.c2dm.intent.RECEIVE") {
            showNotification(context, intent.extras)
        }
    }

    fun showNotification(context: Context, intentData: Bundle?) {
        val notificationID: Int

        // The ID falls in 0..4999 and is shared by the activity intent, the broadcast and the
        // notification, so two messages can draw the same value.
        notificationID = SecureRandom().nextInt(5000)

        val intent = Intent(context, MainActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.action = "PLACEORDER"

        // Each value is read from the bundle and turned into a string with toString, so a number
        // such as 101.5 becomes "101.5"; a missing key or a null bundle leaves the extra null.
        intent.putExtra("NOTIFICATION_TITLE", intentData?.get("title")?.toString())
        intent.putExtra("NOTIFICATION_BODY", intentData?.get("body")?.toString())
        intent.putExtra("Action", intentData?.get("action")?.toString())
        intent.putExtra("NOTIFICATION_ID", notificationID)
        intent.putExtra("exchangeSegment", intentData?.get("exchangeSegment")?.toString())
        intent.putExtra("exchangeInstrumentID", intentData?.get("exchangeInstrumentID")?.toString())
        intent.putExtra("entryPrice", intentData?.get("entryPrice")?.toString())
        intent.putExtra("selectedProduct", intentData?.get("selectedProduct")?.toString())
        intent.putExtra("profitTarget", intentData?.get("profitTarget")?.toString())
        intent.putExtra("selectedOrder", intentData?.get("selectedOrder")?.toString())
        intent.putExtra("stopLoss", intentData?.get("stopLoss")?.toString())

        AppLog.d("TipNotification changes: " + intentData?.get("entryPrice")?.toString() + " " + intentData?.get("selectedProduct")?.toString())

        // Local broadcast carrying the same payload to in-app listeners
        val notificationIntent = Intent("tipNotificationUpdate")
        val action = HashMap<String, Intent>()
        // Tip handling needs a non-null action whose string is not empty. For action "BUY" the map
        // becomes {"BUY" -> intent}, while an absent or empty action leaves the map empty.
        if (intentData?.get("action") != null && intentData?.get("action")?.toString()?.isNotEmpty()!!) {
            action[intentData?.get("action").toString()] = intent
            notificationIntent.putExtra("Notification Type", "Tip Notification")
        } else {
            // This overwrites the "PLACEORDER" action set above, so in this case the intent handed
            // to the notification carries "General Notification".
            intent.action = "General Notification"
            notificationIntent.putExtra("Notification Type", "General Notification")
        }

        notificationIntent.putExtra("NOTIFICATION_TITLE", intentData?.get("title")?.toString())
        notificationIntent.putExtra("NOTIFICATION_BODY", intentData?.get("body")?.toString())
        notificationIntent.putExtra("Action", intentData?.get("action")?.toString())
        notificationIntent.putExtra("NOTIFICATION_ID", notificationID)
        notificationIntent.putExtra("exchangeSegment", intentData?.get("exchangeSegment")?.toString())
        notificationIntent.putExtra("exchangeInstrumentID", intentData?.get("exchangeInstrumentID")?.toString())
        notificationIntent.putExtra("entryPrice", intentData?.get("entryPrice")?.toString())
        notificationIntent.putExtra("selectedProduct", intentData?.get("selectedProduct")?.toString())
        notificationIntent.putExtra("profitTarget", intentData?.get("profitTarget")?.toString())
        notificationIntent.putExtra("selectedOrder", intentData?.get("selectedOrder")?.toString())
        notificationIntent.putExtra("stopLoss", intentData?.get("stopLoss")?.toString())

        // The broadcast goes out before the notification is built, and it carries the raw title
        // and body, which may be null.
        LocalBroadcastManager.getInstance(context).sendBroadcast(notificationIntent)


        val notification = Notification()
        // A missing title or body in the bundle is shown as empty text.
        notification.generateNotification(
            context,
            intentData?.get("title")?.toString() ?: "",
            intentData?.get("body")?.toString() ?: "",
            notificationID,
            R.drawable.notification,
            action,
            intent
        )
    }
}
