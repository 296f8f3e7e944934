/*
 * Supplies a ViewModelProvider.Factory built by the module's provideNetPositionViewModel method
 * from a NetPositionViewModel. Each get pulls the view model from its provider and hands it, with
 * the held module, to the static proxy.
 */
package com.solnonex.xts.view.positionHolding.positions.netPosition;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetPositionFragmentModule_ProvideNetPositionViewModelFactory implements Factory<ViewModelProvider.Factory> {
  private final NetPositionFragmentModule module;
  private final Provider<NetPositionViewModel> netPositionViewModelProvider;

  public NetPositionFragmentModule_ProvideNetPositionViewModelFactory(NetPositionFragmentModule module,
      Provider<NetPositionViewModel> netPositionViewModelProvider) {
    this.module = module;
    this.netPositionViewModelProvider = netPositionViewModelProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    return proxyProvideNetPositionViewModel(module, netPositionViewModelProvider.get());
  }

  public static ViewModelProvider.Factory proxyProvideNetPositionViewModel(NetPositionFragmentModule instance,
      NetPositionViewModel netPositionViewModel) {
    // A null factory from the module ends in an exception with this message rather than becoming a
    // null binding.
    return  Preconditions.checkNotNull(instance.provideNetPositionViewModel(netPositionViewModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
