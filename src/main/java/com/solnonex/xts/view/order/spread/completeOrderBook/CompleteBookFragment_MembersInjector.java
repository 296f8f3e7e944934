/*
 * Dagger members injector for CompleteBookFragment. injectMembers asks each of its three providers
 * once, in the order view model, view-model factory, then adapter. It writes every value straight
 * into the matching fragment field through a static helper, and each helper can also be used alone
 * to set one field. Because the fields are assigned directly, they must be visible from this
 * package.
 */
package com.solnonex.xts.view.order.spread.completeOrderBook;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the injected fields of CompleteBookFragment: completeBookViewModel, mViewModelFactory and
 * completeBookExpandableAdapter.
 */
public final class CompleteBookFragment_MembersInjector implements MembersInjector<CompleteBookFragment> {
  private final Provider<CompleteBookViewModel> completeBookViewModelProvider;

  private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

  private final Provider<CompleteBookExpandableAdapter> completeBookExpandableAdapterProvider;

  public CompleteBookFragment_MembersInjector(
      Provider<CompleteBookViewModel> completeBookViewModelProvider,
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider,
      Provider<CompleteBookExpandableAdapter> completeBookExpandableAdapterProvider) {
    this.completeBookViewModelProvider = completeBookViewModelProvider;
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
    this.completeBookExpandableAdapterProvider = completeBookExpandableAdapterProvider;
  }

  @Override
  public void injectMembers(CompleteBookFragment instance) {
    // Each field gets its own provider call, so the view model set here and the one inside the
    // factory set next are the same object only if the providers hand out a shared instance.
    injectCompleteBookViewModel(instance, completeBookViewModelProvider.get());
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
    injectCompleteBookExpandableAdapter(instance, completeBookExpandableAdapterProvider.get());
  }

  public static void injectCompleteBookViewModel(CompleteBookFragment instance,
      CompleteBookViewModel completeBookViewModel) {
    instance.completeBookViewModel = completeBookViewModel;
  }

  public static void injectMViewModelFactory(CompleteBookFragment instance,
      ViewModelProvider.Factory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }

  public static void injectCompleteBookExpandableAdapter(CompleteBookFragment instance,
      CompleteBookExpandableAdapter completeBookExpandableAdapter) {
    instance.completeBookExpandableAdapter = completeBookExpandableAdapter;
  }
}
