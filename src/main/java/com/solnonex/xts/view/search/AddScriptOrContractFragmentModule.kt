/*
 * Builds the search screen's collaborators by hand: a view model, a factory wrapping a given view
 * model, a layout manager tied to the fragment's activity, and a list adapter. Nothing is cached,
 * so each call to addScriptOrContractViewModel creates a new instance; pass that one instance to
 * both the factory and the adapter methods when they must share state.
 */
package com.solnonex.xts.view.search

import android.content.Context

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.solnonex.xts.data.DataManager
import com.solnonex.xts.utils.rx.SchedulerProvider
import com.solnonex.xts.view.base.ViewModelProviderFactory

import java.util.ArrayList

class AddScriptOrContractFragmentModule {


    fun addScriptOrContractViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider): AddScriptOrContractViewModel {
        return AddScriptOrContractViewModel(dataManager, schedulerProvider)

    }

    fun provideAddScriptOrContractViewModel(addScriptOrContractViewModel: AddScriptOrContractViewModel): ViewModelProvider.Factory {
        return ViewModelProviderFactory(addScriptOrContractViewModel)
    }

    fun provideLinearLayoutManager(fragment: AddScriptOrContractFragment): LinearLayoutManager {
        // The activity is read when this is called, not later, so the returned manager is bound to
        // whatever activity the fragment has at that moment.
        return LinearLayoutManager(fragment.activity)
    }

    fun provideAddScripAdapter(context: Context?, addScriptOrContractViewModel: AddScriptOrContractViewModel): AddScripAdapter {
        // Each call passes four new empty ArrayLists, so no two adapters share list storage.
        return AddScripAdapter(context, ArrayList(), addScriptOrContractViewModel, ArrayList(), ArrayList(), ArrayList())
    }


}
