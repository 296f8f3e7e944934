/*
 * Builds TwoFaAnsViewModel from the data manager and scheduler provider, and wraps a given
 * instance in a ViewModelProviderFactory, the ViewModelProvider.Factory type that
 * TwoFaAnsFragment's injected factory field expects.
 */
package com.solnonex.xts.view.login.twoFaAns

import androidx.lifecycle.ViewModelProvider

import com.solnonex.xts.data.DataManager
import com.solnonex.xts.utils.rx.SchedulerProvider
import com.solnonex.xts.view.base.ViewModelProviderFactory

class TwoFaAnsFragmentModule {


    fun twoFaAnsViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider):
            TwoFaAnsViewModel {
        return TwoFaAnsViewModel(dataManager, schedulerProvider)
    }

    fun provideTwoFaAnsViewModel(twoFaAnsViewModel: TwoFaAnsViewModel):
            ViewModelProvider.Factory {
        return ViewModelProviderFactory(twoFaAnsViewModel)
    }
}
