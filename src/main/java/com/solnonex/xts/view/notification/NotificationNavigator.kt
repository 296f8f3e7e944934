/*
 * Callbacks a notification screen implements: receive message lists, show error text, and open
 * order placement for a chosen item.
 */
package com.solnonex.xts.view.notification

import com.solnonex.xts.data.local.db.entity.NotificationEntity
import com.solnonex.xts.data.models.notification.NotificationItem

interface NotificationNavigator {
    fun filterData(messages:List<NotificationEntity>)
    fun showError(error: String)
    fun navigateToPlaceOrder(notificationItem: NotificationItem)
}
