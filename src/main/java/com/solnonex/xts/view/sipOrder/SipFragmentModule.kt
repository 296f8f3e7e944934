/*
 * Builds a SipViewModel from a DataManager and a SchedulerProvider, and wraps a SipViewModel in a
 * ViewModelProviderFactory, which is returned as a ViewModelProvider.Factory.
 */
package com.solnonex.xts.view.sipOrder

import androidx.lifecycle.ViewModelProvider
import com.solnonex.xts.data.DataManager
import com.solnonex.xts.utils.rx.SchedulerProvider
import com.solnonex.xts.view.base.ViewModelProviderFactory

class SipFragmentModule {

    // Sip Fragment
    fun sipViewModel(
        dataManager: DataManager,
        schedulerProvider: SchedulerProvider
    ): SipViewModel {
        return SipViewModel(dataManager, schedulerProvider)
    }

    // Sip Fragment
    fun provideSipViewModel(sipViewModel: SipViewModel): ViewModelProvider.Factory {
        return ViewModelProviderFactory(sipViewModel)
    }
}
