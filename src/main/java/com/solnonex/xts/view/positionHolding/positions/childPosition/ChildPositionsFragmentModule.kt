/*
 * Dagger module that builds a ChildPositionsViewModel from DataManager and SchedulerProvider. It
 * wraps that view model in a ViewModelProviderFactory and creates a ChildPositionExpandableAdapter
 * from the view model and a Context. No binding has a scope annotation, so each injection request
 * runs its method again.
 */
package com.solnonex.xts.view.positionHolding.positions.childPosition

import android.content.Context
import androidx.lifecycle.ViewModelProvider
import com.solnonex.xts.data.DataManager
import com.solnonex.xts.utils.rx.SchedulerProvider
import com.solnonex.xts.view.base.ViewModelProviderFactory
import dagger.Module
import dagger.Provides

@Module
class ChildPositionsFragmentModule {

    @Provides
    fun positionsViewModel(
        dataManager: DataManager,
        schedulerProvider: SchedulerProvider
    ): ChildPositionsViewModel {
        return ChildPositionsViewModel(dataManager, schedulerProvider)
    }

    @Provides
    fun providePositionsViewModel(positionsViewModel: ChildPositionsViewModel): ViewModelProvider.Factory {
        return ViewModelProviderFactory(positionsViewModel)
    }

    /**
     * Despite its name, the first parameter receives the ChildPositionsViewModel.
     */
    @Provides
    fun providePositionExpandableAdapter(
        childPositionExpandableAdapter: ChildPositionsViewModel,
        context: Context
    ): ChildPositionExpandableAdapter {
        return ChildPositionExpandableAdapter(childPositionExpandableAdapter, context)
    }
}
