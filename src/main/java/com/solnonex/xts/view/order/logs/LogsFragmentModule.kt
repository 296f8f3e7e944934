/*
 * Dagger module that builds the logs view model, a factory wrapping it, a layout manager for the
 * fragment's activity and an empty adapter. None of the provider methods is scoped, so Dagger
 * calls each one again for every injection that asks for its type.
 */
package com.solnonex.xts.view.order.logs

import android.content.Context

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.solnonex.xts.data.DataManager
import com.solnonex.xts.utils.rx.SchedulerProvider
import com.solnonex.xts.view.base.ViewModelProviderFactory

import dagger.Module
import dagger.Provides

import java.util.ArrayList

@Module
class LogsFragmentModule {

    @Provides
    fun logsViewModel(
        dataManager: DataManager,
        schedulerProvider: SchedulerProvider
    ): LogsViewModel {
        return LogsViewModel(dataManager, schedulerProvider)
    }

    @Provides
    fun provideLogsViewModel(logsViewModel: LogsViewModel): ViewModelProvider.Factory {
        // The factory holds this one instance, so the fragment's ViewModelProviders call hands out
        // this object when no view model exists yet.
        return ViewModelProviderFactory(logsViewModel)
    }

    @Provides
    fun provideLinearLayoutManager(fragment: LogsFragment): LinearLayoutManager {
        return LinearLayoutManager(fragment.activity)
    }

    @Provides
    fun provideLogsAdapter(context: Context, logsViewModel: LogsViewModel): LogsAdapter {
        // Starts with an empty list. LogsFragment builds its own adapter in setUpUI.
        return LogsAdapter(ArrayList<String>(), context, logsViewModel)
    }

}
