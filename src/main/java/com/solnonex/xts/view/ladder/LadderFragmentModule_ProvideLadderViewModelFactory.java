package com.solnonex.xts.view.ladder;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LadderFragmentModule_ProvideLadderViewModelFactory implements Factory<ViewModelProvider.Factory> {
  public static ViewModelProvider.Factory proxyProvideLadderViewModel(LadderFragmentModule instance,
      LadderViewModel marketViewModel) {
    // The parameter is named marketViewModel but is a LadderViewModel; a null factory result
    // throws here.
    return Preconditions.checkNotNull(instance.provideLadderViewModel(marketViewModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
