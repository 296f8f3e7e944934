/*
 * Supplies the Dagger bindings for the SIP order book screen: a SipOrderBookViewModel built from
 * DataManager and SchedulerProvider, a ViewModelProvider.Factory that wraps a view model, a
 * LinearLayoutManager tied to the fragment's activity, and the list adapter.
 */
package com.solnonex.xts.view.sipOrder.sipOrderBook

import android.content.Context

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.solnonex.xts.data.DataManager
import com.solnonex.xts.utils.rx.SchedulerProvider
import com.solnonex.xts.view.base.ViewModelProviderFactory

import dagger.Module
import dagger.Provides

@Module
class SipOrderBookFragmentModule {

    @Provides
    fun sipOrderBookViewModel(
        dataManager: DataManager,
        schedulerProvider: SchedulerProvider
    ): SipOrderBookViewModel {
        return SipOrderBookViewModel(
            dataManager,
            schedulerProvider
        )
    }

    /**
     * Wraps the view model built by the method above in the factory handed to the screen.
     */
    @Provides
    fun provideSipOrderBookViewModel(sipOrderBookViewModel: SipOrderBookViewModel): ViewModelProvider.Factory {
        return ViewModelProviderFactory(
            sipOrderBookViewModel
        )
    }

    @Provides
    fun provideLinearLayoutManager(fragment: SipOrderBookFragment): LinearLayoutManager {
        return LinearLayoutManager(fragment.activity)
    }

    @Provides
    fun provideSipOrderBookAdapter(context: Context, sipOrderBookViewModel: SipOrderBookViewModel): SipOrderBookAdapter {
        // The adapter starts with an empty ArrayList, so it shows the empty-state row until
        // addItems is called.
        return SipOrderBookAdapter(ArrayList(),context, sipOrderBookViewModel)
    }

}
