/*
 * Turns an EventsViewModel into a ViewModelProvider.Factory by delegating to the module's
 * provideEventsViewModel method.
 */
package com.solnonex.xts.view.marketsTab.events;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EventsFragmentModule_ProvideEventsViewModelFactory implements Factory<ViewModelProvider.Factory> {
  @Override
  public ViewModelProvider.Factory get() {
    throw new RuntimeException("Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * The view model passed here would come from the EventsViewModel factory. A null result from the
   * module stops with a NullPointerException instead of being returned.
   */
  public static ViewModelProvider.Factory proxyProvideEventsViewModel(EventsFragmentModule instance,
      EventsViewModel eventsViewModel) {
    return Preconditions.checkNotNull(instance.provideEventsViewModel(eventsViewModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
