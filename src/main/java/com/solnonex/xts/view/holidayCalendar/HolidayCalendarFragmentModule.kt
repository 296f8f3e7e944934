/*
 * Dagger module for the holiday calendar fragment. It provides the view model, a
 * ViewModelProvider.Factory built around that view model, and a HolidayAdapter over a fresh empty
 * list.
 */
package com.solnonex.xts.view.holidayCalendar

import android.content.Context

import androidx.lifecycle.ViewModelProvider

import com.solnonex.xts.data.DataManager
import com.solnonex.xts.data.local.db.entity.HolidayEntity
import com.solnonex.xts.utils.rx.SchedulerProvider
import com.solnonex.xts.view.base.ViewModelProviderFactory

import dagger.Module
import dagger.Provides

@Module
class HolidayCalendarFragmentModule {

    /**
     * There is no scope annotation, so each injection builds a new view model.
     */
    @Provides
    fun holidayCalendarViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider): HolidayCalendarViewModel {
        return HolidayCalendarViewModel(dataManager, schedulerProvider)
    }

    /**
     * Wraps the view model from the method above, so the fragment's ViewModelProviders lookup is
     * tied to it.
     */
    @Provides
    fun provideHolidayCalendarViewModel(mainViewModel: HolidayCalendarViewModel): ViewModelProvider.Factory {
        return ViewModelProviderFactory<HolidayCalendarViewModel>(mainViewModel)
    }

    @Provides
    fun provideHolidayAdapter(context: Context): HolidayAdapter {
        return HolidayAdapter(ArrayList<HolidayEntity>(), context)
    }

}
