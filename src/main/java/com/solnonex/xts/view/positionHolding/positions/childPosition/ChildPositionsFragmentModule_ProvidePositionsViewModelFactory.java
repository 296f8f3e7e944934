/*
 * Wraps a ChildPositionsViewModel into the ViewModelProvider.Factory for the child positions
 * screen by passing it to the module's providePositionsViewModel method. get requests the view
 * model first, then the static proxy calls the module and rejects a null factory.
 */
package com.solnonex.xts.view.positionHolding.positions.childPosition;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChildPositionsFragmentModule_ProvidePositionsViewModelFactory implements Factory<ViewModelProvider.Factory> {
  private final ChildPositionsFragmentModule module;
  private final Provider<ChildPositionsViewModel> positionsViewModelProvider;

  public ChildPositionsFragmentModule_ProvidePositionsViewModelFactory(ChildPositionsFragmentModule module,
      Provider<ChildPositionsViewModel> positionsViewModelProvider) {
    this.module = module;
    this.positionsViewModelProvider = positionsViewModelProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    // Each call hands the module whatever the view model provider returns at that moment.
    return proxyProvidePositionsViewModel(module, positionsViewModelProvider.get());
  }

  public static ViewModelProvider.Factory proxyProvidePositionsViewModel(ChildPositionsFragmentModule instance,
      ChildPositionsViewModel positionsViewModel) {
    // A null from the module raises a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.providePositionsViewModel(positionsViewModel),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
