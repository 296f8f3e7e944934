/*
 * Assigns the networkMonitor and cache fields of an existing LiveData, either from stored
 * providers via injectMembers or directly through the static setters that LiveData_Factory calls
 * after construction.
 */
package com.solnonex.xts.data.live;

import com.solnonex.xts.utils.network.NetworkMonitor;

import dagger.MembersInjector;

import javax.inject.Provider;

import okhttp3.Cache;

public final class LiveData_MembersInjector implements MembersInjector<LiveData> {
  private final Provider<NetworkMonitor> networkMonitorProvider;

  private final Provider<Cache> cacheProvider;

  public LiveData_MembersInjector(
      Provider<NetworkMonitor> networkMonitorProvider, Provider<Cache> cacheProvider) {
    this.networkMonitorProvider = networkMonitorProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public void injectMembers(LiveData instance) {
    // Each call pulls a fresh value from both providers and overwrites whatever the fields held
    // before.
    injectNetworkMonitor(instance, networkMonitorProvider.get());
    injectCache(instance, cacheProvider.get());
  }

  public static void injectNetworkMonitor(LiveData instance, NetworkMonitor networkMonitor) {
    instance.networkMonitor = networkMonitor;
  }

  public static void injectCache(LiveData instance, Cache cache) {
    instance.cache = cache;
  }
}
