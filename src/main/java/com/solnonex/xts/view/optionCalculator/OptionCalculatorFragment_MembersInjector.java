/*
 * Fills OptionCalculatorFragment's view model field and its ViewModelProvider.Factory field from
 * two Dagger providers. The constructor only stores the providers. injectMembers calls get() on
 * each, view model first, and passes the results to static setters that write the fields directly.
 * Those fields therefore cannot be private and must be reachable from this package.
 */
package com.solnonex.xts.view.optionCalculator;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the injected fields of OptionCalculatorFragment: optionCalculatorViewModel and
 * mViewModelFactory.
 */
public final class OptionCalculatorFragment_MembersInjector implements MembersInjector<OptionCalculatorFragment> {
  private final Provider<OptionCalculatorViewModel> optionCalculatorViewModelProvider;

  private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

  public OptionCalculatorFragment_MembersInjector(
      Provider<OptionCalculatorViewModel> optionCalculatorViewModelProvider,
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider) {
    this.optionCalculatorViewModelProvider = optionCalculatorViewModelProvider;
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
  }

  @Override
  public void injectMembers(OptionCalculatorFragment instance) {
    // Every injection sets both fields, and a later call replaces them with whatever the providers
    // return at that time.
    injectOptionCalculatorViewModel(instance, optionCalculatorViewModelProvider.get());
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
  }

  public static void injectOptionCalculatorViewModel(OptionCalculatorFragment instance,
      OptionCalculatorViewModel optionCalculatorViewModel) {
    instance.optionCalculatorViewModel = optionCalculatorViewModel;
  }

  public static void injectMViewModelFactory(OptionCalculatorFragment instance,
      ViewModelProvider.Factory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }
}
