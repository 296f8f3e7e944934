/*
 * Turns a DetailIndicesViewModel into a ViewModelProvider.Factory through the module's
 * provideIndicesViewModel method.
 */
package com.solnonex.xts.view.marketsTab.indices.detailIndices;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DetailIndicesFragmentModule_ProvideIndicesViewModelFactory implements Factory<ViewModelProvider.Factory> {
  @Override
  public ViewModelProvider.Factory get() {
    throw new RuntimeException("Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * A null factory from the module leads to a NullPointerException here rather than reaching the
   * fragment.
   */
  public static ViewModelProvider.Factory proxyProvideIndicesViewModel(DetailIndicesFragmentModule instance,
      DetailIndicesViewModel indicesViewModel) {
    return Preconditions.checkNotNull(instance.provideIndicesViewModel(indicesViewModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
