/*
 * Obtains the DetailIndicesAdapter from the module's provideIndicesAdapter method, built from the
 * DetailIndicesViewModel and a Context.
 */
package com.solnonex.xts.view.marketsTab.indices.detailIndices;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DetailIndicesFragmentModule_ProvideIndicesAdapterFactory implements Factory<DetailIndicesAdapter> {
  @Override
  public DetailIndicesAdapter get() {
    throw new RuntimeException("Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Unlike the indices adapter factory, the view model comes first and the context second here.
   * Null is rejected.
   */
  public static DetailIndicesAdapter proxyProvideIndicesAdapter(DetailIndicesFragmentModule instance,
      DetailIndicesViewModel detailIndicesViewModel, Context context) {
    return Preconditions.checkNotNull(instance.provideIndicesAdapter(detailIndicesViewModel, context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
