/*
 * Wraps a PayOutViewModel into a ViewModelProvider.Factory by taking the view model from its
 * provider and giving it to the module's providePayOutViewModel method.
 */
package com.solnonex.xts.view.fundTransfer.payout;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PayOutFragmentModule_ProvidePayOutViewModelFactory implements Factory<ViewModelProvider.Factory> {
  private final PayOutFragmentModule module;

  private final Provider<PayOutViewModel> payOutViewModelProvider;

  public PayOutFragmentModule_ProvidePayOutViewModelFactory(PayOutFragmentModule module, Provider<PayOutViewModel> payOutViewModelProvider) {
    this.module = module;
    this.payOutViewModelProvider = payOutViewModelProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    // The view model is fetched before the module method is called, so an error while building it
    // appears here first.
    return proxyProvidePayOutViewModel(module, payOutViewModelProvider.get());
  }

  /**
   * Throws a NullPointerException rather than returning null when the module produces no factory.
   */
  public static ViewModelProvider.Factory proxyProvidePayOutViewModel(PayOutFragmentModule instance,
      PayOutViewModel payOutViewModel) {
    return Preconditions.checkNotNull(instance.providePayOutViewModel(payOutViewModel), "Cannot return null from a non-@Nullable @Provides method");
  }

}
