/*
 * Supplies Dagger bindings for the recover-password screen: a RecoverPasswordViewModel built from
 * the data manager and scheduler provider, and a factory that wraps that instance.
 */
package com.solnonex.xts.view.login.recoverPass

import androidx.lifecycle.ViewModelProvider
import com.solnonex.xts.data.DataManager
import com.solnonex.xts.utils.rx.SchedulerProvider
import com.solnonex.xts.view.base.ViewModelProviderFactory
import dagger.Module
import dagger.Provides

@Module
class RecoverPasswordFragmentModule {
    @Provides
    fun recoverPasswordViewModel(dataManager: DataManager,
                            schedulerProvider: SchedulerProvider): RecoverPasswordViewModel {
        return RecoverPasswordViewModel(dataManager, schedulerProvider)
    }

    /**
     * The binding is unscoped, so each injection builds a new ViewModel for the factory to hand
     * out.
     */
    @Provides
    fun provideRecoverPasswordViewModel(recoverPasswordViewModel : RecoverPasswordViewModel): ViewModelProvider.Factory {
        return ViewModelProviderFactory(recoverPasswordViewModel)
    }
}
