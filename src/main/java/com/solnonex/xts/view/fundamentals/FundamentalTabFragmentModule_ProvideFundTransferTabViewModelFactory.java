/*
 * Wraps a FundamentalTabViewModel into a ViewModelProvider.Factory by taking the view model from
 * its provider and passing it to the module's provideFundTransferTabViewModel method. The module
 * method name differs from the view model type, and code that searches by name must use the name
 * as written.
 */
package com.solnonex.xts.view.fundamentals;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FundamentalTabFragmentModule_ProvideFundTransferTabViewModelFactory implements Factory<ViewModelProvider.Factory> {
  private final FundamentalTabFragmentModule module;

  private final Provider<FundamentalTabViewModel> fundamentalTabViewModelProvider;

  public FundamentalTabFragmentModule_ProvideFundTransferTabViewModelFactory(FundamentalTabFragmentModule module, Provider<FundamentalTabViewModel> fundamentalTabViewModelProvider) {
    this.module = module;
    this.fundamentalTabViewModelProvider = fundamentalTabViewModelProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    // The view model is obtained before the module call, so an error while building it is raised
    // here first.
    return proxyProvideFundTransferTabViewModel(module, fundamentalTabViewModelProvider.get());
  }

  /**
   * Returns the module's factory, or throws a NullPointerException with this message if the module
   * yields null.
   */
  public static ViewModelProvider.Factory proxyProvideFundTransferTabViewModel(
      FundamentalTabFragmentModule instance, FundamentalTabViewModel fundamentalTabViewModel) {
    return Preconditions.checkNotNull(instance.provideFundTransferTabViewModel(fundamentalTabViewModel), "Cannot return null from a non-@Nullable @Provides method");
  }

}
