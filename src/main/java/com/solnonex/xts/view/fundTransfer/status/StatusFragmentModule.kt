/*
 * Builds a StatusViewModel from DataManager and SchedulerProvider and wraps that single instance
 * in a ViewModelProviderFactory, the kind of factory StatusFragment's viewModel() needs.
 */
package com.solnonex.xts.view.fundTransfer.status

import androidx.lifecycle.ViewModelProvider

import com.solnonex.xts.data.DataManager
import com.solnonex.xts.utils.rx.SchedulerProvider
import com.solnonex.xts.view.base.ViewModelProviderFactory

class StatusFragmentModule  {


    fun statusViewModel(dataManager: DataManager,schedulerProvider: SchedulerProvider):
                StatusViewModel =
        StatusViewModel(dataManager, schedulerProvider)


    fun provideStatusViewModel(statusViewModel: StatusViewModel):
                ViewModelProvider.Factory =
        ViewModelProviderFactory(statusViewModel)
}
