/*
 * Provides the Dagger bindings for the news fundamentals screen. It builds a
 * NewsFundamentalViewModel from DataManager and SchedulerProvider, then wraps that same instance
 * in a ViewModelProvider.Factory so the screen obtains the view model through the factory.
 */
package com.solnonex.xts.view.fundamentals.news

import androidx.lifecycle.ViewModelProvider

import com.solnonex.xts.data.DataManager
import com.solnonex.xts.utils.rx.SchedulerProvider
import com.solnonex.xts.view.base.ViewModelProviderFactory

import dagger.Module
import dagger.Provides

@Module
class NewsFundamentalFragmentModule {
    @Provides
    fun newsViewModel(
        dataManager: DataManager, schedulerProvider: SchedulerProvider
    ): NewsFundamentalViewModel {
        return NewsFundamentalViewModel(
            dataManager, schedulerProvider
        )
    }

    @Provides
    fun provideNewsViewModel(newsViewModel: NewsFundamentalViewModel): ViewModelProvider.Factory {
        return ViewModelProviderFactory(newsViewModel)
    }

}
