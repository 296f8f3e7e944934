/*
 * Dagger factory that takes an AppPreferencesHelper from its provider and returns it, through
 * AppModule.providePreferencesHelper, as the PreferencesHelper interface. create builds the
 * factory, and the static proxy lets a component call the module method without one.
 */
package com.solnonex.xts.di.modules;

import com.solnonex.xts.data.local.prefs.AppPreferencesHelper;
import com.solnonex.xts.data.local.prefs.PreferencesHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies PreferencesHelper from AppModule.providePreferencesHelper, asking its provider on every
 * get().
 */
public final class AppModule_ProvidePreferencesHelperFactory implements Factory<PreferencesHelper> {
  public final AppModule module;

  public final Provider<AppPreferencesHelper> appPreferencesHelperProvider;

  public AppModule_ProvidePreferencesHelperFactory(AppModule module,
      Provider<AppPreferencesHelper> appPreferencesHelperProvider) {
    this.module = module;
    this.appPreferencesHelperProvider = appPreferencesHelperProvider;
  }

  @Override
  public PreferencesHelper get() {
    // The factory keeps no result of its own. Each call asks the provider again and passes the
    // answer through the module once more.
    return proxyProvidePreferencesHelper(module, appPreferencesHelperProvider.get());
  }

  public static AppModule_ProvidePreferencesHelperFactory create(AppModule module,
      Provider<AppPreferencesHelper> appPreferencesHelperProvider) {
    return new AppModule_ProvidePreferencesHelperFactory(module, appPreferencesHelperProvider);
  }

  public static PreferencesHelper proxyProvidePreferencesHelper(AppModule instance,
      AppPreferencesHelper appPreferencesHelper) {
    // checkNotNull turns a null from the module into a NullPointerException with this message at
    // the point of injection.
    return Preconditions.checkNotNull(instance.providePreferencesHelper(appPreferencesHelper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
