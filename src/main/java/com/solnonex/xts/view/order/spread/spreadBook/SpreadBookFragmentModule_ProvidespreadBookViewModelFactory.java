/*
 * Supplies the ViewModelProvider.Factory for the spread book screen. It takes a
 * SpreadBookViewModel from its provider and passes it to the module's providespreadBookViewModel
 * method. Either get() or the static proxy can be used, and both reject a null result.
 */
package com.solnonex.xts.view.order.spread.spreadBook;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SpreadBookFragmentModule_ProvidespreadBookViewModelFactory implements Factory<ViewModelProvider.Factory> {
  private final SpreadBookFragmentModule module;
  private final Provider<SpreadBookViewModel> spreadBookViewModelProvider;

  public SpreadBookFragmentModule_ProvidespreadBookViewModelFactory(SpreadBookFragmentModule module,
      Provider<SpreadBookViewModel> spreadBookViewModelProvider) {
    this.module = module;
    this.spreadBookViewModelProvider = spreadBookViewModelProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    return proxyProvidespreadBookViewModel(module, spreadBookViewModelProvider.get());
  }

  public static ViewModelProvider.Factory proxyProvidespreadBookViewModel(
      SpreadBookFragmentModule instance, SpreadBookViewModel spreadBookViewModel) {
    // A null result from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.providespreadBookViewModel(spreadBookViewModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
