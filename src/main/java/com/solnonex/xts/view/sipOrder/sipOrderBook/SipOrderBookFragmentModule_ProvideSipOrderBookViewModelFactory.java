/*
 * Wraps a SipOrderBookViewModel into a ViewModelProvider.Factory through the module's
 * provideSipOrderBookViewModel method. The result ends up in the fragment's mViewModelFactory
 * field, and a null return from the module fails with a NullPointerException.
 */
package com.solnonex.xts.view.sipOrder.sipOrderBook;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SipOrderBookFragmentModule_ProvideSipOrderBookViewModelFactory implements Factory<ViewModelProvider.Factory> {
  private final SipOrderBookFragmentModule module;

  private final Provider<SipOrderBookViewModel> sipOrderBookViewModelProvider;

  public SipOrderBookFragmentModule_ProvideSipOrderBookViewModelFactory(
      SipOrderBookFragmentModule module,
      Provider<SipOrderBookViewModel> sipOrderBookViewModelProvider) {
    this.module = module;
    this.sipOrderBookViewModelProvider = sipOrderBookViewModelProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    // Each call makes a fresh request to the view model provider.
    return proxyProvideSipOrderBookViewModel(module, sipOrderBookViewModelProvider.get());
  }

  /**
   * Accepts the view model directly rather than through a Provider.
   */
  public static ViewModelProvider.Factory proxyProvideSipOrderBookViewModel(SipOrderBookFragmentModule instance,
      SipOrderBookViewModel sipOrderBookViewModel) {
    return Preconditions.checkNotNull(instance.provideSipOrderBookViewModel(sipOrderBookViewModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
