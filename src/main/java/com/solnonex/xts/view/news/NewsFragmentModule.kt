/*
 * Builds a NewsViewModel from the data manager and scheduler provider, then wraps that same
 * instance in a ViewModelProviderFactory, which is returned as a ViewModelProvider.Factory.
 */
package com.solnonex.xts.view.news

import androidx.lifecycle.ViewModelProvider
import com.solnonex.xts.data.DataManager
import com.solnonex.xts.utils.rx.SchedulerProvider
import com.solnonex.xts.view.base.ViewModelProviderFactory

class NewsFragmentModule {
    fun newsViewModel(
        dataManager: DataManager,
        schedulerProvider: SchedulerProvider
    ): NewsViewModel {
        return NewsViewModel(dataManager, schedulerProvider)
    }

    fun provideNewsViewModel(
        newsViewModel: NewsViewModel
    ): ViewModelProvider.Factory {
        return ViewModelProviderFactory(newsViewModel)
    }
}
