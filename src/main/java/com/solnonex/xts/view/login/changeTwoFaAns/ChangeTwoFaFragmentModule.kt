/*
 * Supplies Dagger with the two-factor answer view model and a ViewModelProvider.Factory built
 * around it.
 */
package com.solnonex.xts.view.login.changeTwoFaAns

import androidx.lifecycle.ViewModelProvider
import com.solnonex.xts.data.DataManager
import com.solnonex.xts.utils.rx.SchedulerProvider
import com.solnonex.xts.view.base.ViewModelProviderFactory
import dagger.Module
import dagger.Provides

@Module
class ChangeTwoFaFragmentModule {

    @Provides
    fun changeTwoFaViewModel(
        dataManager: DataManager,
        schedulerProvider: SchedulerProvider
    ): ChangeTwoFaAnsViewModel {
        return ChangeTwoFaAnsViewModel(dataManager, schedulerProvider)
    }

    /**
     * Dagger fills the parameter from changeTwoFaViewModel; being unscoped, each request builds a
     * new view model and factory.
     */
    @Provides
    fun provideChangeTwoFaViewModel(changeTwoFaAnsViewModel: ChangeTwoFaAnsViewModel): ViewModelProvider.Factory {
        return ViewModelProviderFactory(changeTwoFaAnsViewModel)
    }
}
