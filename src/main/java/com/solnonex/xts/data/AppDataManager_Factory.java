/*
 * Builds AppDataManager objects from seven injected Providers, under Dagger's Factory contract.
 * The constructor or the static create method stores the providers. Each get call then asks every
 * provider for a value and passes the seven results to a new AppDataManager. They go in this
 * order: context, database, preferences, API, live data, live market data and live order.
 */
package com.solnonex.xts.data;

import android.content.Context;

import com.solnonex.xts.data.live.LiveDataHelper;
import com.solnonex.xts.data.live.LiveMarketDataHelper;
import com.solnonex.xts.data.live.LiveOrderHelper;
import com.solnonex.xts.data.local.db.DbHelper;
import com.solnonex.xts.data.local.prefs.PreferencesHelper;
import com.solnonex.xts.data.remote.ApiHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppDataManager_Factory implements Factory<AppDataManager> {
  /**
   * These fields are public and final: set once at construction, readable from outside, and never
   * reassigned.
   */
  public final Provider<Context> mContextProvider;

  public final Provider<DbHelper> mDbHelperProvider;

  public final Provider<PreferencesHelper> mPreferencesHelperProvider;

  public final Provider<ApiHelper> mApiHelperProvider;

  public final Provider<LiveDataHelper> liveDataHelperProvider;

  public final Provider<LiveMarketDataHelper> liveMarketDataHelperProvider;

  public final Provider<LiveOrderHelper> liveOrderHelperProvider;

  public AppDataManager_Factory(Provider<Context> mContextProvider,
      Provider<DbHelper> mDbHelperProvider,
      Provider<PreferencesHelper> mPreferencesHelperProvider,
      Provider<ApiHelper> mApiHelperProvider,
      Provider<LiveDataHelper> liveDataHelperProvider,
      Provider<LiveMarketDataHelper> liveMarketDataHelperProvider,
      Provider<LiveOrderHelper> liveOrderHelperProvider) {
    this.mContextProvider = mContextProvider;
    this.mDbHelperProvider = mDbHelperProvider;
    this.mPreferencesHelperProvider = mPreferencesHelperProvider;
    this.mApiHelperProvider = mApiHelperProvider;
    this.liveDataHelperProvider = liveDataHelperProvider;
    this.liveMarketDataHelperProvider = liveMarketDataHelperProvider;
    this.liveOrderHelperProvider = liveOrderHelperProvider;
  }

  /**
   * Each call builds a new AppDataManager and calls get on all seven providers left to right in
   * argument order. Whether the helpers are shared between calls depends only on what those
   * providers return.
   */
  @Override
  public AppDataManager get() {
    return new AppDataManager(mContextProvider.get(), mDbHelperProvider.get(), mPreferencesHelperProvider.get(), mApiHelperProvider.get(), liveDataHelperProvider.get(), liveMarketDataHelperProvider.get(), liveOrderHelperProvider.get());
  }

  public static AppDataManager_Factory create(Provider<Context> mContextProvider,
      Provider<DbHelper> mDbHelperProvider,
      Provider<PreferencesHelper> mPreferencesHelperProvider,
      Provider<ApiHelper> mApiHelperProvider,
      Provider<LiveDataHelper> liveDataHelperProvider,
      Provider<LiveMarketDataHelper> liveMarketDataHelperProvider,
      Provider<LiveOrderHelper> liveOrderHelperProvider) {
    // Does the same as the constructor with the same parameter order; nothing is checked or
    // cached.
    return new AppDataManager_Factory(mContextProvider, mDbHelperProvider, mPreferencesHelperProvider, mApiHelperProvider, liveDataHelperProvider, liveMarketDataHelperProvider, liveOrderHelperProvider);
  }
}
