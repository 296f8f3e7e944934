/*
 * Turns a HoldingViewModel into the ViewModelProvider.Factory used by the holding screen by
 * passing it to the module's provideHoldingViewModel method. get asks the view model provider, and
 * the static proxy calls the module and rejects a null result.
 */
package com.solnonex.xts.view.positionHolding.holding;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HoldingFragmentModule_ProvideHoldingViewModelFactory implements Factory<ViewModelProvider.Factory> {
  private final HoldingFragmentModule module;
  private final Provider<HoldingViewModel> holdingViewModelProvider;

  public HoldingFragmentModule_ProvideHoldingViewModelFactory(HoldingFragmentModule module,
      Provider<HoldingViewModel> holdingViewModelProvider) {
    this.module = module;
    this.holdingViewModelProvider = holdingViewModelProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    // Each call passes the module whatever the view model provider returns at that moment.
    return proxyProvideHoldingViewModel(module, holdingViewModelProvider.get());
  }

  public static ViewModelProvider.Factory proxyProvideHoldingViewModel(HoldingFragmentModule instance,
      HoldingViewModel holdingViewModel) {
    // A null from the module raises a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideHoldingViewModel(holdingViewModel),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
