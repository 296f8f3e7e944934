/*
 * Dagger factory for AppDatabase. It takes a String and a Context from two providers and passes
 * both to AppModule.provideAppDatabase. create and the static proxy let a component either hold
 * this factory or call the module method directly.
 */
package com.solnonex.xts.di.modules;

import android.content.Context;

import com.solnonex.xts.data.local.db.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies AppDatabase from AppModule.provideAppDatabase, asking its providers on every get().
 */
public final class AppModule_ProvideAppDatabaseFactory implements Factory<AppDatabase> {
  public final AppModule module;

  public final Provider<String> dbNameProvider;

  public final Provider<Context> contextProvider;

  public AppModule_ProvideAppDatabaseFactory(AppModule module, Provider<String> dbNameProvider,
      Provider<Context> contextProvider) {
    this.module = module;
    this.dbNameProvider = dbNameProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public AppDatabase get() {
    // The factory keeps no instance, so each get() asks both providers again and calls
    // provideAppDatabase again. The name is fetched first, matching the module method's parameter
    // order.
    return proxyProvideAppDatabase(module, dbNameProvider.get(), contextProvider.get());
  }

  public static AppModule_ProvideAppDatabaseFactory create(AppModule module,
      Provider<String> dbNameProvider, Provider<Context> contextProvider) {
    return new AppModule_ProvideAppDatabaseFactory(module, dbNameProvider, contextProvider);
  }

  public static AppDatabase proxyProvideAppDatabase(AppModule instance, String dbName,
      Context context) {
    // A null database from the module becomes an immediate NullPointerException carrying this
    // message, rather than a failure later wherever the database is used.
    return Preconditions.checkNotNull(instance.provideAppDatabase(dbName, context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
