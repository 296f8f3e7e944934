/*
 * Builds LiveData objects for Dagger: get() constructs each one from the Context provider, then
 * sets its network monitor and cache fields through LiveData_MembersInjector.
 */
package com.solnonex.xts.data.live;

import android.content.Context;

import com.solnonex.xts.utils.network.NetworkMonitor;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.Cache;

public final class LiveData_Factory implements Factory<LiveData> {
  public final Provider<Context> contextProvider;

  public final Provider<NetworkMonitor> networkMonitorProvider;

  public final Provider<Cache> cacheProvider;

  public LiveData_Factory(
      Provider<Context> contextProvider,
      Provider<NetworkMonitor> networkMonitorProvider,
      Provider<Cache> cacheProvider) {
    this.contextProvider = contextProvider;
    this.networkMonitorProvider = networkMonitorProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public LiveData get() {
    // Each call makes a new instance, and the constructor receives only the Context, so
    // networkMonitor and cache are still unassigned while it runs.
    LiveData instance = new LiveData(contextProvider.get());
    LiveData_MembersInjector.injectNetworkMonitor(instance, networkMonitorProvider.get());
    LiveData_MembersInjector.injectCache(instance, cacheProvider.get());
    return instance;
  }

  /**
   * Only wraps the three providers; nothing is fetched from them until get() is called.
   */
  public static LiveData_Factory create(
      Provider<Context> contextProvider,
      Provider<NetworkMonitor> networkMonitorProvider,
      Provider<Cache> cacheProvider) {
    return new LiveData_Factory(contextProvider, networkMonitorProvider, cacheProvider);
  }
}
