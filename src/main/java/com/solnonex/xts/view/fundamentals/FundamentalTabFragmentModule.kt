/*
 * Dagger module that builds FundamentalTabViewModel from the DataManager and SchedulerProvider,
 * then wraps that instance in the ViewModelProviderFactory that FundamentalTabFragment receives by
 * injection.
 */
package com.solnonex.xts.view.fundamentals

import androidx.lifecycle.ViewModelProvider
import com.solnonex.xts.data.DataManager
import com.solnonex.xts.utils.rx.SchedulerProvider
import com.solnonex.xts.view.base.ViewModelProviderFactory
import dagger.Module
import dagger.Provides

@Module
class FundamentalTabFragmentModule {

    @Provides
    fun fundTransferTabViewModel                (dataManager: DataManager,
                                              schedulerProvider: SchedulerProvider)
            = FundamentalTabViewModel (dataManager, schedulerProvider)

    /**
     * The factory takes the view model produced by the provider above, so Dagger resolves that one
     * first.
     */
    @Provides
    fun provideFundTransferTabViewModel                 (fundamentalTabViewModel: FundamentalTabViewModel):
            ViewModelProvider.Factory = ViewModelProviderFactory(fundamentalTabViewModel)
}
