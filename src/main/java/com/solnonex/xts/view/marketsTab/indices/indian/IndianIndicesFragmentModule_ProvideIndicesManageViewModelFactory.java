/*
 * Turns an IndianIndicesViewModel into a ViewModelProvider.Factory through the module's
 * provideIndicesManageViewModel method.
 */
package com.solnonex.xts.view.marketsTab.indices.indian;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class IndianIndicesFragmentModule_ProvideIndicesManageViewModelFactory implements Factory<ViewModelProvider.Factory> {
  @Override
  public ViewModelProvider.Factory get() {
    throw new RuntimeException("Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * The factory is null-checked before return, so a null from the module fails at this call.
   */
  public static ViewModelProvider.Factory proxyProvideIndicesManageViewModel(
      IndianIndicesFragmentModule instance, IndianIndicesViewModel indicesManageViewModel) {
    return Preconditions.checkNotNull(instance.provideIndicesManageViewModel(indicesManageViewModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
