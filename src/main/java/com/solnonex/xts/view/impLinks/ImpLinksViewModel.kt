/*
 * Holds two containers for important links, both starting empty, and passes the data manager and
 * scheduler provider on to BaseViewModel; the Any type argument is the navigator type the fragment
 * registers.
 */
package com.solnonex.xts.view.impLinks

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableList
import androidx.lifecycle.MutableLiveData
import com.solnonex.xts.data.DataManager
import com.solnonex.xts.data.models.others.ImportantLinks
import com.solnonex.xts.utils.rx.SchedulerProvider
import com.solnonex.xts.view.base.BaseViewModel

class ImpLinksViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider) :
    BaseViewModel<Any>(dataManager, schedulerProvider) {
    val impLinksObservableList: ObservableList<ImportantLinks> = ObservableArrayList()
    val impLinksListLiveData: MutableLiveData<List<ImportantLinks>> = MutableLiveData()
}
