/*
 * Binding model for one group row. It copies the name, id and scrip count from a GroupDetails into
 * observable fields when it is built. Later changes to that GroupDetails are not reflected unless
 * a new model is bound.
 */
package com.solnonex.xts.view.marketWatch.manage

import androidx.databinding.ObservableField

import com.solnonex.xts.data.local.db.entity.GroupDetails

class ManageItemViewModel(private val mManage: GroupDetails, private val mListener: ManageItemViewModelListener) {
    val groupName: ObservableField<String?> = ObservableField(mManage.groupName)
    private val groupId: ObservableField<Long> = ObservableField(mManage.groupId)
    val scripCount: ObservableField<Long?> = ObservableField(mManage.scripCount)

    interface ManageItemViewModelListener {

    }

}
