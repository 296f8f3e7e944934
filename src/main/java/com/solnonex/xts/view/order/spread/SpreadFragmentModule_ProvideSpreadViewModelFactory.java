/*
 * Turns a SpreadViewModel into a ViewModelProvider.Factory through the module's
 * provideSpreadViewModel method. Each get() asks the view model provider first, so the factory
 * wraps whichever instance it returns at that moment.
 */
package com.solnonex.xts.view.order.spread;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies ViewModelProvider.Factory from SpreadFragmentModule.provideSpreadViewModel, asking its
 * provider on every get().
 */
public final class SpreadFragmentModule_ProvideSpreadViewModelFactory implements Factory<ViewModelProvider.Factory> {
  private final SpreadFragmentModule module;

  private final Provider<SpreadViewModel> spreadViewModelProvider;

  public SpreadFragmentModule_ProvideSpreadViewModelFactory(SpreadFragmentModule module,
      Provider<SpreadViewModel> spreadViewModelProvider) {
    this.module = module;
    this.spreadViewModelProvider = spreadViewModelProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    return proxyProvideSpreadViewModel(module, spreadViewModelProvider.get());
  }

  public static ViewModelProvider.Factory proxyProvideSpreadViewModel(SpreadFragmentModule instance,
      SpreadViewModel spreadViewModel) {
    // A null from provideSpreadViewModel throws a NullPointerException with this message, so get()
    // never returns null.
    return Preconditions.checkNotNull(instance.provideSpreadViewModel(spreadViewModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
