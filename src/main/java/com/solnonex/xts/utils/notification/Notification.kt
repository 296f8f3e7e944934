/*
 * Posts and clears notifications through NotificationHelper, creating a new helper from the given
 * context on each call and storing it in a field. The three generateNotification overloads differ
 * in what they pass along with the title and text: a drawable resource as the large icon, a bitmap
 * loaded from a URL with Glide, or a map of String keys to Intents as actions. The URL variant
 * posts from Glide's listener once the load ends. It uses R.drawable.logo as the large icon when
 * the load fails, so that notification appears only after the load completes.
 */
package com.solnonex.xts.utils.notification

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.solnonex.xts.R

import java.util.HashMap

class Notification {
    private lateinit var helper: NotificationHelper

    @SuppressLint("NewApi")
    fun generateNotification(mContext: Context,
                             mTitle: String,
                             mContent: String,
                             id: Int,
                             smallIcon: Int,
                             mIntent: Intent,
                             largeIcon: Int) {
        helper = NotificationHelper(mContext)
        helper.notify(id , helper.getNotification(mContext ,
            mTitle,
            mContent,
            smallIcon,
            largeIcon,
            mIntent))
    }

    @SuppressLint("CheckResult")
    fun generateNotification(mContext: Context,
                             mTitle: String,
                             mContent: String,
                             id: Int,
                             smallIcon: Int,
                             mIntent: Intent,
                             url: String) {
        helper = NotificationHelper(mContext)
        // asBitmap with submit starts a load that is not bound to any view, so the notification is
        // posted only from the listener below.
        Glide.with(mContext)
            .asBitmap()
            .load(url)
            .listener(object : RequestListener<Bitmap> {

                override fun onResourceReady(
                    resource: Bitmap?,
                    model: Any?,
                    target: Target<Bitmap>?,
                    dataSource: DataSource?,
                    isFirstResource: Boolean
                ): Boolean {
                    helper.notify(id , helper.getNotification(mContext ,
                        mTitle,
                        mContent,
                        smallIcon,
                        resource!!,
                        mIntent))
                    // Returning false lets Glide go on to deliver the bitmap to the submitted
                    // request, since the notification has already been posted.
                    return false
                }

                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Bitmap>?,
                    isFirstResource: Boolean
                ): Boolean {
                    helper.notify(id , helper.getNotification(mContext ,
                        mTitle,
                        mContent,
                        smallIcon,
                        R.drawable.logo,
                        mIntent))
                    // Returning true marks the failure as handled by this listener, after the
                    // notification has been posted with the logo instead.
                    return true
                }
            }).submit()
    }

    fun generateNotification(mContext: Context,
                             mTitle: String,
                             mContent: String,
                             id: Int,
                             smallIcon: Int,
                             mActions: HashMap<String,Intent>,
                             intent : Intent) {
        helper = NotificationHelper(mContext)
        helper.notify(id, helper.getNotification(mContext ,mTitle, mContent, smallIcon, mActions,intent))
    }

    fun clearNotificationById(id:Int, mContext: Context){
        helper = NotificationHelper(mContext)
        helper.cancelNotification(id)
    }

    fun clearAllNotification(mContext: Context){
        helper = NotificationHelper(mContext)
        helper.clearNotification()
    }
}
