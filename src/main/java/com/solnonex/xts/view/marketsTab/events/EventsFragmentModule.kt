/*
 * Dagger module for the events screen. It builds EventsViewModel from DataManager and
 * SchedulerProvider, then wraps that instance in ViewModelProviderFactory, which EventsFragment
 * receives as mViewModelFactory.
 */
package com.solnonex.xts.view.marketsTab.events

import androidx.lifecycle.ViewModelProvider

import com.solnonex.xts.data.DataManager
import com.solnonex.xts.utils.rx.SchedulerProvider
import com.solnonex.xts.view.base.ViewModelProviderFactory

import dagger.Module
import dagger.Provides

@Module
class EventsFragmentModule {

    @Provides
    fun eventsViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider): EventsViewModel {
        return EventsViewModel(dataManager, schedulerProvider)
    }

    @Provides
    fun provideEventsViewModel(eventsViewModel: EventsViewModel): ViewModelProvider.Factory {
        return ViewModelProviderFactory(eventsViewModel)
    }

}
