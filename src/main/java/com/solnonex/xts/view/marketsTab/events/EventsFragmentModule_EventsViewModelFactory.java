/*
 * Wraps EventsFragmentModule's eventsViewModel method: the caller passes the module instance with
 * a DataManager and SchedulerProvider, and gets back the EventsViewModel it built.
 */
package com.solnonex.xts.view.marketsTab.events;

import com.solnonex.xts.data.DataManager;
import com.solnonex.xts.utils.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EventsFragmentModule_EventsViewModelFactory implements Factory<EventsViewModel> {
  @Override
  public EventsViewModel get() {
    throw new RuntimeException("Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Preconditions.checkNotNull throws a NullPointerException carrying the given message if the
   * module returns null, so callers never receive a null view model.
   */
  public static EventsViewModel proxyEventsViewModel(EventsFragmentModule instance, DataManager dataManager,
      SchedulerProvider schedulerProvider) {
    return Preconditions.checkNotNull(instance.eventsViewModel(dataManager, schedulerProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
