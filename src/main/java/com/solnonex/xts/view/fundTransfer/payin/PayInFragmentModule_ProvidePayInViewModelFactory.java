package com.solnonex.xts.view.fundTransfer.payin;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory that wraps a PayInViewModel in the ViewModelProvider.Factory the fragment uses.
 */
public final class PayInFragmentModule_ProvidePayInViewModelFactory implements Factory<ViewModelProvider.Factory> {
  @Override
  public ViewModelProvider.Factory get() {
    return proxyProvidePayInViewModel(null, null);
  }

  /**
   * A null result from providePayInViewModel fails here with a NullPointerException instead of
   * reaching the fragment.
   */
  public static ViewModelProvider.Factory proxyProvidePayInViewModel(PayInFragmentModule instance, PayInViewModel payInViewModel) {
    return Preconditions.checkNotNull(instance.providePayInViewModel(payInViewModel), "Cannot return null from a non-@Nullable @Provides method");
  }

}
