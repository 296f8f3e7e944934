/*
 * Dagger factory for the String that AppModule.providePreferenceName returns. The module instance
 * is its only state.
 */
package com.solnonex.xts.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies String from AppModule.providePreferenceName, which takes no dependencies.
 */
public final class AppModule_ProvidePreferenceNameFactory implements Factory<String> {
  public final AppModule module;

  public AppModule_ProvidePreferenceNameFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return proxyProvidePreferenceName(module);
  }

  public static AppModule_ProvidePreferenceNameFactory create(AppModule module) {
    return new AppModule_ProvidePreferenceNameFactory(module);
  }

  public static String proxyProvidePreferenceName(AppModule instance) {
    // A null name throws a NullPointerException, because the provides method is not marked
    // @Nullable.
    return Preconditions.checkNotNull(instance.providePreferenceName(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
