/*
 * Writes CompleteOrderFragment's ViewModelProvider.Factory and CompleteOrderViewModel fields.
 * injectMembers obtains one value from each provider and calls a static setter for each. The
 * setters assign the fragment fields directly, so those fields have to stay non-private.
 */
package com.solnonex.xts.view.order.complete;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CompleteOrderFragment_MembersInjector implements MembersInjector<CompleteOrderFragment> {
  private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;
  private final Provider<CompleteOrderViewModel> completeOrderViewModelProvider;

  public CompleteOrderFragment_MembersInjector(Provider<ViewModelProvider.Factory> mViewModelFactoryProvider,
      Provider<CompleteOrderViewModel> completeOrderViewModelProvider) {
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
    this.completeOrderViewModelProvider = completeOrderViewModelProvider;
  }

  @Override
  public void injectMembers(CompleteOrderFragment instance) {
    // The factory is injected before the view model, and each provider is called a single time for
    // each injectMembers call.
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
    injectCompleteOrderViewModel(instance, completeOrderViewModelProvider.get());
  }

  public static void injectMViewModelFactory(CompleteOrderFragment instance,
      ViewModelProvider.Factory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }

  public static void injectCompleteOrderViewModel(CompleteOrderFragment instance,
      CompleteOrderViewModel completeOrderViewModel) {
    instance.completeOrderViewModel = completeOrderViewModel;
  }
}
