/*
 * Builds SaveImageViewModel from DataManager and SchedulerProvider and wraps it in
 * ViewModelProviderFactory, which the fragment receives as mViewModelFactory.
 */
package com.solnonex.xts.view.login.saveImage

import androidx.lifecycle.ViewModelProvider

import com.solnonex.xts.data.DataManager
import com.solnonex.xts.utils.rx.SchedulerProvider
import com.solnonex.xts.view.base.ViewModelProviderFactory

import dagger.Module
import dagger.Provides

@Module
class SaveImageFragmentModule {
    @Provides
    fun saveImageViewModel(
        dataManager: DataManager,
        schedulerProvider: SchedulerProvider
    ): SaveImageViewModel {
        return SaveImageViewModel(
            dataManager,
            schedulerProvider
        )
    }

    /**
     * The factory holds this one instance for ViewModelProviders to hand out.
     */
    @Provides
    fun provideSaveImageViewModel(saveImageViewModel: SaveImageViewModel): ViewModelProvider.Factory {
        return ViewModelProviderFactory(saveImageViewModel)
    }


}
