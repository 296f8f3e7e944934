package com.solnonex.xts.view.fundTransfer.status;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory that wraps a StatusViewModel in the ViewModelProvider.Factory the fragment uses.
 */
public final class StatusFragmentModule_ProvideStatusViewModelFactory implements Factory<ViewModelProvider.Factory> {
  @Override
  public ViewModelProvider.Factory get() {
    return proxyProvideStatusViewModel(null, null);
  }

  /**
   * A null result from provideStatusViewModel fails here with a NullPointerException instead of
   * reaching the fragment.
   */
  public static ViewModelProvider.Factory proxyProvideStatusViewModel(StatusFragmentModule instance,
      StatusViewModel statusViewModel) {
    return Preconditions.checkNotNull(instance.provideStatusViewModel(statusViewModel), "Cannot return null from a non-@Nullable @Provides method");
  }

}
