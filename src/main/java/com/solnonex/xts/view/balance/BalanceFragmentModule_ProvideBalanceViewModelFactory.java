/*
 * Turns a BalanceViewModel into the ViewModelProvider.Factory that
 * BalanceFragmentModule.provideBalanceViewModel returns. get() asks balanceViewModelProvider first
 * on every call, so each returned factory wraps whatever view model that provider gives at that
 * moment. The static proxy lets a caller that already holds a view model make the same call.
 */
package com.solnonex.xts.view.balance;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies ViewModelProvider.Factory from BalanceFragmentModule.provideBalanceViewModel, asking its
 * provider on every get().
 */
public final class BalanceFragmentModule_ProvideBalanceViewModelFactory implements Factory<ViewModelProvider.Factory> {
  private final BalanceFragmentModule module;

  private final Provider<BalanceViewModel> balanceViewModelProvider;

  public BalanceFragmentModule_ProvideBalanceViewModelFactory(BalanceFragmentModule module,
      Provider<BalanceViewModel> balanceViewModelProvider) {
    this.module = module;
    this.balanceViewModelProvider = balanceViewModelProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    return proxyProvideBalanceViewModel(module, balanceViewModelProvider.get());
  }

  public static ViewModelProvider.Factory proxyProvideBalanceViewModel(
      BalanceFragmentModule instance, BalanceViewModel balanceViewModel) {
    // A null from the module method throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideBalanceViewModel(balanceViewModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
