/*
 * Builds a CorpActionsViewModel from a DataManager and SchedulerProvider, then wraps a given view
 * model in a ViewModelProviderFactory. The factory method needs an already built view model, so
 * corpActionsFragmentModule runs first.
 */
package com.solnonex.xts.view.fundamentals.corpActions

import androidx.lifecycle.ViewModelProvider
import com.solnonex.xts.data.DataManager
import com.solnonex.xts.utils.rx.SchedulerProvider
import com.solnonex.xts.view.base.ViewModelProviderFactory

class CorpActionsFragmentModule {
    fun corpActionsFragmentModule(dataManager: DataManager, schedulerProvider: SchedulerProvider)
            : CorpActionsViewModel = CorpActionsViewModel(dataManager, schedulerProvider)

    fun provideCorpActionsViewModel(corpActionsFragmentModule: CorpActionsViewModel)
            : ViewModelProvider.Factory =
        ViewModelProviderFactory(
            corpActionsFragmentModule
        )
}
