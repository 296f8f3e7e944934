/*
 * Turns a MarketsTabViewModel into a ViewModelProvider.Factory through
 * MarketsTabFragmentModule.provideMarketsTabViewModel. get() fetches the view model from its
 * provider on each call, while proxyProvideMarketsTabViewModel accepts one from the caller.
 */
package com.solnonex.xts.view.marketsTab;

import androidx.lifecycle.ViewModelProvider;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MarketsTabFragmentModule_ProvideMarketsTabViewModelFactory implements Factory<ViewModelProvider.Factory> {
  private final MarketsTabFragmentModule module;

  private final Provider<MarketsTabViewModel> viewModelProvider;

  public MarketsTabFragmentModule_ProvideMarketsTabViewModelFactory(
      MarketsTabFragmentModule module, Provider<MarketsTabViewModel> viewModelProvider) {
    this.module = module;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    // A null factory from the module raises a NullPointerException with this message instead of
    // being returned.
    return Preconditions.checkNotNull(
        module.provideMarketsTabViewModel(viewModelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Gives the same checked result for a view model already in hand.
   */
  public static ViewModelProvider.Factory proxyProvideMarketsTabViewModel(
      MarketsTabFragmentModule instance, MarketsTabViewModel marketsTabViewModel) {
    return Preconditions.checkNotNull(
        instance.provideMarketsTabViewModel(marketsTabViewModel),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
