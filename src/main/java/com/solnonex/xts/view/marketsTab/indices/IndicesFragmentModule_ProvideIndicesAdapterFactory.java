/*
 * Obtains the IndicesAdapter from the module's provideIndicesAdapter method, which takes the
 * Context and the IndicesViewModel.
 */
package com.solnonex.xts.view.marketsTab.indices;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class IndicesFragmentModule_ProvideIndicesAdapterFactory implements Factory<IndicesAdapter> {
  @Override
  public IndicesAdapter get() {
    throw new RuntimeException("Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Arguments go to the module in the order context, then view model. A null adapter is rejected
   * with a NullPointerException.
   */
  public static IndicesAdapter proxyProvideIndicesAdapter(IndicesFragmentModule instance, Context context,
      IndicesViewModel indicesViewModel) {
    return Preconditions.checkNotNull(instance.provideIndicesAdapter(context, indicesViewModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
