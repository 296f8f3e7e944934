/*
 * Injects an OrderHistoryFragment's four dependencies: injectMembers asks each stored provider for
 * one value and assigns it to the matching fragment field through a static helper. The view model,
 * its ViewModelProvider.Factory, a LinearLayoutManager and the OrderHistoryAdapter are each
 * fetched separately. As a result, the view model set here and the one the adapter was built with
 * are the same object only if the provider returns a shared instance.
 */
package com.solnonex.xts.view.order.history;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class OrderHistoryFragment_MembersInjector implements MembersInjector<OrderHistoryFragment> {
  private final Provider<OrderHistoryViewModel> orderHistoryViewModelProvider;

  private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

  private final Provider<LinearLayoutManager> mLayoutManagerProvider;

  private final Provider<OrderHistoryAdapter> orderHistoryAdapterProvider;

  public OrderHistoryFragment_MembersInjector(
      Provider<OrderHistoryViewModel> orderHistoryViewModelProvider,
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider,
      Provider<LinearLayoutManager> mLayoutManagerProvider,
      Provider<OrderHistoryAdapter> orderHistoryAdapterProvider) {
    this.orderHistoryViewModelProvider = orderHistoryViewModelProvider;
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
    this.mLayoutManagerProvider = mLayoutManagerProvider;
    this.orderHistoryAdapterProvider = orderHistoryAdapterProvider;
  }

  @Override
  public void injectMembers(OrderHistoryFragment instance) {
    // Fields are set in a fixed order: view model, factory, layout manager, then adapter; each
    // provider's get() runs exactly once per injection.
    injectOrderHistoryViewModel(instance, orderHistoryViewModelProvider.get());
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
    injectMLayoutManager(instance, mLayoutManagerProvider.get());
    injectOrderHistoryAdapter(instance, orderHistoryAdapterProvider.get());
  }

  /**
   * Each static helper performs a single direct field write and can be used without an injector
   * instance.
   */
  public static void injectOrderHistoryViewModel(OrderHistoryFragment instance,
      OrderHistoryViewModel orderHistoryViewModel) {
    instance.orderHistoryViewModel = orderHistoryViewModel;
  }

  public static void injectMViewModelFactory(OrderHistoryFragment instance,
      ViewModelProvider.Factory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }

  public static void injectMLayoutManager(OrderHistoryFragment instance,
      LinearLayoutManager mLayoutManager) {
    instance.mLayoutManager = mLayoutManager;
  }

  public static void injectOrderHistoryAdapter(OrderHistoryFragment instance,
      OrderHistoryAdapter orderHistoryAdapter) {
    instance.orderHistoryAdapter = orderHistoryAdapter;
  }

}
