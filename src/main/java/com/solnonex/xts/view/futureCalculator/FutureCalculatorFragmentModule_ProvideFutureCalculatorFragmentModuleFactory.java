/*
 * get() takes a FutureCalculatorViewModel from its provider and passes it to the module's
 * provideFutureCalculatorFragmentModule. That provider can be
 * FutureCalculatorFragmentModule_FutureCalculatorFragmentModuleFactory, since Dagger's Factory is
 * a Provider.
 */
package com.solnonex.xts.view.futureCalculator;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies ViewModelProvider.Factory from
 * FutureCalculatorFragmentModule.provideFutureCalculatorFragmentModule, asking its provider on
 * every get().
 */
public final class FutureCalculatorFragmentModule_ProvideFutureCalculatorFragmentModuleFactory implements Factory<ViewModelProvider.Factory> {
  private final FutureCalculatorFragmentModule module;

  private final Provider<FutureCalculatorViewModel> futureCalculatorViewModelProvider;

  public FutureCalculatorFragmentModule_ProvideFutureCalculatorFragmentModuleFactory(
      FutureCalculatorFragmentModule module,
      Provider<FutureCalculatorViewModel> futureCalculatorViewModelProvider) {
    this.module = module;
    this.futureCalculatorViewModelProvider = futureCalculatorViewModelProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    // The provider and the module are called again on every get(); no result is kept.
    return proxyProvideFutureCalculatorFragmentModule(module,
        futureCalculatorViewModelProvider.get());
  }

  public static ViewModelProvider.Factory proxyProvideFutureCalculatorFragmentModule(
      FutureCalculatorFragmentModule instance,
      FutureCalculatorViewModel futureCalculatorViewModel) {
    // A null from the module method throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideFutureCalculatorFragmentModule(futureCalculatorViewModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
