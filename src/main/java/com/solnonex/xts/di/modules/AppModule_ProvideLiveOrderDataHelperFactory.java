/*
 * Produces a LiveOrderHelper from a LiveOrderData for injection. create() or the constructor
 * stores the AppModule and the provider. get() resolves the provider and defers to
 * proxyProvideLiveOrderDataHelper, which calls the module's provideLiveOrderDataHelper.
 */
package com.solnonex.xts.di.modules;

import com.solnonex.xts.data.live.LiveOrderData;
import com.solnonex.xts.data.live.LiveOrderHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideLiveOrderDataHelperFactory implements Factory<LiveOrderHelper> {
  public final AppModule module;

  public final Provider<LiveOrderData> liveOrderDataProvider;

  public AppModule_ProvideLiveOrderDataHelperFactory(AppModule module,
      Provider<LiveOrderData> liveOrderDataProvider) {
    this.module = module;
    this.liveOrderDataProvider = liveOrderDataProvider;
  }

  @Override
  public LiveOrderHelper get() {
    return proxyProvideLiveOrderDataHelper(module, liveOrderDataProvider.get());
  }

  public static AppModule_ProvideLiveOrderDataHelperFactory create(AppModule module,
      Provider<LiveOrderData> liveOrderDataProvider) {
    return new AppModule_ProvideLiveOrderDataHelperFactory(module, liveOrderDataProvider);
  }

  public static LiveOrderHelper proxyProvideLiveOrderDataHelper(AppModule instance,
      LiveOrderData liveOrderData) {
    // checkNotNull passes a non-null helper straight through and throws a NullPointerException
    // with this message if the module returned null.
    return Preconditions.checkNotNull(instance.provideLiveOrderDataHelper(liveOrderData), "Cannot return null from a non-@Nullable @Provides method");
  }
}
