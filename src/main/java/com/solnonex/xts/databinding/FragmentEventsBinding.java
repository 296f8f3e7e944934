/*
 * Holds the events screen's root coordinator layout and its loading progress bar as fixed fields,
 * plus the EventsViewModel slot that a concrete subclass fills and binds into those views.
 */
package com.solnonex.xts.databinding;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.ViewDataBinding;

import com.solnonex.xts.view.marketsTab.events.EventsViewModel;

@SuppressLint("RestrictedApi") public abstract class FragmentEventsBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout coordinatorLayoutEvents;

  @NonNull
  public final ContentLoadingProgressBar progressLoading;

  public EventsViewModel mEventsView;

  /**
   * The two views arrive already resolved and are stored once; _localFieldCount sizes the
   * superclass's observable slots.
   */
  public FragmentEventsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CoordinatorLayout coordinatorLayoutEvents, ContentLoadingProgressBar progressLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coordinatorLayoutEvents = coordinatorLayoutEvents;
    this.progressLoading = progressLoading;
  }
}
