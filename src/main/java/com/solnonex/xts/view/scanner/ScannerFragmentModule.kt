/*
 * Dagger module for the scanner screen. It builds ScannerViewModel from DataManager and
 * SchedulerProvider, wraps that instance in the ViewModelProvider.Factory that the fragment
 * injects, and supplies a ScannerAdapter that starts with an empty list.
 */
package com.solnonex.xts.view.scanner

import android.content.Context
import androidx.lifecycle.ViewModelProvider
import com.solnonex.xts.data.DataManager
import com.solnonex.xts.utils.rx.SchedulerProvider
import com.solnonex.xts.view.base.ViewModelProviderFactory
import dagger.Module
import dagger.Provides

/**
 * Provides the [ScannerViewModel] and
 * the adapter [ScannerAdapter] to
 * initialize in the fragment
 */
@Module
class ScannerFragmentModule {

    @Provides
    fun scannerViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider): ScannerViewModel {
        return ScannerViewModel(dataManager, schedulerProvider)
    }

    @Provides
    fun provideScannerViewModel(scannerViewModel: ScannerViewModel): ViewModelProvider.Factory {
        // The factory wraps the ScannerViewModel instance built by the method above.
        return ViewModelProviderFactory(scannerViewModel)
    }

    @Provides
    fun provideHolidayAdapter(context: Context, scannerViewModel: ScannerViewModel): ScannerAdapter {
        return ScannerAdapter(ArrayList(), scannerViewModel, context)
    }

}
