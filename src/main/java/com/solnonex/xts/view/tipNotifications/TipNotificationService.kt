/*
 * Handles push messages delivered by Firebase Cloud Messaging and, for each one, builds a
 * MainActivity intent with the order fields, a local "tipNotificationUpdate" broadcast with the
 * same fields, and a system notification passed to Notification.generateNotification. Title and
 * body come from the message's notification block, while every other field comes from its data
 * map, and both sources feed the same two intents. The "action" data value decides between tip and
 * general handling. The broadcast is sent before the notification is built, and no state is kept
 * between messages.
 */
package com.solnonex.xts.view.tipNotifications

import android.annotation.SuppressLint
import android.content.Intent

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.solnonex.xts.R
import com.solnonex.xts.utils.AppLog
import com.solnonex.xts.utils.notification.Notification
import com.solnonex.xts.view.main.MainActivity

import java.security.SecureRandom
import java.util.HashMap

@SuppressLint("Registered")
class TipNotificationService : FirebaseMessagingService() {

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        AppLog.d("From: " + remoteMessage.from)

        val notificationID: Int

        scheduleJob()

        // The ID falls in 0..4999 and goes to the activity intent, the broadcast and the
        // notification alike, so two messages can draw the same value.
        notificationID = SecureRandom().nextInt(5000)

        val intent = Intent(this, MainActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.action = "PLACEORDER"

        // A data-only message, with no notification block or no title or body, carries null
        // title and body extras.
        intent.putExtra("NOTIFICATION_TITLE",remoteMessage.notification?.title)
        intent.putExtra("NOTIFICATION_BODY", remoteMessage.notification?.body)
        // Data map lookups return null for a missing key, so an absent field becomes a null extra;
        // the values are already strings, so no conversion is needed here.
        intent.putExtra("Action", remoteMessage.data["action"])
        intent.putExtra("NOTIFICATION_ID", notificationID)
        intent.putExtra("exchangeSegment", remoteMessage.data["exchangeSegment"])
        intent.putExtra("exchangeInstrumentID", remoteMessage.data["exchangeInstrumentID"])
        intent.putExtra("entryPrice", remoteMessage.data["entryPrice"])
        intent.putExtra("selectedProduct", remoteMessage.data["selectedProduct"])
        intent.putExtra("profitTarget", remoteMessage.data["profitTarget"])
        intent.putExtra("selectedOrder", remoteMessage.data["selectedOrder"])
        intent.putExtra("stopLoss", remoteMessage.data["stopLoss"])

        AppLog.d("TipNotification changes: " + remoteMessage.data["entryPrice"] + " " + remoteMessage.data["selectedProduct"])


        // Local broadcast carrying the same payload to in-app listeners
        val notificationIntent = Intent("tipNotificationUpdate")
        val action = HashMap<String, Intent>()
        // isNullOrEmpty treats a missing key and "" alike as a general notification. A value such
        // as "BUY" gives the map {"BUY" -> intent} and the "Tip Notification" type; otherwise the
        // map stays empty.
        if (remoteMessage.data.get("action").isNullOrEmpty()) {
            // Replaces the "PLACEORDER" action, so in this case the intent passed to the
            // notification carries "General Notification".
            intent.action = "General Notification"
            notificationIntent.putExtra("Notification Type", "General Notification")
        } else {
            action[remoteMessage.data.get("action").toString()] = intent
            notificationIntent.putExtra("Notification Type", "Tip Notification")
        }


        notificationIntent.putExtra("NOTIFICATION_TITLE", remoteMessage.notification?.title)
        notificationIntent.putExtra("NOTIFICATION_BODY", remoteMessage.notification?.body)
        notificationIntent.putExtra("Action", remoteMessage.data.get("action"))
        notificationIntent.putExtra("NOTIFICATION_ID", notificationID)
        notificationIntent.putExtra("exchangeSegment", remoteMessage.data.get("exchangeSegment"))
        notificationIntent.putExtra("exchangeInstrumentID", remoteMessage.data.get("exchangeInstrumentID"))
        notificationIntent.putExtra("entryPrice", remoteMessage.data.get("entryPrice"))
        notificationIntent.putExtra("selectedProduct", remoteMessage.data.get("selectedProduct"))
        notificationIntent.putExtra("profitTarget", remoteMessage.data.get("profitTarget"))
        notificationIntent.putExtra("selectedOrder", remoteMessage.data.get("selectedOrder"))
        notificationIntent.putExtra("stopLoss", remoteMessage.data.get("stopLoss"))

        LocalBroadcastManager.getInstance(this).sendBroadcast(notificationIntent)


        val notification = Notification()
        // A missing title or body is passed here as an empty string, while both intents above keep
        // it null; the action map and the intent are the ones prepared above.
        notification.generateNotification(
            applicationContext,
            remoteMessage.notification?.title ?: "",
            remoteMessage.notification?.body ?: "",
            notificationID,
            R.drawable.notification, action, intent
        )
    }

    override fun onNewToken(token: String) {
        // Each new registration token is passed straight on to sendRegistrationToServer.
        sendRegistrationToServer(token)
    }

    fun scheduleJob()
    {
    }

    fun sendRegistrationToServer(token: String?) {
        // TODO: Implement this method to send token to your app server.
    }

    override fun onDeletedMessages() {
        super.onDeletedMessages()
    }
}
