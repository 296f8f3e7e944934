/*
 * Turns a Retrofit instance into the RestApi service through RemoteModule.provideRemoteService.
 * get() takes the Retrofit from its provider and passes it to the static proxy. The proxy can also
 * be called directly with a ready Retrofit, and it rejects a null service with a
 * NullPointerException.
 */
package com.solnonex.xts.di.modules;

import com.solnonex.xts.data.remote.RestApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RemoteModule_ProvideRemoteServiceFactory implements Factory<RestApi> {
  public final RemoteModule module;

  public final Provider<Retrofit> retrofitProvider;

  public RemoteModule_ProvideRemoteServiceFactory(RemoteModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RestApi get() {
    // Each call asks the module for a service again; any reuse has to come from scoping applied
    // outside this class.
    return proxyProvideRemoteService(module, retrofitProvider.get());
  }

  public static RemoteModule_ProvideRemoteServiceFactory create(RemoteModule module,
      Provider<Retrofit> retrofitProvider) {
    return new RemoteModule_ProvideRemoteServiceFactory(module, retrofitProvider);
  }

  public static RestApi proxyProvideRemoteService(RemoteModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.provideRemoteService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
