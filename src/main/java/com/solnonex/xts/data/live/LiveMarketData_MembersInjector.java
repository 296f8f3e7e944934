/*
 * Fills the networkMonitor and cache fields of a LiveMarketData that already exists. injectMembers
 * uses the held providers, and LiveMarketData_Factory uses the static setters.
 */
package com.solnonex.xts.data.live;

import com.solnonex.xts.utils.network.NetworkMonitor;

import dagger.MembersInjector;

import javax.inject.Provider;

import okhttp3.Cache;

public final class LiveMarketData_MembersInjector implements MembersInjector<LiveMarketData> {
  private final Provider<NetworkMonitor> networkMonitorProvider;

  private final Provider<Cache> cacheProvider;

  public LiveMarketData_MembersInjector(
      Provider<NetworkMonitor> networkMonitorProvider, Provider<Cache> cacheProvider) {
    this.networkMonitorProvider = networkMonitorProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public void injectMembers(LiveMarketData instance) {
    // The network monitor is assigned before the cache; both values come from new provider calls
    // and replace any previous field contents.
    injectNetworkMonitor(instance, networkMonitorProvider.get());
    injectCache(instance, cacheProvider.get());
  }

  public static void injectNetworkMonitor(
      LiveMarketData instance, NetworkMonitor networkMonitor) {
    instance.networkMonitor = networkMonitor;
  }

  public static void injectCache(LiveMarketData instance, Cache cache) {
    instance.cache = cache;
  }
}
