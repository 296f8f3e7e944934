/*
 * Turns a PayInViewModel into a ViewModelProvider.Factory by taking the view model from its
 * provider and handing it to the module's providePayInViewModel method.
 */
package com.solnonex.xts.view.fundTransfer.payin;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PayInFragmentModule_ProvidePayInViewModelFactory implements Factory<ViewModelProvider.Factory> {
  private final PayInFragmentModule module;

  private final Provider<PayInViewModel> payInViewModelProvider;

  public PayInFragmentModule_ProvidePayInViewModelFactory(PayInFragmentModule module, Provider<PayInViewModel> payInViewModelProvider) {
    this.module = module;
    this.payInViewModelProvider = payInViewModelProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    // The view model is obtained before the module method runs, so a failure while building it
    // surfaces here first.
    return proxyProvidePayInViewModel(module, payInViewModelProvider.get());
  }

  /**
   * A null result from the module is rejected with a NullPointerException instead of being
   * returned.
   */
  public static ViewModelProvider.Factory proxyProvidePayInViewModel(PayInFragmentModule instance, PayInViewModel payInViewModel) {
    return Preconditions.checkNotNull(instance.providePayInViewModel(payInViewModel), "Cannot return null from a non-@Nullable @Provides method");
  }

}
