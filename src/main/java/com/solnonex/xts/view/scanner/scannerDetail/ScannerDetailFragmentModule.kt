/*
 * Dagger module for the scanner detail screen: it builds the view model from DataManager and
 * SchedulerProvider, and passes that view model into a ViewModelProvider.Factory and into the list
 * adapter.
 */
package com.solnonex.xts.view.scanner.scannerDetail

import android.content.Context
import androidx.lifecycle.ViewModelProvider
import com.solnonex.xts.data.DataManager
import com.solnonex.xts.utils.rx.SchedulerProvider
import com.solnonex.xts.view.base.ViewModelProviderFactory
import dagger.Module
import dagger.Provides

@Module
class ScannerDetailFragmentModule {

    @Provides
    fun scannerDetailViewModel(dataManager : DataManager, schedulerProvider: SchedulerProvider) : ScannerDetailViewModel {
        return ScannerDetailViewModel(dataManager, schedulerProvider)
    }

    @Provides
    fun provideScannerDetailViewModel(scannerDetailViewModel: ScannerDetailViewModel) : ViewModelProvider.Factory {
        return ViewModelProviderFactory(scannerDetailViewModel)
    }

    @Provides
    fun provideScannerDetailAdapter(scannerDetailViewModel: ScannerDetailViewModel, context: Context) : ScannerDetailAdapter {
        return ScannerDetailAdapter(scannerDetailViewModel, context)
    }
}
