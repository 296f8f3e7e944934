/*
 * Dagger factory for the SchedulerProvider that AppModule.provideSchedulerProvider builds. The
 * module is its only state.
 */
package com.solnonex.xts.di.modules;

import com.solnonex.xts.utils.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies SchedulerProvider from AppModule.provideSchedulerProvider, which takes no dependencies.
 */
public final class AppModule_ProvideSchedulerProviderFactory implements Factory<SchedulerProvider> {
  public final AppModule module;

  public AppModule_ProvideSchedulerProviderFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public SchedulerProvider get() {
    return proxyProvideSchedulerProvider(module);
  }

  public static SchedulerProvider proxyProvideSchedulerProvider(AppModule instance) {
    // A null SchedulerProvider from the module throws a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideSchedulerProvider(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
