/*
 * Produces the ViewModelProvider.Factory for the position-holding tab. It passes the view model
 * from its provider to the module's providePositionHoldingTabViewModel method. get requests the
 * view model first, so building the factory always triggers resolution of the view model binding.
 * The static proxy calls the module and rejects a null result.
 */
package com.solnonex.xts.view.positionHolding;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PositionHoldingTabFragmentModule_ProvidePositionHoldingTabViewModelFactory implements Factory<ViewModelProvider.Factory> {
  private final PositionHoldingTabFragmentModule module;
  private final Provider<PositionHoldingTabViewModel> positionHoldingTabViewModelProvider;

  public PositionHoldingTabFragmentModule_ProvidePositionHoldingTabViewModelFactory(PositionHoldingTabFragmentModule module,
      Provider<PositionHoldingTabViewModel> positionHoldingTabViewModelProvider) {
    this.module = module;
    this.positionHoldingTabViewModelProvider = positionHoldingTabViewModelProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    // The view model provider is consulted on every call, and no factory is kept in this class.
    return proxyProvidePositionHoldingTabViewModel(module, positionHoldingTabViewModelProvider.get());
  }

  public static ViewModelProvider.Factory proxyProvidePositionHoldingTabViewModel(PositionHoldingTabFragmentModule instance,
      PositionHoldingTabViewModel positionHoldingTabViewModel) {
    // A null from the module becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.providePositionHoldingTabViewModel(positionHoldingTabViewModel),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
