/*
 * Declares the per-fragment injector for EventsFragment, with a nested abstract Builder that
 * produces it.
 */
package com.solnonex.xts.view.marketsTab.events;

import dagger.android.AndroidInjector;

public interface EventsFragmentProvider_ProvideEventsFragmentFactory$EventsFragmentSubcomponent extends AndroidInjector<EventsFragment> {
  public abstract class Builder extends AndroidInjector.Builder<EventsFragment> {
  }
}
