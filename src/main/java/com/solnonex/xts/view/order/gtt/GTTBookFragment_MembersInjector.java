package com.solnonex.xts.view.order.gtt;

import dagger.MembersInjector;

/**
 * This fragment receives its view model and adapter directly, with no ViewModelProvider.Factory.
 */
public final class GTTBookFragment_MembersInjector implements MembersInjector<GTTBookFragment> {
  public static void injectGttBookViewModel(GTTBookFragment instance,
      GTTBookViewModel gttBookViewModel) {
    instance.gttBookViewModel = gttBookViewModel;
  }

  /**
   * Stores the adapter; its fields must not be private for this assignment to compile.
   */
  public static void injectGttOrderBookExpandableAdapter(GTTBookFragment instance,
      GTTOrderBookExpandableAdapter gttOrderBookExpandableAdapter) {
    instance.gttOrderBookExpandableAdapter = gttOrderBookExpandableAdapter;
  }
}
