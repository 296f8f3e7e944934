package com.solnonex.xts.view.ipo;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class IPOFragmentModule_ProvideIPOViewModelFactory implements Factory<ViewModelProvider.Factory> {
  public static ViewModelProvider.Factory proxyProvideIPOViewModel(IPOFragmentModule instance,
      IPOViewModel ipoViewModel) {
    // Builds the ViewModelProvider.Factory from the IPO view model; a null factory is rejected.
    return Preconditions.checkNotNull(instance.provideIPOViewModel(ipoViewModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
