package com.solnonex.xts.view.ladder;

import com.solnonex.xts.data.DataManager;
import com.solnonex.xts.utils.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LadderFragmentModule_LadderViewModelFactory implements Factory<LadderViewModel> {
  public static LadderViewModel proxyLadderViewModel(LadderFragmentModule instance,
      DataManager dataManager, SchedulerProvider schedulerProvider) {
    // Throws with this message if the module returns null for the ladder view model.
    return Preconditions.checkNotNull(instance.ladderViewModel(dataManager, schedulerProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
