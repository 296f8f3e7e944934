/*
 * Dagger module that supplies the order book view model, a ViewModelProvider.Factory wrapping that
 * same instance, and the expandable adapter built with a context and the view model.
 */
package com.solnonex.xts.view.order.orderBook

import android.content.Context
import androidx.lifecycle.ViewModelProvider
import com.solnonex.xts.data.DataManager
import com.solnonex.xts.utils.rx.SchedulerProvider
import com.solnonex.xts.view.base.ViewModelProviderFactory
import dagger.Module
import dagger.Provides

@Module
class OrderBookFragmentModule {

    @Provides
    fun orderBookViewModel(dataManager: DataManager,
                           schedulerProvider: SchedulerProvider): OrderBookViewModel {
        return OrderBookViewModel(dataManager, schedulerProvider)
    }

    @Provides
    fun provideOrderBookViewModel(orderBookViewModel: OrderBookViewModel): ViewModelProvider.Factory {
        // The factory is handed this ready instance rather than creating a new one.
        return ViewModelProviderFactory(orderBookViewModel)
    }


    @Provides
    fun provideOrderBookExpandableAdapter(context: Context, orderBookViewModel: OrderBookViewModel): OrderBookExpandableAdapter {
        return OrderBookExpandableAdapter(context, orderBookViewModel, false)
    }

}
