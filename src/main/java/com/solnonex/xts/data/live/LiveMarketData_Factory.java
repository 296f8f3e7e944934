/*
 * Creates LiveMarketData objects for Dagger by passing the provided Context to the constructor,
 * then filling the networkMonitor and cache fields through LiveMarketData_MembersInjector's static
 * setters.
 */
package com.solnonex.xts.data.live;

import android.content.Context;

import com.solnonex.xts.utils.network.NetworkMonitor;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.Cache;

public final class LiveMarketData_Factory implements Factory<LiveMarketData> {
  public final Provider<Context> contextProvider;

  public final Provider<NetworkMonitor> networkMonitorProvider;

  public final Provider<Cache> cacheProvider;

  public LiveMarketData_Factory(
      Provider<Context> contextProvider,
      Provider<NetworkMonitor> networkMonitorProvider,
      Provider<Cache> cacheProvider) {
    this.contextProvider = contextProvider;
    this.networkMonitorProvider = networkMonitorProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public LiveMarketData get() {
    // A new object per call; its constructor cannot rely on networkMonitor or cache, because they
    // are set only on the next two lines.
    LiveMarketData instance = new LiveMarketData(contextProvider.get());
    LiveMarketData_MembersInjector.injectNetworkMonitor(instance, networkMonitorProvider.get());
    LiveMarketData_MembersInjector.injectCache(instance, cacheProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; no dependency is requested until get().
   */
  public static LiveMarketData_Factory create(
      Provider<Context> contextProvider,
      Provider<NetworkMonitor> networkMonitorProvider,
      Provider<Cache> cacheProvider) {
    return new LiveMarketData_Factory(contextProvider, networkMonitorProvider, cacheProvider);
  }
}
