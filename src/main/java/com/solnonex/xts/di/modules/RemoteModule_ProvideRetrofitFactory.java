/*
 * Builds the Retrofit client for injection from four inputs held as providers: a Gson, a
 * NetworkMonitor, an okhttp Cache and a Context. get() resolves all four and passes them through
 * the static proxy to RemoteModule.provideRetrofit, which throws a NullPointerException on a null
 * result. Nothing is cached here, so every get() calls the module method again.
 */
package com.solnonex.xts.di.modules;

import android.content.Context;

import com.google.gson.Gson;
import com.solnonex.xts.utils.network.NetworkMonitor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;

import retrofit2.Retrofit;

public final class RemoteModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  public final RemoteModule module;

  public final Provider<Gson> gsonProvider;

  public final Provider<NetworkMonitor> networkMonitorProvider;

  public final Provider<Cache> cacheProvider;

  public final Provider<Context> contextProvider;

  public RemoteModule_ProvideRetrofitFactory(RemoteModule module, Provider<Gson> gsonProvider,
      Provider<NetworkMonitor> networkMonitorProvider, Provider<Cache> cacheProvider,
      Provider<Context> contextProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
    this.networkMonitorProvider = networkMonitorProvider;
    this.cacheProvider = cacheProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public Retrofit get() {
    // Java evaluates arguments left to right, so the providers are resolved in the order Gson,
    // NetworkMonitor, Cache, Context before the module method runs. A provider that throws stops
    // the call before any later provider is touched.
    return proxyProvideRetrofit(module, gsonProvider.get(), networkMonitorProvider.get(), cacheProvider.get(), contextProvider.get());
  }

  public static RemoteModule_ProvideRetrofitFactory create(RemoteModule module,
      Provider<Gson> gsonProvider, Provider<NetworkMonitor> networkMonitorProvider,
      Provider<Cache> cacheProvider, Provider<Context> contextProvider) {
    return new RemoteModule_ProvideRetrofitFactory(module, gsonProvider, networkMonitorProvider, cacheProvider, contextProvider);
  }

  public static Retrofit proxyProvideRetrofit(RemoteModule instance, Gson gson,
      NetworkMonitor networkMonitor, Cache cache, Context context) {
    return Preconditions.checkNotNull(instance.provideRetrofit(gson, networkMonitor, cache, context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
