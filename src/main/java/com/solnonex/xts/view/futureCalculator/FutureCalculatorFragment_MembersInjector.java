/*
 * injectMembers pulls one value from each provider and stores it straight into the fragment's
 * matching field through the static inject methods. Each of those methods can also be called alone
 * with a supplied value.
 */
package com.solnonex.xts.view.futureCalculator;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the injected fields of FutureCalculatorFragment: futureCalculatorViewModel and
 * mViewModelFactory.
 */
public final class FutureCalculatorFragment_MembersInjector implements MembersInjector<FutureCalculatorFragment> {
  private final Provider<FutureCalculatorViewModel> futureCalculatorViewModelProvider;

  private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

  public FutureCalculatorFragment_MembersInjector(
      Provider<FutureCalculatorViewModel> futureCalculatorViewModelProvider,
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider) {
    this.futureCalculatorViewModelProvider = futureCalculatorViewModelProvider;
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
  }

  @Override
  public void injectMembers(FutureCalculatorFragment instance) {
    // The view model field is set before the factory field, each from a new provider call.
    injectFutureCalculatorViewModel(instance, futureCalculatorViewModelProvider.get());
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
  }

  public static void injectFutureCalculatorViewModel(FutureCalculatorFragment instance,
      FutureCalculatorViewModel futureCalculatorViewModel) {
    // Writes the field directly, so it must be reachable from this package.
    instance.futureCalculatorViewModel = futureCalculatorViewModel;
  }

  public static void injectMViewModelFactory(FutureCalculatorFragment instance,
      ViewModelProvider.Factory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }
}
