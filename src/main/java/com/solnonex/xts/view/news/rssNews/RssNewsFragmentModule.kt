/*
 * Builds RssNewsViewModel from DataManager and SchedulerProvider. It then wraps that same instance
 * in the ViewModelProviderFactory that RssNewsFragment receives as mViewModelFactory.
 */
package com.solnonex.xts.view.news.rssNews

import androidx.lifecycle.ViewModelProvider

import com.solnonex.xts.data.DataManager
import com.solnonex.xts.utils.rx.SchedulerProvider
import com.solnonex.xts.view.base.ViewModelProviderFactory

import dagger.Module
import dagger.Provides

@Module
class RssNewsFragmentModule {
    @Provides
    fun newsViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider): RssNewsViewModel {
        return RssNewsViewModel(dataManager, schedulerProvider)
    }

    @Provides
    fun provideNewsViewModel(newsViewModel: RssNewsViewModel): ViewModelProvider.Factory {
        return ViewModelProviderFactory(newsViewModel)
    }
}
