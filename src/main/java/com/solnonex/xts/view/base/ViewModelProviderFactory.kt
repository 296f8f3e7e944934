/*
 * ViewModelProvider factory that hands back one view model instance already built. It is returned
 * whenever the requested class matches it.
 */
package com.solnonex.xts.view.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class ViewModelProviderFactory<V : Any>(private val viewModel: V):
    ViewModelProvider.Factory {

    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        // Also passes when modelClass is a superclass or interface of the instance's class. Any
        // unrelated class reaches the exception below.
        if (modelClass.isAssignableFrom(viewModel::class.java)) {
            // The cast is unchecked but holds because of the assignability test above. Every
            // request gets this same object, never a new one.
            return viewModel as T
        }
        throw IllegalArgumentException("Unknown class name")
    }

}
