/*
 * Dagger factory for the OkHttp Cache. It fetches the Application from its provider and passes it
 * to RemoteModule.provideHttpCache.
 */
package com.solnonex.xts.di.modules;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;

/**
 * Supplies Cache from RemoteModule.provideHttpCache, asking its provider on every get().
 */
public final class RemoteModule_ProvideHttpCacheFactory implements Factory<Cache> {
  public final RemoteModule module;

  public final Provider<Application> applicationProvider;

  public RemoteModule_ProvideHttpCacheFactory(RemoteModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Cache get() {
    // Each call fetches the Application again and calls provideHttpCache again, because this
    // factory stores no Cache.
    return proxyProvideHttpCache(module, applicationProvider.get());
  }

  public static RemoteModule_ProvideHttpCacheFactory create(RemoteModule module,
      Provider<Application> applicationProvider) {
    return new RemoteModule_ProvideHttpCacheFactory(module, applicationProvider);
  }

  public static Cache proxyProvideHttpCache(RemoteModule instance, Application application) {
    // A null Cache from the module throws a NullPointerException here, with this message, instead
    // of reaching the HTTP client.
    return Preconditions.checkNotNull(instance.provideHttpCache(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
