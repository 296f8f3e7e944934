/*
 * Supplies a LogsViewModel. get() reads a DataManager and a SchedulerProvider from their
 * providers, and the static proxy calls the held LogsFragmentModule's logsViewModel method with
 * them. The result is returned once it is checked to be non-null.
 */
package com.solnonex.xts.view.order.logs;

import com.solnonex.xts.data.DataManager;
import com.solnonex.xts.utils.rx.SchedulerProvider;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LogsFragmentModule_LogsViewModelFactory implements Factory<LogsViewModel> {
  private final LogsFragmentModule module;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public LogsFragmentModule_LogsViewModelFactory(LogsFragmentModule module,
      Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public LogsViewModel get() {
    // Both providers are asked on every call; nothing is cached in this class.
    return proxyLogsViewModel(module, dataManagerProvider.get(), schedulerProvider.get());
  }

  public static LogsViewModel proxyLogsViewModel(LogsFragmentModule instance, DataManager dataManager,
      SchedulerProvider schedulerProvider) {
    // A null from logsViewModel raises a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.logsViewModel(dataManager, schedulerProvider), "Cannot return null from a non-@Nullable @Provides method");
  }

}
