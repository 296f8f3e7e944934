/*
 * Builds DetailIndicesViewModel from a DataManager and a SchedulerProvider, wraps it in a
 * ViewModelProvider.Factory, and creates DetailIndicesAdapter from a Context and that view model.
 */
package com.solnonex.xts.view.marketsTab.indices.detailIndices

import android.content.Context
import androidx.lifecycle.ViewModelProvider
import com.solnonex.xts.data.DataManager
import com.solnonex.xts.utils.rx.SchedulerProvider
import com.solnonex.xts.view.base.ViewModelProviderFactory

class DetailIndicesFragmentModule {

    fun indicesViewModel(dataManager: DataManager,
                                  schedulerProvider: SchedulerProvider
    ): DetailIndicesViewModel {
        return DetailIndicesViewModel(dataManager, schedulerProvider)
    }

    fun provideIndicesViewModel(indicesViewModel: DetailIndicesViewModel): ViewModelProvider.Factory {
        // The factory is built around an existing view-model instance rather than creating a new
        // one each time.
        return ViewModelProviderFactory(indicesViewModel)
    }

    fun provideIndicesAdapter(detailIndicesViewModel: DetailIndicesViewModel,context: Context): DetailIndicesAdapter {
        return DetailIndicesAdapter(context, detailIndicesViewModel)
    }

}
