/*
 * Writes networkMonitor and cache into an existing LiveOrderData, either both at once from stored
 * providers in injectMembers or one at a time through the static setters LiveOrderData_Factory
 * uses.
 */
package com.solnonex.xts.data.live;

import com.solnonex.xts.utils.network.NetworkMonitor;

import dagger.MembersInjector;

import javax.inject.Provider;

import okhttp3.Cache;

public final class LiveOrderData_MembersInjector implements MembersInjector<LiveOrderData> {
  private final Provider<NetworkMonitor> networkMonitorProvider;

  private final Provider<Cache> cacheProvider;

  public LiveOrderData_MembersInjector(
      Provider<NetworkMonitor> networkMonitorProvider, Provider<Cache> cacheProvider) {
    this.networkMonitorProvider = networkMonitorProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public void injectMembers(LiveOrderData instance) {
    // Both providers are asked again on every call, so injecting the same object twice overwrites
    // its fields with the latest values.
    injectNetworkMonitor(instance, networkMonitorProvider.get());
    injectCache(instance, cacheProvider.get());
  }

  public static void injectNetworkMonitor(
      LiveOrderData instance, NetworkMonitor networkMonitor) {
    instance.networkMonitor = networkMonitor;
  }

  public static void injectCache(LiveOrderData instance, Cache cache) {
    instance.cache = cache;
  }
}
