/*
 * Turns the module's view model method into a Dagger Factory. get() draws a DataManager and a
 * SchedulerProvider from their providers and passes them, with the module held since construction,
 * to the static proxy. The proxy calls the module method and throws when that method returns null.
 */
package com.solnonex.xts.view.login.selectedQue;

import com.solnonex.xts.data.DataManager;
import com.solnonex.xts.utils.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies SelectedQueViewModel from SelectedQueFragmentModule.selectedQueViewModel, asking its
 * providers on every get().
 */
public final class SelectedQueFragmentModule_SelectedQueViewModelFactory implements Factory<SelectedQueViewModel> {
  private final SelectedQueFragmentModule module;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProviderProvider;

  public SelectedQueFragmentModule_SelectedQueViewModelFactory(SelectedQueFragmentModule module,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProviderProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
  }

  @Override
  public SelectedQueViewModel get() {
    // Both providers are asked on every call; whether that gives new instances depends on how they
    // are bound.
    return proxySelectedQueViewModel(module, dataManagerProvider.get(),
        schedulerProviderProvider.get());
  }

  public static SelectedQueViewModel proxySelectedQueViewModel(SelectedQueFragmentModule instance,
      DataManager dataManager, SchedulerProvider schedulerProvider) {
    return Preconditions.checkNotNull(instance.selectedQueViewModel(dataManager, schedulerProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
