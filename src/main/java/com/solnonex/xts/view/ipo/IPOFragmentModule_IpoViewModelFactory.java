package com.solnonex.xts.view.ipo;

import com.solnonex.xts.data.DataManager;
import com.solnonex.xts.utils.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class IPOFragmentModule_IpoViewModelFactory implements Factory<IPOViewModel> {
  public static IPOViewModel proxyIpoViewModel(IPOFragmentModule instance, DataManager dataManager,
      SchedulerProvider schedulerProvider) {
    // A null IPOViewModel from the module throws here with the given message instead of being
    // injected.
    return Preconditions.checkNotNull(instance.ipoViewModel(dataManager, schedulerProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
