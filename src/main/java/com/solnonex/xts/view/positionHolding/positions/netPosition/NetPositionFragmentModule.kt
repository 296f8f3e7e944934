/*
 * A Dagger module for the net-position screen that supplies its view model, a view model factory
 * and the expandable list adapter. The view model is built from the data manager and scheduler
 * provider. That instance is then passed into the factory and adapter providers.
 */
package com.solnonex.xts.view.positionHolding.positions.netPosition

import android.content.Context

import androidx.lifecycle.ViewModelProvider

import com.solnonex.xts.data.DataManager
import com.solnonex.xts.utils.rx.SchedulerProvider
import com.solnonex.xts.view.base.ViewModelProviderFactory

import dagger.Module
import dagger.Provides

@Module
class NetPositionFragmentModule {

    /**
     * None of these providers carries a scope annotation, so each injection may build its own view
     * model instance.
     */
    @Provides
    fun netPositionViewModel(dataManager: DataManager,
                             schedulerProvider: SchedulerProvider): NetPositionViewModel {
        return NetPositionViewModel(dataManager, schedulerProvider)
    }

    @Provides
    fun provideNetPositionViewModel(netPositionViewModel: NetPositionViewModel): ViewModelProvider.Factory {
        return ViewModelProviderFactory(netPositionViewModel)
    }

    @Provides
    fun provideNetPositionExpandableAdapter(netPositionViewModel: NetPositionViewModel, context: Context):
            NetPositionExpandableAdapter {
        return NetPositionExpandableAdapter(netPositionViewModel, context)
    }

}
