/*
 * Dagger factory that calls the AppPreferencesHelper constructor with a Context and a file name,
 * both taken fresh from the providers on every get(). This class holds no instance, so any reuse
 * of one helper happens outside it.
 */
package com.solnonex.xts.data.local.prefs;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new AppPreferencesHelper on every get() from the current Context and preference file
 * name.
 */
public final class AppPreferencesHelper_Factory implements Factory<AppPreferencesHelper> {
  public final Provider<Context> contextProvider;

  public final Provider<String> prefFileNameProvider;

  public AppPreferencesHelper_Factory(Provider<Context> contextProvider,
      Provider<String> prefFileNameProvider) {
    this.contextProvider = contextProvider;
    this.prefFileNameProvider = prefFileNameProvider;
  }

  @Override
  public AppPreferencesHelper get() {
    return new AppPreferencesHelper(contextProvider.get(), prefFileNameProvider.get());
  }

  /**
   * Only stores the two providers; nothing is built until get() is called.
   */
  public static AppPreferencesHelper_Factory create(Provider<Context> contextProvider,
      Provider<String> prefFileNameProvider) {
    return new AppPreferencesHelper_Factory(contextProvider, prefFileNameProvider);
  }
}
