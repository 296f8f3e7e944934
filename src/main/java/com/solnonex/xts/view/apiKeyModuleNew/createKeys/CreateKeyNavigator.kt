/*
 * Declares the screen callbacks that CreateKeyViewModel uses for catalogue loading, selection,
 * success and errors.
 */
package com.solnonex.xts.view.apiKeyModuleNew.createKeys

import com.solnonex.xts.data.models.apiKeys.Catalogue

interface CreateKeyNavigator {
    fun loadCatalougeAdapter()
    fun getSelectedCatalouge(catalogue: Catalogue)
    fun  getAppCreatedSucessfullyDialog()
    fun  showError(msg: String?)

}
