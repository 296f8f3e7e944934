/*
 * Dagger module supplying the order history screen's view model, the factory that hands it out, a
 * layout manager and an adapter. The view model is built from DataManager and SchedulerProvider
 * and passed into ViewModelProviderFactory, which the fragment then uses to obtain it.
 */
package com.solnonex.xts.view.order.history

import android.content.Context
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.solnonex.xts.data.DataManager
import com.solnonex.xts.data.models.order.OrderHistory
import com.solnonex.xts.utils.rx.SchedulerProvider
import com.solnonex.xts.view.base.ViewModelProviderFactory
import dagger.Module
import dagger.Provides

@Module
class OrderHistoryFragmentModule {

    @Provides
    fun orderHistoryViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider): OrderHistoryViewModel {
        return OrderHistoryViewModel(dataManager, schedulerProvider)
    }

    @Provides
    fun provideOrderHistoryViewModel(viewModel: OrderHistoryViewModel): ViewModelProvider.Factory {
        // The factory wraps this one prebuilt instance.
        return ViewModelProviderFactory(viewModel)
    }

    @Provides
    fun provideLinearLayoutManager(fragment: OrderHistoryFragment): LinearLayoutManager {
        // Vertical orientation is set afterwards by the fragment in setUpUI.
        return LinearLayoutManager(fragment.activity)
    }

    @Provides
    fun provideOrderHistoryAdapter(context: Context, orderHistoryViewModel: OrderHistoryViewModel): OrderHistoryAdapter {
        // Starts with an empty list.
        return OrderHistoryAdapter(ArrayList<OrderHistory>(), context,orderHistoryViewModel)
    }

}
