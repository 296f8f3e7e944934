/*
 * Builds an IndexAlertViewModel on demand. Each get() takes a DataManager and a SchedulerProvider
 * from their providers and passes them to IndexAlertFragmentModule.payInViewModel. The static
 * proxyPayInViewModel makes the same call for callers that already hold both dependencies.
 */
package com.solnonex.xts.view.alert.indexAlert;

import com.solnonex.xts.data.DataManager;
import com.solnonex.xts.utils.rx.SchedulerProvider;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class IndexAlertFragmentModule_PayInViewModelFactory implements Factory<IndexAlertViewModel> {
  private final IndexAlertFragmentModule instance;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public IndexAlertFragmentModule_PayInViewModelFactory(IndexAlertFragmentModule instance,
      Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider) {
    this.instance = instance;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public IndexAlertViewModel get() {
    return proxyPayInViewModel(instance, dataManagerProvider.get(), schedulerProvider.get());
  }

  public static IndexAlertViewModel proxyPayInViewModel(IndexAlertFragmentModule instance,
      DataManager dataManager, SchedulerProvider schedulerProvider) {
    // A null return from payInViewModel becomes a NullPointerException with this message, rather
    // than being handed to the fragment.
    return Preconditions.checkNotNull(instance.payInViewModel(dataManager, schedulerProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
