package com.solnonex.xts.view.fundTransfer.payout;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory that wraps a PayOutViewModel in the ViewModelProvider.Factory the fragment uses.
 */
public final class PayOutFragmentModule_ProvidePayOutViewModelFactory implements Factory<ViewModelProvider.Factory> {
  @Override
  public ViewModelProvider.Factory get() {
    return proxyProvidePayOutViewModel(null, null);
  }

  /**
   * A null result from providePayOutViewModel fails here with a NullPointerException instead of
   * reaching the fragment.
   */
  public static ViewModelProvider.Factory proxyProvidePayOutViewModel(PayOutFragmentModule instance,
      PayOutViewModel payOutViewModel) {
    return Preconditions.checkNotNull(instance.providePayOutViewModel(payOutViewModel), "Cannot return null from a non-@Nullable @Provides method");
  }

}
