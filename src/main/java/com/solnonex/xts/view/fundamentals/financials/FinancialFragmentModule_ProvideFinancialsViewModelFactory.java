/*
 * Adapts a FinancialsViewModel into a ViewModelProvider.Factory. The view model comes from its
 * provider and goes to the module's provideFinancialsViewModel, and the static proxy refuses a
 * null factory.
 */
package com.solnonex.xts.view.fundamentals.financials;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FinancialFragmentModule_ProvideFinancialsViewModelFactory implements Factory<ViewModelProvider.Factory> {
  private final FinancialFragmentModule module;
  private final Provider<FinancialsViewModel> financialsViewModelProvider;

  public FinancialFragmentModule_ProvideFinancialsViewModelFactory(FinancialFragmentModule module,
      Provider<FinancialsViewModel> financialsViewModelProvider) {
    this.module = module;
    this.financialsViewModelProvider = financialsViewModelProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    // A FinancialsViewModel is obtained before the module is asked for the factory, so every call
    // pays for resolving one.
    return proxyProvideFinancialsViewModel(module, financialsViewModelProvider.get());
  }

  public static ViewModelProvider.Factory proxyProvideFinancialsViewModel(FinancialFragmentModule instance,
      FinancialsViewModel financialsViewModel) {
    return Preconditions.checkNotNull(instance.provideFinancialsViewModel(financialsViewModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
