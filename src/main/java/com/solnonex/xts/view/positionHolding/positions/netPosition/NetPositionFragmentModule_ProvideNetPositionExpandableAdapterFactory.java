package com.solnonex.xts.view.positionHolding.positions.netPosition;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetPositionFragmentModule_ProvideNetPositionExpandableAdapterFactory implements Factory<NetPositionExpandableAdapter> {
  public static NetPositionExpandableAdapter proxyProvideNetPositionExpandableAdapter(NetPositionFragmentModule instance,
      NetPositionViewModel netPositionViewModel, Context context) {
    // Fails fast with NullPointerException if the module returns no adapter; the view model and
    // context are passed to it unchanged.
    return  Preconditions.checkNotNull(instance.provideNetPositionExpandableAdapter(netPositionViewModel, context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
