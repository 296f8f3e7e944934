package com.solnonex.xts.view.impLinks;

import com.solnonex.xts.data.DataManager;
import com.solnonex.xts.utils.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ImpLinksFragmentModule_ImpLinksViewModelFactory implements Factory<ImpLinksViewModel> {
  public static ImpLinksViewModel proxyImpLinksViewModel(ImpLinksFragmentModule instance,
      DataManager dataManager, SchedulerProvider schedulerProvider) {
    // Throws with this message if the module returns null, so ImpLinksFragment never receives a
    // null view model.
    return Preconditions.checkNotNull(instance.impLinksViewModel(dataManager, schedulerProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
