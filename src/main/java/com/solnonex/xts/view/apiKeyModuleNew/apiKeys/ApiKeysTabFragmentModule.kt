/*
 * Dagger module that builds ApiKeysTabViewModel from DataManager and SchedulerProvider and wraps
 * it in ViewModelProviderFactory, exposed as the ViewModelProvider.Factory type of the fragment's
 * mViewModelFactory.
 */
package com.solnonex.xts.view.apiKeyModuleNew.apiKeys

import androidx.lifecycle.ViewModelProvider
import com.solnonex.xts.data.DataManager
import com.solnonex.xts.utils.rx.SchedulerProvider
import com.solnonex.xts.view.base.ViewModelProviderFactory
import dagger.Module
import dagger.Provides

@Suppress("UNCHECKED_CAST")
@Module
class ApiKeysTabFragmentModule {

    @Provides
    fun apiKeysTabViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider) =
        ApiKeysTabViewModel(dataManager, schedulerProvider)

    /**
     * Each request wraps the view model provided above.
     */
    @Provides
    fun provideApiKeysTabViewModel(apiKeysTabViewModel: ApiKeysTabViewModel): ViewModelProvider.Factory {
        return ViewModelProviderFactory<ApiKeysTabViewModel>(apiKeysTabViewModel)
    }





}
