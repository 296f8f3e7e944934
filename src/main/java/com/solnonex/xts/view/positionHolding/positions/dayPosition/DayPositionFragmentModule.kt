/*
 * A Dagger module for the day-position screen that supplies its view model, a view model factory
 * and the expandable list adapter. The view model is built from the data manager and scheduler
 * provider. That instance is then passed into the factory and adapter providers.
 */
package com.solnonex.xts.view.positionHolding.positions.dayPosition

import android.content.Context

import androidx.lifecycle.ViewModelProvider

import com.solnonex.xts.data.DataManager
import com.solnonex.xts.utils.rx.SchedulerProvider
import com.solnonex.xts.view.base.ViewModelProviderFactory

import dagger.Module
import dagger.Provides

@Module
class DayPositionFragmentModule {

    /**
     * None of these providers carries a scope annotation, so each injection may build its own view
     * model instance.
     */
    @Provides
    fun dayPositionViewModel(dataManager: DataManager,
                             schedulerProvider: SchedulerProvider): DayPositionViewModel {
        return DayPositionViewModel(dataManager, schedulerProvider)
    }

    @Provides
    fun provideDayPositionViewModel(dayPositionViewModel: DayPositionViewModel): ViewModelProvider.Factory {
        return ViewModelProviderFactory(dayPositionViewModel)
    }

    @Provides
    fun provideDayPositionExpandableAdapter(dayPositionViewModel: DayPositionViewModel, context: Context):
            DayPositionExpandableAdapter {
        return DayPositionExpandableAdapter(dayPositionViewModel, context)
    }

}
