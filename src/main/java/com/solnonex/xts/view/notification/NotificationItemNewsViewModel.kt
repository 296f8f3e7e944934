/*
 * Exposes a NewsListItem's values as ObservableField values for binding a news row in the
 * notification list; each field holds what was read at construction.
 */
package com.solnonex.xts.view.notification

import androidx.databinding.ObservableField
import com.solnonex.xts.data.models.news.NewsListItem

class NotificationItemNewsViewModel(val mItem: NewsListItem) {

    val notificationType: ObservableField<String> = ObservableField(mItem.imageLink)
    var broadcastMessage: ObservableField<String> = ObservableField(mItem.description)

    val title: ObservableField<String> = ObservableField(mItem.title)
}
