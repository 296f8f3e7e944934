/*
 * Dagger factory for the String that AppModule.provideDatabaseName returns. It holds only the
 * module instance.
 */
package com.solnonex.xts.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies String from AppModule.provideDatabaseName, which takes no dependencies.
 */
public final class AppModule_ProvideDatabaseNameFactory implements Factory<String> {
  public final AppModule module;

  public AppModule_ProvideDatabaseNameFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return proxyProvideDatabaseName(module);
  }

  public static AppModule_ProvideDatabaseNameFactory create(AppModule module) {
    return new AppModule_ProvideDatabaseNameFactory(module);
  }

  public static String proxyProvideDatabaseName(AppModule instance) {
    // A null name throws a NullPointerException here, since the method is not marked @Nullable.
    return Preconditions.checkNotNull(instance.provideDatabaseName(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
