/*
 * Builds and posts app notifications through one shared NotificationCompat.Builder. Every
 * getNotification overload changes that builder and returns it, so settings from one call stay on
 * it for the next unless they are overwritten. The constructor registers the primary channel and
 * creates the builder. Callers pick an overload (text with a large icon, a big picture, or text
 * with action buttons), may adjust the returned builder, then pass it to notify.
 */
package com.solnonex.xts.utils.notification

import android.annotation.SuppressLint
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.text.Html

import androidx.core.app.NotificationCompat

import com.solnonex.xts.R
import com.solnonex.xts.utils.CommUtils

import java.util.HashMap

class NotificationHelper(mContext: Context) : ContextWrapper(mContext) {

    /**
     * numMessages is shared by every helper instance: the constructor reads it and the action
     * overload increments it.
     */
    companion object {
        @JvmField
        var numMessages = 0
        @JvmField
        val PRIMARY_CHANNEL = "default"
        @JvmField
        val SECONDARY_CHANNEL = "second"
    }

    val manager: NotificationManager by lazy {
        getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    }
    /**
     * Assigned once in init and reused by every overload, so each returned builder is this same
     * object.
     */
    @JvmField
    var mBuilder: NotificationCompat.Builder
    /**
     * A single style object reused across calls; the text and action overloads overwrite its title
     * and text each time.
     */
    @JvmField
    var inboxStyle: NotificationCompat.BigTextStyle = NotificationCompat.BigTextStyle()

    /**
     * Runs on each construction and registers the "default" channel before the builder is tied to
     * it. The badge number is the counter's value at construction; later increments do not change
     * it.
     */
    init {
        val channel = NotificationChannel(
            PRIMARY_CHANNEL,
            "XTS",
            NotificationManager.IMPORTANCE_DEFAULT
        )
        channel.lightColor = Color.GREEN
        channel.lockscreenVisibility = Notification.VISIBILITY_PRIVATE
        channel.setShowBadge(true)
        manager.createNotificationChannel(channel)
        mBuilder = NotificationCompat.Builder(mContext, PRIMARY_CHANNEL)
        mBuilder.setNumber(numMessages)
    }

    /**
     * Content text is cut to 30 characters, so a 45-character message shows characters 0 to 29,
     * while the expanded view holds the full message. The PendingIntent is mutable.
     */
    fun getNotification(
        mContext: Context,
        mTitle: String,
        mContent: String,
        smallIcon: Int,
        largeIconId: Int,
        mIntent: Intent
    ): NotificationCompat.Builder {

        val audio = CommUtils.getNotificationSoundFormSettings(mContext)
        // The title goes into the HTML unescaped, so any markup inside it is interpreted.
        val tittle = Html.fromHtml("<b>$mTitle</b>")
        // request code from the lower 28 bits of the current time
        val uniqueId = (System.currentTimeMillis() and 0xfffffffL).toInt()
        mBuilder.setContentText(if (mContent.length > 30) mContent.substring(0, 30) else mContent.substring(0, mContent.length))
            .setContentTitle(tittle)
            .setStyle(NotificationCompat.BigTextStyle(mBuilder)
                .bigText(mContent))
            .setSmallIcon(smallIcon)
            .setLargeIcon(BitmapFactory.decodeResource(resources, largeIconId))
            .setAutoCancel(true)
            .setContentIntent(PendingIntent.getActivity(mContext, uniqueId, mIntent, PendingIntent.FLAG_MUTABLE))
            .setColor(CommUtils.setThemeColor(mContext, R.attr.colorAccent))
        // This replaces the style set in the chain above, so the expanded view uses the shared
        // style with the plain title.
        inboxStyle.setBigContentTitle(mTitle)
        inboxStyle.bigText(mContent)
        mBuilder.setStyle(inboxStyle)
        // Defaults are only added, never cleared, so once set on the shared builder they stay even
        // when the setting is later off.
        if (audio) {
            mBuilder.setDefaults(Notification.DEFAULT_SOUND or Notification.DEFAULT_VIBRATE)
        }


        return mBuilder
    }

    /**
     * The bitmap becomes the expanded image and the content its summary; the large icon is always
     * the logo. The title is also the group key, so notifications with equal titles are grouped.
     */
    fun getNotification(
        mContext: Context,
        mTitle: String,
        mContent: String,
        smallIcon: Int,
        bitmap: Bitmap,
        mIntent: Intent
    ): NotificationCompat.Builder {

        val audio = CommUtils.getNotificationSoundFormSettings(mContext)
        val uniqueId = (System.currentTimeMillis() and 0xfffffffL).toInt()
        val tittle = Html.fromHtml("<b>$mTitle</b>")
        mBuilder.setContentText(mContent)
            .setContentTitle(tittle)
            .setSmallIcon(smallIcon)
            .setLargeIcon(BitmapFactory.decodeResource(resources, R.drawable.logo))
            .setColor(CommUtils.setThemeColor(mContext, R.attr.colorAccent))
            .setStyle(NotificationCompat.BigPictureStyle().bigPicture(bitmap).setSummaryText(mContent))
            .setAutoCancel(true)
            .setContentIntent(PendingIntent.getActivity(mContext, uniqueId, mIntent, PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE))
            .setGroup(mTitle)

        if (audio) {
            mBuilder.setDefaults(Notification.DEFAULT_SOUND or Notification.DEFAULT_VIBRATE)
        }

        return mBuilder
    }

    @SuppressLint("NewApi")
    fun getNotification(
        mContext: Context,
        mTitle: String,
        mContent: String,
        smallIcon: Int,
        mActions: HashMap<String, Intent>,
        intent: Intent
    ): NotificationCompat.Builder {

        val audio = CommUtils.getNotificationSoundFormSettings(mContext)
        val uniqueId = (System.currentTimeMillis() and 0xfffffffL).toInt()
        // Counts calls process-wide, so the third call shows "3 new messages".
        numMessages++
        mBuilder.setContentText("$numMessages new messages")
            .setContentTitle(mTitle)
            .setStyle(NotificationCompat.BigTextStyle().bigText(mContent))
            .setSmallIcon(smallIcon)
            .setLargeIcon(BitmapFactory.decodeResource(resources, R.drawable.logo))
            .setAutoCancel(true)
            .setContentIntent(
                PendingIntent.getActivity(
                    mContext,
                    uniqueId,
                    intent,
                    PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE
                )
            )

        inboxStyle.setBigContentTitle(mTitle)
        inboxStyle.bigText(mContent)
        mBuilder.setStyle(inboxStyle)

        // Actions are appended to the shared builder, so repeated calls accumulate buttons. Each
        // action gets its own request code, so intents that differ only in extras stay separate.
        var actionRequestCode = uniqueId
        // Button order follows HashMap iteration order. With uniqueId 1000 and two actions, the
        // content intent uses 1000 and the buttons use 1001 and 1002.
        for (action in mActions.keys) {
            mBuilder.addAction(
                smallIcon,
                action,
                PendingIntent.getActivity(
                    mContext,
                    ++actionRequestCode,
                    mActions[action],
                    PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE
                )
            )
        }

        if (audio) {
            mBuilder.setDefaults(Notification.DEFAULT_SOUND or Notification.DEFAULT_VIBRATE)
        }
        return mBuilder
    }

    fun cancelNotification(id: Int){
        manager.cancel(id)
    }

    fun clearNotification(){
        manager.cancelAll()
    }

    /**
     * The builder is built here, so edits made after getNotification are included; an id already
     * showing is replaced.
     */
    fun notify(id: Int, notification: NotificationCompat.Builder) {
        manager.notify(id, notification.build())
    }
}
