/*
 * Wraps DetailIndicesFragmentModule's indicesViewModel method, which builds a
 * DetailIndicesViewModel from a DataManager and a SchedulerProvider; the result is checked for
 * null before it is returned.
 */
package com.solnonex.xts.view.marketsTab.indices.detailIndices;

import com.solnonex.xts.data.DataManager;
import com.solnonex.xts.utils.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DetailIndicesFragmentModule_IndicesViewModelFactory implements Factory<DetailIndicesViewModel> {
  @Override
  public DetailIndicesViewModel get() {
    throw new RuntimeException("Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * If the module returns null, Preconditions.checkNotNull throws a NullPointerException with the
   * given message.
   */
  public static DetailIndicesViewModel proxyIndicesViewModel(DetailIndicesFragmentModule instance,
      DataManager dataManager, SchedulerProvider schedulerProvider) {
    return Preconditions.checkNotNull(instance.indicesViewModel(dataManager, schedulerProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
