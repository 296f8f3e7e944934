/*
 * Supplies a LogsAdapter. get() obtains a Context and a LogsViewModel from their providers, and
 * the static proxy passes them to the module's provideLogsAdapter method, throwing if the result
 * is null.
 */
package com.solnonex.xts.view.order.logs;

import android.content.Context;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LogsFragmentModule_ProvideLogsAdapterFactory implements Factory<LogsAdapter> {
  private final LogsFragmentModule module;

  private final Provider<Context> contextProvider;

  private final Provider<LogsViewModel> logsViewModelProvider;

  public LogsFragmentModule_ProvideLogsAdapterFactory(LogsFragmentModule module,
      Provider<Context> contextProvider, Provider<LogsViewModel> logsViewModelProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.logsViewModelProvider = logsViewModelProvider;
  }

  @Override
  public LogsAdapter get() {
    // The adapter receives the LogsViewModel that this provider returns at the moment of the call.
    return proxyProvideLogsAdapter(module, contextProvider.get(), logsViewModelProvider.get());
  }

  public static LogsAdapter proxyProvideLogsAdapter(LogsFragmentModule instance,
      Context context, LogsViewModel logsViewModel) {
    // checkNotNull throws rather than return a null adapter.
    return Preconditions.checkNotNull(instance.provideLogsAdapter(context, logsViewModel), "Cannot return null from a non-@Nullable @Provides method");
  }

}
