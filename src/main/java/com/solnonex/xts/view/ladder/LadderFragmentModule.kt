/*
 * Dagger module for the ladder screen that builds one LadderViewModel per module object. It hands
 * that same instance to both the ViewModelProvider factory and the LadderAdapter, so the adapter
 * and the screen's view model see the same price-step list.
 */
package com.solnonex.xts.view.ladder

import android.content.Context
import androidx.lifecycle.ViewModelProvider
import com.solnonex.xts.data.DataManager
import com.solnonex.xts.utils.rx.SchedulerProvider
import com.solnonex.xts.view.base.ViewModelProviderFactory
import dagger.Module
import dagger.Provides

@Module
class LadderFragmentModule {

    /**
     * Holds the first view model built, and stays null until ladderViewModel is first called.
     */
    private var ladderViewModel: LadderViewModel? = null

    @Provides
    fun ladderViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider): LadderViewModel {
        // Later calls return the cached instance and ignore their arguments.
        return ladderViewModel ?: LadderViewModel(dataManager, schedulerProvider).also { ladderViewModel = it }
    }

    @Provides
    fun provideLadderViewModel(ladderViewModel: LadderViewModel): ViewModelProvider.Factory {
        return ViewModelProviderFactory(ladderViewModel)
    }

    /**
     * The adapter draws the view model's own price steps.
     */
    @Provides
    fun provideLadderAdapter(context: Context, ladderFragment: LadderFragment, ladderViewModel: LadderViewModel): LadderAdapter {
        return LadderAdapter(ladderViewModel.listItemLadders, context, ladderFragment, ladderViewModel)
    }
}
