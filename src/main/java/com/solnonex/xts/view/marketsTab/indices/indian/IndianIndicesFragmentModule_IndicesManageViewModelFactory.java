/*
 * Wraps IndianIndicesFragmentModule's indicesManageViewModel method, which builds an
 * IndianIndicesViewModel from a DataManager and a SchedulerProvider, and returns it only if it is
 * non-null.
 */
package com.solnonex.xts.view.marketsTab.indices.indian;

import com.solnonex.xts.data.DataManager;
import com.solnonex.xts.utils.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class IndianIndicesFragmentModule_IndicesManageViewModelFactory implements Factory<IndianIndicesViewModel> {
  @Override
  public IndianIndicesViewModel get() {
    throw new RuntimeException("Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * The method and parameter names say manage while the type is IndianIndicesViewModel. A null
   * result throws a NullPointerException.
   */
  public static IndianIndicesViewModel proxyIndicesManageViewModel(IndianIndicesFragmentModule instance,
      DataManager dataManager, SchedulerProvider schedulerProvider) {
    return Preconditions.checkNotNull(instance.indicesManageViewModel(dataManager, schedulerProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
