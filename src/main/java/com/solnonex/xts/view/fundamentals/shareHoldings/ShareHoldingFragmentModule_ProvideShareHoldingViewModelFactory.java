/*
 * get() asks the ShareHoldingViewModel provider, a role
 * ShareHoldingFragmentModule_ShareHoldingViewModelFactory can fill since Dagger's Factory is a
 * Provider. It passes the result to the module's provideShareHoldingViewModel and returns what the
 * module builds.
 */
package com.solnonex.xts.view.fundamentals.shareHoldings;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies ViewModelProvider.Factory from ShareHoldingFragmentModule.provideShareHoldingViewModel,
 * asking its provider on every get().
 */
public final class ShareHoldingFragmentModule_ProvideShareHoldingViewModelFactory implements Factory<ViewModelProvider.Factory> {
  private final ShareHoldingFragmentModule module;

  private final Provider<ShareHoldingViewModel> shareHoldingViewModelProvider;

  public ShareHoldingFragmentModule_ProvideShareHoldingViewModelFactory(
      ShareHoldingFragmentModule module,
      Provider<ShareHoldingViewModel> shareHoldingViewModelProvider) {
    this.module = module;
    this.shareHoldingViewModelProvider = shareHoldingViewModelProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    // The provider and the module are both called again on every get(); nothing is kept in this
    // class.
    return proxyProvideShareHoldingViewModel(module, shareHoldingViewModelProvider.get());
  }

  public static ViewModelProvider.Factory proxyProvideShareHoldingViewModel(
      ShareHoldingFragmentModule instance, ShareHoldingViewModel shareHoldingViewModel) {
    // A null from the module method throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideShareHoldingViewModel(shareHoldingViewModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
