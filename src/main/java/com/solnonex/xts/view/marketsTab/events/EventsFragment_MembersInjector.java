/*
 * Assigns injected values straight into EventsFragment's fields, one static setter per field.
 */
package com.solnonex.xts.view.marketsTab.events;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

public final class EventsFragment_MembersInjector implements MembersInjector<EventsFragment> {
  @Override
  public void injectMembers(EventsFragment instance) {
    throw new UnsupportedOperationException();
  }

  /**
   * Writes the field directly, so eventsViewModel must stay visible to this package. No null check
   * is made here.
   */
  public static void injectEventsViewModel(EventsFragment instance, EventsViewModel eventsViewModel) {
    instance.eventsViewModel = eventsViewModel;
  }

  /**
   * Stores the factory the fragment uses to obtain its view model.
   */
  public static void injectMViewModelFactory(EventsFragment instance, ViewModelProvider.Factory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }
}
