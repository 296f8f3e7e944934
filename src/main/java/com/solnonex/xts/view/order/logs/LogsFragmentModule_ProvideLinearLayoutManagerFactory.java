/*
 * Supplies a LinearLayoutManager for Dagger by passing the LogsFragment from its provider to the
 * module's provideLinearLayoutManager method. Every get() repeats that call, and the static proxy
 * turns a null result into an exception.
 */
package com.solnonex.xts.view.order.logs;

import androidx.recyclerview.widget.LinearLayoutManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies LinearLayoutManager from LogsFragmentModule.provideLinearLayoutManager, asking its
 * provider on every get().
 */
public final class LogsFragmentModule_ProvideLinearLayoutManagerFactory implements Factory<LinearLayoutManager> {
  private final LogsFragmentModule module;

  private final Provider<LogsFragment> fragmentProvider;

  public LogsFragmentModule_ProvideLinearLayoutManagerFactory(LogsFragmentModule module,
      Provider<LogsFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public LinearLayoutManager get() {
    return proxyProvideLinearLayoutManager(module, fragmentProvider.get());
  }

  public static LinearLayoutManager proxyProvideLinearLayoutManager(LogsFragmentModule instance,
      LogsFragment fragment) {
    // A null result from the module throws a NullPointerException here instead of being returned.
    return Preconditions.checkNotNull(instance.provideLinearLayoutManager(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
