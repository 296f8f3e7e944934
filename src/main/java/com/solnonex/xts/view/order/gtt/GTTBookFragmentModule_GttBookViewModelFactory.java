package com.solnonex.xts.view.order.gtt;

import com.solnonex.xts.data.DataManager;
import com.solnonex.xts.utils.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Builds the GTT book view model through the module; a null result fails at once.
 */
public final class GTTBookFragmentModule_GttBookViewModelFactory implements Factory<GTTBookViewModel> {
  public static GTTBookViewModel proxyGttBookViewModel(GTTBookFragmentModule instance,
      DataManager dataManager, SchedulerProvider schedulerProvider) {
    // Throws with this message if the module returns null, since the provider method is not marked
    // nullable.
    return Preconditions.checkNotNull(
        instance.gttBookViewModel(dataManager, schedulerProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
