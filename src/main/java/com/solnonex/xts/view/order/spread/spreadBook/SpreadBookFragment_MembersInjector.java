package com.solnonex.xts.view.order.spread.spreadBook;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

/**
 * Assigns fields directly, so they must stay package-visible and non-final; null values are stored
 * unchecked.
 */
public final class SpreadBookFragment_MembersInjector implements MembersInjector<SpreadBookFragment> {
  public static void injectSpreadBookViewModel(SpreadBookFragment instance,
      SpreadBookViewModel spreadBookViewModel) {
    instance.spreadBookViewModel = spreadBookViewModel;
  }

  public static void injectMViewModelFactory(SpreadBookFragment instance,
      ViewModelProvider.Factory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }
}
