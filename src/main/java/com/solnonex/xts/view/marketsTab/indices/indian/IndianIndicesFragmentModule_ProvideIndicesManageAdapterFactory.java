/*
 * Obtains the IndianIndicesAdapter from the module's provideIndicesManageAdapter method, using a
 * Context and the IndianIndicesViewModel.
 */
package com.solnonex.xts.view.marketsTab.indices.indian;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class IndianIndicesFragmentModule_ProvideIndicesManageAdapterFactory implements Factory<IndianIndicesAdapter> {
  @Override
  public IndianIndicesAdapter get() {
    throw new RuntimeException("Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Context comes first, then the view model. If the module returns null,
   * Preconditions.checkNotNull stops with a NullPointerException.
   */
  public static IndianIndicesAdapter proxyProvideIndicesManageAdapter(IndianIndicesFragmentModule instance,
      Context context, IndianIndicesViewModel indicesManageViewModel) {
    return Preconditions.checkNotNull(instance.provideIndicesManageAdapter(context, indicesManageViewModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
