/*
 * Turns a LogsViewModel into an androidx ViewModelProvider.Factory. get() fetches the view model
 * from its provider, and the static proxy passes it to the module's provideLogsViewModel method.
 */
package com.solnonex.xts.view.order.logs;

import androidx.lifecycle.ViewModelProvider;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * The result is the factory type that LogsFragment's mViewModelFactory field takes.
 */
public final class LogsFragmentModule_ProvideLogsViewModelFactory implements Factory<ViewModelProvider.Factory> {
  private final LogsFragmentModule module;

  private final Provider<LogsViewModel> logsViewModelProvider;

  public LogsFragmentModule_ProvideLogsViewModelFactory(LogsFragmentModule module,
      Provider<LogsViewModel> logsViewModelProvider) {
    this.module = module;
    this.logsViewModelProvider = logsViewModelProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    return proxyProvideLogsViewModel(module, logsViewModelProvider.get());
  }

  public static ViewModelProvider.Factory proxyProvideLogsViewModel(LogsFragmentModule instance,
      LogsViewModel logsViewModel) {
    // Throws a NullPointerException if the module method returns null.
    return Preconditions.checkNotNull(instance.provideLogsViewModel(logsViewModel), "Cannot return null from a non-@Nullable @Provides method");
  }

}
