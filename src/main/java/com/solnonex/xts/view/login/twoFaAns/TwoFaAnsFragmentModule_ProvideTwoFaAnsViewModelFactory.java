/*
 * Turns the module's factory method into a Dagger Factory. get() draws a TwoFaAnsViewModel from
 * its provider and passes it, with the module held since construction, to the static proxy, which
 * calls the module and returns the result.
 */
package com.solnonex.xts.view.login.twoFaAns;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies ViewModelProvider.Factory from TwoFaAnsFragmentModule.provideTwoFaAnsViewModel, asking
 * its provider on every get().
 */
public final class TwoFaAnsFragmentModule_ProvideTwoFaAnsViewModelFactory implements Factory<ViewModelProvider.Factory> {
  private final TwoFaAnsFragmentModule module;

  private final Provider<TwoFaAnsViewModel> twoFaAnsViewModelProvider;

  public TwoFaAnsFragmentModule_ProvideTwoFaAnsViewModelFactory(TwoFaAnsFragmentModule module,
      Provider<TwoFaAnsViewModel> twoFaAnsViewModelProvider) {
    this.module = module;
    this.twoFaAnsViewModelProvider = twoFaAnsViewModelProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    return proxyProvideTwoFaAnsViewModel(module, twoFaAnsViewModelProvider.get());
  }

  public static ViewModelProvider.Factory proxyProvideTwoFaAnsViewModel(
      TwoFaAnsFragmentModule instance, TwoFaAnsViewModel twoFaAnsViewModel) {
    // When the module returns null, checkNotNull throws a NullPointerException with this message,
    // so get() never yields null.
    return Preconditions.checkNotNull(instance.provideTwoFaAnsViewModel(twoFaAnsViewModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
