/*
 * Wraps a CompleteOrderViewModel in a ViewModelProvider.Factory through the module's
 * provideCompleteOrderViewModel method. get resolves the view model from its provider before
 * calling the static proxy. Asking for the factory therefore also asks for the view model.
 */
package com.solnonex.xts.view.order.complete;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CompleteOrderFragmentModule_ProvideCompleteOrderViewModelFactory implements Factory<ViewModelProvider.Factory> {
  private final CompleteOrderFragmentModule module;
  private final Provider<CompleteOrderViewModel> completeOrderViewModelProvider;

  public CompleteOrderFragmentModule_ProvideCompleteOrderViewModelFactory(CompleteOrderFragmentModule module,
      Provider<CompleteOrderViewModel> completeOrderViewModelProvider) {
    this.module = module;
    this.completeOrderViewModelProvider = completeOrderViewModelProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    return proxyProvideCompleteOrderViewModel(module, completeOrderViewModelProvider.get());
  }

  public static ViewModelProvider.Factory proxyProvideCompleteOrderViewModel(
      CompleteOrderFragmentModule instance, CompleteOrderViewModel completeOrderViewModel) {
    // When the module produces null, this throws a NullPointerException rather than passing null
    // on to the fragment.
    return Preconditions.checkNotNull(
        instance.provideCompleteOrderViewModel(completeOrderViewModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
