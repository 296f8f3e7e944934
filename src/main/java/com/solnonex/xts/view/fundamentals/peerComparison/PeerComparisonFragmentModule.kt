/*
 * Supplies Dagger with a PeerComparisonViewModel built from the data manager and scheduler
 * provider, and with a ViewModelProvider.Factory that wraps that same instance, which is the kind
 * of factory the fragment injects.
 */
package com.solnonex.xts.view.fundamentals.peerComparison

import androidx.lifecycle.ViewModelProvider
import com.solnonex.xts.data.DataManager
import com.solnonex.xts.utils.rx.SchedulerProvider
import com.solnonex.xts.view.base.ViewModelProviderFactory
import dagger.Module
import dagger.Provides

@Module
class PeerComparisonFragmentModule {
    @Provides
    fun newsViewModel(dataManager: DataManager,schedulerProvider: SchedulerProvider)=
        PeerComparisonViewModel(dataManager,schedulerProvider)

    @Provides
    fun providePeerComparisonViewModel(peerComparisonViewModel: PeerComparisonViewModel): ViewModelProvider.Factory =
        ViewModelProviderFactory(peerComparisonViewModel)
}
