/*
 * Dagger module that builds the screen's ViewModel from DataManager and SchedulerProvider. It
 * wraps that same instance in a ViewModelProviderFactory, which the fragment passes to
 * ViewModelProviders.
 */
package com.solnonex.xts.view.holding.authorization.authorizationWebView

import androidx.lifecycle.ViewModelProvider

import com.solnonex.xts.data.DataManager
import com.solnonex.xts.utils.rx.SchedulerProvider
import com.solnonex.xts.view.base.ViewModelProviderFactory

import dagger.Module
import dagger.Provides

@Module
class AuthWebViewFragmentModule {


    @Provides
    fun spanCalculatorFragmentModule(
        dataManager: DataManager,
        schedulerProvider: SchedulerProvider
    ): AuthWebViewViewModel {
        return AuthWebViewViewModel(dataManager, schedulerProvider)
    }


    /**
     * The factory receives the ViewModel produced by the provider method above.
     */
    @Provides
    fun provideSpanCalculatorFragmentModule(authWebViewViewModel: AuthWebViewViewModel): ViewModelProvider.Factory {
        return ViewModelProviderFactory(authWebViewViewModel)
    }

}
