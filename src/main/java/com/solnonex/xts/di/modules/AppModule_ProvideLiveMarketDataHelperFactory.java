/*
 * Supplies LiveMarketDataHelper instances to the injection graph. get() pulls a LiveMarketData
 * from the provider held since construction and passes it to the static proxy, which calls
 * AppModule.provideLiveMarketDataHelper. The same module instance serves every call, while the
 * input is fetched anew each time.
 */
package com.solnonex.xts.di.modules;

import com.solnonex.xts.data.live.LiveMarketData;
import com.solnonex.xts.data.live.LiveMarketDataHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideLiveMarketDataHelperFactory implements Factory<LiveMarketDataHelper> {
  public final AppModule module;

  public final Provider<LiveMarketData> liveMarketDataProvider;

  public AppModule_ProvideLiveMarketDataHelperFactory(AppModule module,
      Provider<LiveMarketData> liveMarketDataProvider) {
    this.module = module;
    this.liveMarketDataProvider = liveMarketDataProvider;
  }

  @Override
  public LiveMarketDataHelper get() {
    // The provider is resolved here at get() time rather than in the constructor, so whether the
    // same LiveMarketData comes back is up to that provider.
    return proxyProvideLiveMarketDataHelper(module, liveMarketDataProvider.get());
  }

  public static AppModule_ProvideLiveMarketDataHelperFactory create(AppModule module,
      Provider<LiveMarketData> liveMarketDataProvider) {
    return new AppModule_ProvideLiveMarketDataHelperFactory(module, liveMarketDataProvider);
  }

  public static LiveMarketDataHelper proxyProvideLiveMarketDataHelper(AppModule instance,
      LiveMarketData liveMarketData) {
    return Preconditions.checkNotNull(instance.provideLiveMarketDataHelper(liveMarketData), "Cannot return null from a non-@Nullable @Provides method");
  }
}
