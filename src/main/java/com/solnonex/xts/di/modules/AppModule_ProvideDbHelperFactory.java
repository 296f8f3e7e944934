/*
 * Dagger factory that takes an AppDbHelper from its provider and returns it as a DbHelper through
 * AppModule.provideDbHelper. The static methods let a component create the factory or call the
 * module directly.
 */
package com.solnonex.xts.di.modules;

import com.solnonex.xts.data.local.db.AppDbHelper;
import com.solnonex.xts.data.local.db.DbHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies DbHelper from AppModule.provideDbHelper, asking its provider on every get().
 */
public final class AppModule_ProvideDbHelperFactory implements Factory<DbHelper> {
  public final AppModule module;

  public final Provider<AppDbHelper> appDbHelperProvider;

  public AppModule_ProvideDbHelperFactory(AppModule module,
      Provider<AppDbHelper> appDbHelperProvider) {
    this.module = module;
    this.appDbHelperProvider = appDbHelperProvider;
  }

  @Override
  public DbHelper get() {
    // No instance is kept, so each call repeats the provider lookup and the module call.
    return proxyProvideDbHelper(module, appDbHelperProvider.get());
  }

  public static AppModule_ProvideDbHelperFactory create(AppModule module,
      Provider<AppDbHelper> appDbHelperProvider) {
    return new AppModule_ProvideDbHelperFactory(module, appDbHelperProvider);
  }

  public static DbHelper proxyProvideDbHelper(AppModule instance, AppDbHelper appDbHelper) {
    // A null result from provideDbHelper throws a NullPointerException with this message instead
    // of being passed on.
    return Preconditions.checkNotNull(instance.provideDbHelper(appDbHelper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
