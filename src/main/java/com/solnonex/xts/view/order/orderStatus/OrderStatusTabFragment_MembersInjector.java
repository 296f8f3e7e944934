/*
 * Fills OrderStatusTabFragment's view model field and its ViewModelProvider.Factory field from two
 * Dagger providers. The constructor only stores the providers. injectMembers calls get() on each
 * and passes the results to static setters that write the fields directly. Those fields therefore
 * cannot be private and must be reachable from this package.
 */
package com.solnonex.xts.view.order.orderStatus;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the injected fields of OrderStatusTabFragment: orderStatusTabViewModel and
 * mViewModelFactory.
 */
public final class OrderStatusTabFragment_MembersInjector implements MembersInjector<OrderStatusTabFragment> {
  private final Provider<OrderStatusTabViewModel> orderStatusTabViewModelProvider;

  private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

  public OrderStatusTabFragment_MembersInjector(
      Provider<OrderStatusTabViewModel> orderStatusTabViewModelProvider,
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider) {
    this.orderStatusTabViewModelProvider = orderStatusTabViewModelProvider;
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
  }

  @Override
  public void injectMembers(OrderStatusTabFragment instance) {
    // The view model is set first and then the factory, and each injection replaces both with
    // fresh provider results.
    injectOrderStatusTabViewModel(instance, orderStatusTabViewModelProvider.get());
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
  }

  public static void injectOrderStatusTabViewModel(OrderStatusTabFragment instance,
      OrderStatusTabViewModel orderStatusTabViewModel) {
    instance.orderStatusTabViewModel = orderStatusTabViewModel;
  }

  public static void injectMViewModelFactory(OrderStatusTabFragment instance,
      ViewModelProvider.Factory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }
}
