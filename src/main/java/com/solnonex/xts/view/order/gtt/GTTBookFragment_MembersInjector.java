/*
 * Injects GTTBookFragment with a GTTBookViewModel and a GTTOrderBookExpandableAdapter, with no
 * ViewModelProvider.Factory involved. injectMembers draws one value from each provider and assigns
 * it through a static setter that writes the fragment field directly.
 */
package com.solnonex.xts.view.order.gtt;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GTTBookFragment_MembersInjector implements MembersInjector<GTTBookFragment> {
  private final Provider<GTTBookViewModel> gttBookViewModelProvider;
  private final Provider<GTTOrderBookExpandableAdapter> gttOrderBookExpandableAdapterProvider;

  public GTTBookFragment_MembersInjector(Provider<GTTBookViewModel> gttBookViewModelProvider,
      Provider<GTTOrderBookExpandableAdapter> gttOrderBookExpandableAdapterProvider) {
    this.gttBookViewModelProvider = gttBookViewModelProvider;
    this.gttOrderBookExpandableAdapterProvider = gttOrderBookExpandableAdapterProvider;
  }

  @Override
  public void injectMembers(GTTBookFragment instance) {
    // The view model is set before the adapter. The adapter's own factory also asks for a view
    // model, so it may receive the same instance or a different one, depending on how the view
    // model binding is scoped.
    injectGttBookViewModel(instance, gttBookViewModelProvider.get());
    injectGttOrderBookExpandableAdapter(instance, gttOrderBookExpandableAdapterProvider.get());
  }

  public static void injectGttBookViewModel(GTTBookFragment instance,
      GTTBookViewModel gttBookViewModel) {
    instance.gttBookViewModel = gttBookViewModel;
  }

  public static void injectGttOrderBookExpandableAdapter(GTTBookFragment instance,
      GTTOrderBookExpandableAdapter gttOrderBookExpandableAdapter) {
    instance.gttOrderBookExpandableAdapter = gttOrderBookExpandableAdapter;
  }
}
