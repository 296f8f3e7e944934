/*
 * Fills SpreadFragment's view model field and its ViewModelProvider.Factory field from two Dagger
 * providers. The constructor stores the providers. injectMembers calls get() on each and passes
 * the results to static setters that assign the fields directly. Those fields therefore cannot be
 * private and must be reachable from this package.
 */
package com.solnonex.xts.view.order.spread;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the injected fields of SpreadFragment: spreadViewModel and mViewModelFactory.
 */
public final class SpreadFragment_MembersInjector implements MembersInjector<SpreadFragment> {
  private final Provider<SpreadViewModel> spreadViewModelProvider;

  private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

  public SpreadFragment_MembersInjector(
      Provider<SpreadViewModel> spreadViewModelProvider,
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider) {
    this.spreadViewModelProvider = spreadViewModelProvider;
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
  }

  @Override
  public void injectMembers(SpreadFragment instance) {
    // Both fields are set on every injection, view model first, and a repeat injection overwrites
    // them.
    injectSpreadViewModel(instance, spreadViewModelProvider.get());
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
  }

  public static void injectSpreadViewModel(SpreadFragment instance,
      SpreadViewModel spreadViewModel) {
    instance.spreadViewModel = spreadViewModel;
  }

  public static void injectMViewModelFactory(SpreadFragment instance,
      ViewModelProvider.Factory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }
}
