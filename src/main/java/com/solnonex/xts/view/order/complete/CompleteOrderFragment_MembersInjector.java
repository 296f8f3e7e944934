package com.solnonex.xts.view.order.complete;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

/**
 * Assigns injected dependencies straight to the fragment's fields, so those fields must not be
 * private.
 */
public final class CompleteOrderFragment_MembersInjector implements MembersInjector<CompleteOrderFragment> {
  /**
   * Stores the factory the fragment uses to obtain its view model.
   */
  public static void injectMViewModelFactory(CompleteOrderFragment instance,
      ViewModelProvider.Factory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }

  /**
   * Stores the view model instance directly on the fragment.
   */
  public static void injectCompleteOrderViewModel(CompleteOrderFragment instance,
      CompleteOrderViewModel completeOrderViewModel) {
    instance.completeOrderViewModel = completeOrderViewModel;
  }
}
