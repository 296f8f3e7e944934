/*
 * Wraps IndicesFragmentModule's indicesViewModel method: given the module, a DataManager and a
 * SchedulerProvider, it returns the IndicesViewModel the module builds and refuses a null one.
 */
package com.solnonex.xts.view.marketsTab.indices;

import com.solnonex.xts.data.DataManager;
import com.solnonex.xts.utils.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class IndicesFragmentModule_IndicesViewModelFactory implements Factory<IndicesViewModel> {
  @Override
  public IndicesViewModel get() {
    throw new RuntimeException("Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * A null result from the module throws a NullPointerException with the shown message rather than
   * returning null to the caller.
   */
  public static IndicesViewModel proxyIndicesViewModel(IndicesFragmentModule instance, DataManager dataManager,
      SchedulerProvider schedulerProvider) {
    return Preconditions.checkNotNull(instance.indicesViewModel(dataManager, schedulerProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
