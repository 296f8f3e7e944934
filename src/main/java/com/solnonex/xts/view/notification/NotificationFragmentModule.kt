/*
 * Dagger module for the notification screen. It builds a NotificationViewModel from DataManager
 * and SchedulerProvider and wraps it in ViewModelProviderFactory. It also supplies a
 * NotificationAdapter built from a Context and a NotificationViewModel, and a vertical list layout
 * manager tied to the fragment's activity.
 */
package com.solnonex.xts.view.notification

import android.content.Context
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.solnonex.xts.data.DataManager
import com.solnonex.xts.utils.rx.SchedulerProvider
import com.solnonex.xts.view.base.ViewModelProviderFactory
import dagger.Module
import dagger.Provides

@Module
class NotificationFragmentModule {

    @Provides
    fun notificationViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider) =
        NotificationViewModel(dataManager, schedulerProvider)

    @Provides
    fun provideNotificationViewModel(notificationViewModel: NotificationViewModel): ViewModelProvider.Factory {
        return ViewModelProviderFactory(notificationViewModel)
    }

    @Provides
    fun provideLinearLayoutManager(fragment: NotificationFragment): LinearLayoutManager {
        // The !! throws if the fragment has no activity when this is provided.
        return LinearLayoutManager(fragment.activity!!)
    }

    @Provides
    fun provideNotificationAdapter(context: Context, notificationViewModel: NotificationViewModel): NotificationAdapter {
        // The adapter starts with an empty ArrayList.
        return NotificationAdapter(
            ArrayList(),
            context,
            notificationViewModel
        )
    }

}
