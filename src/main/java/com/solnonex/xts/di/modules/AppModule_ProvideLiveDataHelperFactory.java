/*
 * Builds a LiveDataHelper for dependency injection by resolving a LiveData from its provider and
 * passing it to AppModule.provideLiveDataHelper. Nothing is cached, so each get() call runs the
 * module method again.
 */
package com.solnonex.xts.di.modules;

import com.solnonex.xts.data.live.LiveData;
import com.solnonex.xts.data.live.LiveDataHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideLiveDataHelperFactory implements Factory<LiveDataHelper> {
  public final AppModule module;

  public final Provider<LiveData> liveDataProvider;

  public AppModule_ProvideLiveDataHelperFactory(AppModule module,
      Provider<LiveData> liveDataProvider) {
    this.module = module;
    this.liveDataProvider = liveDataProvider;
  }

  @Override
  public LiveDataHelper get() {
    return proxyProvideLiveDataHelper(module, liveDataProvider.get());
  }

  public static AppModule_ProvideLiveDataHelperFactory create(AppModule module,
      Provider<LiveData> liveDataProvider) {
    return new AppModule_ProvideLiveDataHelperFactory(module, liveDataProvider);
  }

  public static LiveDataHelper proxyProvideLiveDataHelper(AppModule instance,
      LiveData liveData) {
    // A null result from the module makes checkNotNull throw a NullPointerException with this
    // message, so null never reaches an injection site.
    return Preconditions.checkNotNull(instance.provideLiveDataHelper(liveData), "Cannot return null from a non-@Nullable @Provides method");
  }
}
