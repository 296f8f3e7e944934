/*
 * Fills PlaceOrderFragment's view model field and its ViewModelProvider.Factory field from two
 * Dagger providers. The constructor only keeps the providers. injectMembers calls get() on each in
 * turn and hands the results to static setters that assign the fields directly. Those fields
 * therefore cannot be private and must be visible from this package.
 */
package com.solnonex.xts.view.order;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the injected fields of PlaceOrderFragment: placeOrderViewModel and mViewModelFactory.
 */
public final class PlaceOrderFragment_MembersInjector implements MembersInjector<PlaceOrderFragment> {
  private final Provider<PlaceOrderViewModel> placeOrderViewModelProvider;

  private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

  public PlaceOrderFragment_MembersInjector(
      Provider<PlaceOrderViewModel> placeOrderViewModelProvider,
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider) {
    this.placeOrderViewModelProvider = placeOrderViewModelProvider;
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
  }

  @Override
  public void injectMembers(PlaceOrderFragment instance) {
    // The view model is set before the factory, and repeating the injection overwrites both with
    // new provider results.
    injectPlaceOrderViewModel(instance, placeOrderViewModelProvider.get());
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
  }

  public static void injectPlaceOrderViewModel(PlaceOrderFragment instance,
      PlaceOrderViewModel placeOrderViewModel) {
    instance.placeOrderViewModel = placeOrderViewModel;
  }

  public static void injectMViewModelFactory(PlaceOrderFragment instance,
      ViewModelProvider.Factory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }
}
