/*
 * Supplies NetPositionExpandableAdapter instances to Dagger through the module's
 * provideNetPositionExpandableAdapter method. Each get pulls a NetPositionViewModel and then a
 * Context from their providers. The static proxy passes both, with the module, to that method and
 * refuses a null result.
 */
package com.solnonex.xts.view.positionHolding.positions.netPosition;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetPositionFragmentModule_ProvideNetPositionExpandableAdapterFactory implements Factory<NetPositionExpandableAdapter> {
  private final NetPositionFragmentModule module;
  /**
   * This provider is asked on every get, so the adapter gets whatever view model it yields at that
   * moment. That may not be the instance injected into the fragment unless the binding is scoped.
   */
  private final Provider<NetPositionViewModel> netPositionViewModelProvider;
  private final Provider<Context> contextProvider;

  public NetPositionFragmentModule_ProvideNetPositionExpandableAdapterFactory(NetPositionFragmentModule module,
      Provider<NetPositionViewModel> netPositionViewModelProvider,
      Provider<Context> contextProvider) {
    this.module = module;
    this.netPositionViewModelProvider = netPositionViewModelProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public NetPositionExpandableAdapter get() {
    return proxyProvideNetPositionExpandableAdapter(module, netPositionViewModelProvider.get(),
        contextProvider.get());
  }

  public static NetPositionExpandableAdapter proxyProvideNetPositionExpandableAdapter(NetPositionFragmentModule instance,
      NetPositionViewModel netPositionViewModel, Context context) {
    return  Preconditions.checkNotNull(instance.provideNetPositionExpandableAdapter(netPositionViewModel, context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
