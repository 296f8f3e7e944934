/*
 * Builds a LadderViewModel for Dagger. Each get call resolves a DataManager and a
 * SchedulerProvider from the stored providers. It passes them, with the held module, to the static
 * proxy, which calls the module's ladderViewModel.
 */
package com.solnonex.xts.view.ladder;

import com.solnonex.xts.data.DataManager;
import com.solnonex.xts.utils.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LadderFragmentModule_LadderViewModelFactory implements Factory<LadderViewModel> {
  private final LadderFragmentModule module;
  private final Provider<DataManager> dataManagerProvider;
  private final Provider<SchedulerProvider> schedulerProviderProvider;

  public LadderFragmentModule_LadderViewModelFactory(LadderFragmentModule module,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProviderProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
  }

  @Override
  public LadderViewModel get() {
    return proxyLadderViewModel(module, dataManagerProvider.get(), schedulerProviderProvider.get());
  }

  public static LadderViewModel proxyLadderViewModel(LadderFragmentModule instance,
      DataManager dataManager, SchedulerProvider schedulerProvider) {
    // If ladderViewModel returns null, Preconditions.checkNotNull throws NullPointerException
    // carrying this message, so no null view model reaches the adapter factory or the fragment.
    return Preconditions.checkNotNull(instance.ladderViewModel(dataManager, schedulerProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
