/*
 * Dagger factory that asks its provider for an APIServices and passes it to
 * AppModule.provideApiHelper. The factory caches no result. create builds the factory, and the
 * static proxy lets a component call the module method directly.
 */
package com.solnonex.xts.di.modules;

import com.solnonex.xts.data.remote.APIServices;
import com.solnonex.xts.data.remote.ApiHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies ApiHelper from AppModule.provideApiHelper, asking its provider on every get().
 */
public final class AppModule_ProvideApiHelperFactory implements Factory<ApiHelper> {
  public final AppModule module;

  public final Provider<APIServices> appApiHelperProvider;

  public AppModule_ProvideApiHelperFactory(AppModule module,
      Provider<APIServices> appApiHelperProvider) {
    this.module = module;
    this.appApiHelperProvider = appApiHelperProvider;
  }

  @Override
  public ApiHelper get() {
    return proxyProvideApiHelper(module, appApiHelperProvider.get());
  }

  public static AppModule_ProvideApiHelperFactory create(AppModule module,
      Provider<APIServices> appApiHelperProvider) {
    return new AppModule_ProvideApiHelperFactory(module, appApiHelperProvider);
  }

  public static ApiHelper proxyProvideApiHelper(AppModule instance, APIServices appApiHelper) {
    // checkNotNull throws a NullPointerException with this message if the module returns null,
    // because the provides method is not marked @Nullable.
    return Preconditions.checkNotNull(instance.provideApiHelper(appApiHelper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
