/*
 * Supplies LiveOrderData instances for Dagger: the Context goes to the constructor, and the
 * network monitor and cache are written into fields afterwards using
 * LiveOrderData_MembersInjector.
 */
package com.solnonex.xts.data.live;

import android.content.Context;

import com.solnonex.xts.utils.network.NetworkMonitor;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.Cache;

public final class LiveOrderData_Factory implements Factory<LiveOrderData> {
  public final Provider<Context> contextProvider;

  public final Provider<NetworkMonitor> networkMonitorProvider;

  public final Provider<Cache> cacheProvider;

  public LiveOrderData_Factory(
      Provider<Context> contextProvider,
      Provider<NetworkMonitor> networkMonitorProvider,
      Provider<Cache> cacheProvider) {
    this.contextProvider = contextProvider;
    this.networkMonitorProvider = networkMonitorProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public LiveOrderData get() {
    // Every get() builds a separate instance, and during construction the networkMonitor and cache
    // fields have not been assigned yet.
    LiveOrderData instance = new LiveOrderData(contextProvider.get());
    LiveOrderData_MembersInjector.injectNetworkMonitor(instance, networkMonitorProvider.get());
    LiveOrderData_MembersInjector.injectCache(instance, cacheProvider.get());
    return instance;
  }

  /**
   * Wraps the providers without calling any of them; values are fetched in get().
   */
  public static LiveOrderData_Factory create(
      Provider<Context> contextProvider,
      Provider<NetworkMonitor> networkMonitorProvider,
      Provider<Cache> cacheProvider) {
    return new LiveOrderData_Factory(contextProvider, networkMonitorProvider, cacheProvider);
  }
}
