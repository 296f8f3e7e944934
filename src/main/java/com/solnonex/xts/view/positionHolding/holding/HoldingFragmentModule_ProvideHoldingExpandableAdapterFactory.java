/*
 * Builds a HoldingExpandableAdapter by handing a HoldingViewModel and a Context to the module's
 * provideHoldingExpandableAdapter method. The view model comes through its own provider, so the
 * adapter receives whatever instance that binding yields when get runs.
 */
package com.solnonex.xts.view.positionHolding.holding;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HoldingFragmentModule_ProvideHoldingExpandableAdapterFactory implements Factory<HoldingExpandableAdapter> {
  private final HoldingFragmentModule module;
  private final Provider<HoldingViewModel> holdingViewModelProvider;
  private final Provider<Context> contextProvider;

  public HoldingFragmentModule_ProvideHoldingExpandableAdapterFactory(HoldingFragmentModule module,
      Provider<HoldingViewModel> holdingViewModelProvider, Provider<Context> contextProvider) {
    this.module = module;
    this.holdingViewModelProvider = holdingViewModelProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public HoldingExpandableAdapter get() {
    // Both providers are queried again on each call, and this class keeps no adapter.
    return proxyProvideHoldingExpandableAdapter(module, holdingViewModelProvider.get(), contextProvider.get());
  }

  public static HoldingExpandableAdapter proxyProvideHoldingExpandableAdapter(HoldingFragmentModule instance,
      HoldingViewModel holdingViewModel, Context context) {
    // A null adapter from the module fails here with a NullPointerException and this message.
    return Preconditions.checkNotNull(instance.provideHoldingExpandableAdapter(holdingViewModel, context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
