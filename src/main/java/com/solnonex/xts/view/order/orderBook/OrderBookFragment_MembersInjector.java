/*
 * Injects an OrderBookFragment's three fields: injectMembers fetches one value each from the view
 * model, view model factory and expandable adapter providers and assigns them through static
 * helpers. Unlike the history and logs injectors, this one injects no layout manager.
 */
package com.solnonex.xts.view.order.orderBook;

import androidx.lifecycle.ViewModelProvider;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class OrderBookFragment_MembersInjector implements MembersInjector<OrderBookFragment> {
  private final Provider<OrderBookViewModel> orderBookViewModelProvider;

  private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

  private final Provider<OrderBookExpandableAdapter> orderBookExpandableAdapterProvider;

  public OrderBookFragment_MembersInjector(Provider<OrderBookViewModel> orderBookViewModelProvider,
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider,
      Provider<OrderBookExpandableAdapter> orderBookExpandableAdapterProvider) {
    this.orderBookViewModelProvider = orderBookViewModelProvider;
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
    this.orderBookExpandableAdapterProvider = orderBookExpandableAdapterProvider;
  }

  @Override
  public void injectMembers(OrderBookFragment instance) {
    // The order is view model, factory, then adapter; each provider runs once per call, so the
    // view model here and the adapter's view model match only if the provider shares one instance.
    injectOrderBookViewModel(instance, orderBookViewModelProvider.get());
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
    injectOrderBookExpandableAdapter(instance, orderBookExpandableAdapterProvider.get());
  }

  /**
   * Each static helper writes one field directly, without needing an injector instance.
   */
  public static void injectOrderBookViewModel(OrderBookFragment instance,
      OrderBookViewModel orderBookViewModel) {
    instance.orderBookViewModel = orderBookViewModel;
  }

  public static void injectMViewModelFactory(OrderBookFragment instance,
      ViewModelProvider.Factory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }

  public static void injectOrderBookExpandableAdapter(OrderBookFragment instance,
      OrderBookExpandableAdapter orderBookExpandableAdapter) {
    instance.orderBookExpandableAdapter = orderBookExpandableAdapter;
  }

}
