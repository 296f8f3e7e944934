/*
 * Activity-scoped holder whose modifyAlert LiveData carries the alert chosen for editing to
 * AlertTabFragment's observer.
 */
package com.solnonex.xts.view.alert

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.solnonex.xts.data.models.alert.AlertDetails

class ModifyAlertModel : ViewModel() {

    val modifyAlert = MutableLiveData<AlertDetails>()
}
