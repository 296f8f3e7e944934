/*
 * Supplies a ViewModelProvider.Factory built by the module's providePositionTabViewModel method
 * from a PositionTabViewModel. Each get pulls the view model from its provider and hands it, with
 * the held module, to the static proxy.
 */
package com.solnonex.xts.view.positionHolding.positions.positionTab;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PositionTabFragmentModule_ProvidePositionTabViewModelFactory implements Factory<ViewModelProvider.Factory> {
  private final PositionTabFragmentModule module;
  private final Provider<PositionTabViewModel> positionTabViewModelProvider;

  public PositionTabFragmentModule_ProvidePositionTabViewModelFactory(PositionTabFragmentModule module,
      Provider<PositionTabViewModel> positionTabViewModelProvider) {
    this.module = module;
    this.positionTabViewModelProvider = positionTabViewModelProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    return proxyProvidePositionTabViewModel(module, positionTabViewModelProvider.get());
  }

  public static ViewModelProvider.Factory proxyProvidePositionTabViewModel(PositionTabFragmentModule instance,
      PositionTabViewModel positionTabViewModel) {
    // A null factory from the module ends in an exception with this message rather than becoming a
    // null binding.
    return  Preconditions.checkNotNull(instance.providePositionTabViewModel(positionTabViewModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
