/*
 * Wraps an IPOViewModel in a ViewModelProvider.Factory: get first resolves the view model, then
 * the static proxy passes it to the module's provideIPOViewModel and throws NullPointerException
 * if that returns null.
 */
package com.solnonex.xts.view.ipo;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class IPOFragmentModule_ProvideIPOViewModelFactory implements Factory<ViewModelProvider.Factory> {
  private final IPOFragmentModule module;
  /**
   * Queried only inside get, so building this factory creates no view model.
   */
  private final Provider<IPOViewModel> ipoViewModelProvider;

  public IPOFragmentModule_ProvideIPOViewModelFactory(IPOFragmentModule module,
      Provider<IPOViewModel> ipoViewModelProvider) {
    this.module = module;
    this.ipoViewModelProvider = ipoViewModelProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    return proxyProvideIPOViewModel(module, ipoViewModelProvider.get());
  }

  public static ViewModelProvider.Factory proxyProvideIPOViewModel(IPOFragmentModule instance,
      IPOViewModel ipoViewModel) {
    return Preconditions.checkNotNull(instance.provideIPOViewModel(ipoViewModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
