/*
 * Dagger module that builds ScannerTabsViewModel from the data manager and scheduler provider,
 * then exposes that instance through a ViewModelProviderFactory.
 */
package com.solnonex.xts.view.scanner.scannerTabs

import androidx.lifecycle.ViewModelProvider
import com.solnonex.xts.data.DataManager
import com.solnonex.xts.utils.rx.SchedulerProvider
import com.solnonex.xts.view.base.ViewModelProviderFactory
import dagger.Module
import dagger.Provides

@Module
class ScannerTabsFragmentModule {

    @Provides
    fun scannerTabsViewModel(
        dataManager: DataManager,
        schedulerProvider: SchedulerProvider
    ): ScannerTabsViewModel {
        return ScannerTabsViewModel(dataManager, schedulerProvider)
    }

    /**
     * The view model built above is wrapped in ViewModelProviderFactory, which is bound as the
     * ViewModelProvider.Factory for this module.
     */
    @Provides
    fun provideScannerTabsViewModel(scannerDetailViewModel: ScannerTabsViewModel): ViewModelProvider.Factory {
        return ViewModelProviderFactory(scannerDetailViewModel)
    }
}
