package com.solnonex.xts.view.order.spread.spreadBook;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SpreadBookFragmentModule_ProvidespreadBookViewModelFactory implements Factory<ViewModelProvider.Factory> {
  /**
   * Returns the module's ViewModelProvider.Factory for the spread book; a null result throws a
   * NullPointerException with this message.
   */
  public static ViewModelProvider.Factory proxyProvidespreadBookViewModel(
      SpreadBookFragmentModule instance, SpreadBookViewModel spreadBookViewModel) {
    return Preconditions.checkNotNull(instance.providespreadBookViewModel(spreadBookViewModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
