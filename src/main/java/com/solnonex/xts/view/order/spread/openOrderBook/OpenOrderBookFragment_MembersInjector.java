/*
 * Dagger members injector for OpenOrderBookFragment. injectMembers calls its three providers in a
 * fixed order: view model, view-model factory, then adapter. It assigns each result to the
 * fragment field of the same name through a static helper, and each helper can also be used on its
 * own. Direct assignment requires those fields to be visible from this package.
 */
package com.solnonex.xts.view.order.spread.openOrderBook;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the injected fields of OpenOrderBookFragment: openOrderBookViewModel, mViewModelFactory and
 * openOrderBookExpandableAdapter.
 */
public final class OpenOrderBookFragment_MembersInjector implements MembersInjector<OpenOrderBookFragment> {
  private final Provider<OpenOrderBookViewModel> openOrderBookViewModelProvider;

  private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

  private final Provider<OpenOrderBookExpandableAdapter> openOrderBookExpandableAdapterProvider;

  public OpenOrderBookFragment_MembersInjector(
      Provider<OpenOrderBookViewModel> openOrderBookViewModelProvider,
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider,
      Provider<OpenOrderBookExpandableAdapter> openOrderBookExpandableAdapterProvider) {
    this.openOrderBookViewModelProvider = openOrderBookViewModelProvider;
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
    this.openOrderBookExpandableAdapterProvider = openOrderBookExpandableAdapterProvider;
  }

  @Override
  public void injectMembers(OpenOrderBookFragment instance) {
    // The three values are fetched independently, and the adapter's factory asks for its own view
    // model. The adapter, this field and the view-model factory therefore share one instance only
    // if the view model provider returns the same object each time.
    injectOpenOrderBookViewModel(instance, openOrderBookViewModelProvider.get());
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
    injectOpenOrderBookExpandableAdapter(instance, openOrderBookExpandableAdapterProvider.get());
  }

  public static void injectOpenOrderBookViewModel(OpenOrderBookFragment instance,
      OpenOrderBookViewModel openOrderBookViewModel) {
    instance.openOrderBookViewModel = openOrderBookViewModel;
  }

  public static void injectMViewModelFactory(OpenOrderBookFragment instance,
      ViewModelProvider.Factory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }

  public static void injectOpenOrderBookExpandableAdapter(OpenOrderBookFragment instance,
      OpenOrderBookExpandableAdapter openOrderBookExpandableAdapter) {
    instance.openOrderBookExpandableAdapter = openOrderBookExpandableAdapter;
  }
}
