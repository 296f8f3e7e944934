/*
 * Dagger module that builds SectorViewModel from DataManager and SchedulerProvider and wraps that
 * instance in ViewModelProviderFactory, which is the factory the fragment injects as
 * mViewModelFactory. It also supplies a SectorAdapter that starts with an empty list.
 */
package com.solnonex.xts.view.marketsTab.sector

import android.content.Context

import androidx.lifecycle.ViewModelProvider

import com.solnonex.xts.data.DataManager
import com.solnonex.xts.utils.rx.SchedulerProvider
import com.solnonex.xts.view.base.ViewModelProviderFactory

import dagger.Module
import dagger.Provides

@Module
class SectorFragmentModule{
    @Provides
    fun sectorViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider) : SectorViewModel {
        return SectorViewModel(dataManager, schedulerProvider)
    }

    @Provides
    fun provideSectorViewModel(sectorViewModel: SectorViewModel) : ViewModelProvider.Factory{
        return ViewModelProviderFactory(sectorViewModel)
    }

    @Provides
    fun provideSectorAdapter(context: Context, sectorViewModel: SectorViewModel) : SectorAdapter{
        return  SectorAdapter(context, arrayListOf())
    }
}
