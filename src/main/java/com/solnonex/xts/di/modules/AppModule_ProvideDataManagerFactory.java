/*
 * Dagger factory that exposes an AppDataManager as the DataManager type by passing it through
 * AppModule.provideDataManager. Code that depends on DataManager receives whatever that method
 * returns.
 */
package com.solnonex.xts.di.modules;

import com.solnonex.xts.data.AppDataManager;
import com.solnonex.xts.data.DataManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies DataManager from AppModule.provideDataManager, asking its provider on every get().
 */
public final class AppModule_ProvideDataManagerFactory implements Factory<DataManager> {
  public final AppModule module;

  public final Provider<AppDataManager> appDataManagerProvider;

  public AppModule_ProvideDataManagerFactory(AppModule module,
      Provider<AppDataManager> appDataManagerProvider) {
    this.module = module;
    this.appDataManagerProvider = appDataManagerProvider;
  }

  @Override
  public DataManager get() {
    // Every call fetches a fresh value from appDataManagerProvider. Whether that value is shared
    // depends on that provider, not on this factory.
    return proxyProvideDataManager(module, appDataManagerProvider.get());
  }

  public static AppModule_ProvideDataManagerFactory create(AppModule module,
      Provider<AppDataManager> appDataManagerProvider) {
    return new AppModule_ProvideDataManagerFactory(module, appDataManagerProvider);
  }

  public static DataManager proxyProvideDataManager(AppModule instance,
      AppDataManager appDataManager) {
    // If the module hands back null, this throws a NullPointerException with the message above.
    return Preconditions.checkNotNull(instance.provideDataManager(appDataManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
