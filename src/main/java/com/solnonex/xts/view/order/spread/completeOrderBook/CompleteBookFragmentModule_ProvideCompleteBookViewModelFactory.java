/*
 * Dagger factory for the ViewModelProvider.Factory binding of the complete order book screen.
 * get() asks completeBookViewModelProvider for a CompleteBookViewModel. It then passes that view
 * model, with the stored module, to the static proxy, which calls the module's
 * provideCompleteBookViewModel and refuses a null result. The proxy can also be called on its own
 * when a view model is already at hand.
 */
package com.solnonex.xts.view.order.spread.completeOrderBook;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies ViewModelProvider.Factory from CompleteBookFragmentModule.provideCompleteBookViewModel,
 * asking its provider on every get().
 */
public final class CompleteBookFragmentModule_ProvideCompleteBookViewModelFactory implements Factory<ViewModelProvider.Factory> {
  private final CompleteBookFragmentModule module;

  private final Provider<CompleteBookViewModel> completeBookViewModelProvider;

  public CompleteBookFragmentModule_ProvideCompleteBookViewModelFactory(
      CompleteBookFragmentModule module,
      Provider<CompleteBookViewModel> completeBookViewModelProvider) {
    this.module = module;
    this.completeBookViewModelProvider = completeBookViewModelProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    return proxyProvideCompleteBookViewModel(module, completeBookViewModelProvider.get());
  }

  public static ViewModelProvider.Factory proxyProvideCompleteBookViewModel(
      CompleteBookFragmentModule instance, CompleteBookViewModel completeBookViewModel) {
    // Preconditions.checkNotNull throws NullPointerException with this text when the module method
    // returns null, so get() never hands a null factory onward.
    return Preconditions.checkNotNull(instance.provideCompleteBookViewModel(completeBookViewModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
