/*
 * Sets the activity-injector field on an App object to the value its Provider supplies. The
 * instance method reads the stored provider and hands off to the static setter, which callers
 * holding a ready value can use directly.
 */
package com.solnonex.xts;

import android.app.Activity;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class App_MembersInjector implements MembersInjector<App> {
  private final Provider<DispatchingAndroidInjector<Activity>> activityDispatchInjectorProvider;

  public App_MembersInjector(
            Provider<DispatchingAndroidInjector<Activity>> activityDispatchInjectorProvider) {
    this.activityDispatchInjectorProvider = activityDispatchInjectorProvider;
  }

  public static MembersInjector<App> create(
          Provider<DispatchingAndroidInjector<Activity>> activityDispatchInjectorProvider) {
    return new App_MembersInjector(
            activityDispatchInjectorProvider);
  }

  @Override
  public void injectMembers(App instance) {
    // The provider is read on every call, so each injection stores whatever it yields at that
    // moment.
    injectActivityDispatchInjector(instance, activityDispatchInjectorProvider.get());
  }

  public static void injectActivityDispatchInjector(App instance,
          DispatchingAndroidInjector<Activity>  activityDispatchInjector) {
    // A direct field write: the field must stay visible to this class (not private) or this stops
    // compiling.
    instance.activityDispatchInjector = activityDispatchInjector;
  }

}
