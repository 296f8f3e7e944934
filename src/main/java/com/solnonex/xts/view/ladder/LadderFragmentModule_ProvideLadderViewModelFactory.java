/*
 * Wraps a LadderViewModel in a ViewModelProvider.Factory: get resolves the view model first, then
 * the static proxy hands it to the module's provideLadderViewModel and throws NullPointerException
 * on a null result.
 */
package com.solnonex.xts.view.ladder;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LadderFragmentModule_ProvideLadderViewModelFactory implements Factory<ViewModelProvider.Factory> {
  private final LadderFragmentModule module;
  /**
   * Named marketViewModelProvider but typed for LadderViewModel; it is queried only inside get.
   */
  private final Provider<LadderViewModel> marketViewModelProvider;

  public LadderFragmentModule_ProvideLadderViewModelFactory(LadderFragmentModule module,
      Provider<LadderViewModel> marketViewModelProvider) {
    this.module = module;
    this.marketViewModelProvider = marketViewModelProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    return proxyProvideLadderViewModel(module, marketViewModelProvider.get());
  }

  public static ViewModelProvider.Factory proxyProvideLadderViewModel(LadderFragmentModule instance,
      LadderViewModel marketViewModel) {
    return Preconditions.checkNotNull(instance.provideLadderViewModel(marketViewModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
