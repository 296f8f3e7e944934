/*
 * Builds the spread search screen's parts by hand: the view model from DataManager and
 * SchedulerProvider, a ViewModelProvider factory wrapping that instance, a list layout tied to the
 * fragment's activity, and an adapter that starts with three empty lists until updateScrip fills
 * them.
 */
package com.solnonex.xts.view.order.spread.searchSpread

import android.content.Context
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.solnonex.xts.data.DataManager
import com.solnonex.xts.utils.rx.SchedulerProvider
import com.solnonex.xts.view.base.ViewModelProviderFactory

class AddSpreadScriptOrContractFragmentModule {
    fun addSpreadScriptOrContractViewModel(
        dataManager: DataManager,
        schedulerProvider: SchedulerProvider
    ) = AddSpreadScriptOrContractViewModel(dataManager, schedulerProvider)

    fun provideAddSpreadScriptOrContractViewModel(addSpreadScriptOrContractViewModel: AddSpreadScriptOrContractViewModel
    ): ViewModelProvider.Factory = ViewModelProviderFactory(addSpreadScriptOrContractViewModel)

    fun provideLinearLayoutManager(fragment: AddSpreadScriptOrContractFragment): LinearLayoutManager {
        return LinearLayoutManager(fragment.activity)
    }

    fun provideAddSpreadScripAdapter(context: Context?,addSpreadScriptOrContractViewModel: AddSpreadScriptOrContractViewModel): AddSpreadScripAdapter {
        return AddSpreadScripAdapter(
            context,
            ArrayList(),
            addSpreadScriptOrContractViewModel,
            ArrayList(),
            ArrayList()
        )
    }

}
