/*
 * Turns the module's factory method into a Dagger Factory. get() draws a TwentyQueViewModel from
 * its provider and passes it, with the module held since construction, to the static proxy, which
 * calls the module and returns the result.
 */
package com.solnonex.xts.view.login.twentyQue;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies ViewModelProvider.Factory from TwentyQueFragmentModule.provideTwentyQueViewModel, asking
 * its provider on every get().
 */
public final class TwentyQueFragmentModule_ProvideTwentyQueViewModelFactory implements Factory<ViewModelProvider.Factory> {
  private final TwentyQueFragmentModule module;

  private final Provider<TwentyQueViewModel> twentyQueViewModelProvider;

  public TwentyQueFragmentModule_ProvideTwentyQueViewModelFactory(TwentyQueFragmentModule module,
      Provider<TwentyQueViewModel> twentyQueViewModelProvider) {
    this.module = module;
    this.twentyQueViewModelProvider = twentyQueViewModelProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    return proxyProvideTwentyQueViewModel(module, twentyQueViewModelProvider.get());
  }

  public static ViewModelProvider.Factory proxyProvideTwentyQueViewModel(
      TwentyQueFragmentModule instance, TwentyQueViewModel twentyQueViewModel) {
    // When the module returns null, checkNotNull throws a NullPointerException with this message,
    // so get() never yields null.
    return Preconditions.checkNotNull(instance.provideTwentyQueViewModel(twentyQueViewModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
