/*
 * Factory methods: one builds the GTT book view model from a DataManager and a SchedulerProvider,
 * and the other builds the expandable adapter from a Context and that view model, returning a new
 * instance on each call.
 */
package com.solnonex.xts.view.order.gtt

import android.content.Context

import com.solnonex.xts.data.DataManager
import com.solnonex.xts.utils.rx.SchedulerProvider

class GTTBookFragmentModule {

    fun gttBookViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider): GTTBookViewModel {
        return GTTBookViewModel(dataManager, schedulerProvider)
    }

    fun provideGTTOrderBookExpandableAdapter(context: Context, gttBookViewModel: GTTBookViewModel):GTTOrderBookExpandableAdapter {
        return GTTOrderBookExpandableAdapter(context,gttBookViewModel)
    }

}
