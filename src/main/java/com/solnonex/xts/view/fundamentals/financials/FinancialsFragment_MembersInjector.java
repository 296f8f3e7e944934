/*
 * Injects a FinancialsFragment by writing two package-visible fields. injectMembers reads a
 * ViewModelProvider.Factory and a FinancialsViewModel from the providers given at construction and
 * assigns them directly. The static setters let each field be filled on its own.
 */
package com.solnonex.xts.view.fundamentals.financials;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FinancialsFragment_MembersInjector implements MembersInjector<FinancialsFragment> {
  private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;
  private final Provider<FinancialsViewModel> financialsViewModelProvider;

  public FinancialsFragment_MembersInjector(Provider<ViewModelProvider.Factory> mViewModelFactoryProvider,
      Provider<FinancialsViewModel> financialsViewModelProvider) {
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
    this.financialsViewModelProvider = financialsViewModelProvider;
  }

  @Override
  public void injectMembers(FinancialsFragment instance) {
    // The factory is assigned first and the view model second; nothing here checks either value
    // for null.
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
    injectFinancialsViewModel(instance, financialsViewModelProvider.get());
  }

  public static void injectMViewModelFactory(FinancialsFragment instance, ViewModelProvider.Factory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }

  public static void injectFinancialsViewModel(FinancialsFragment instance,
      FinancialsViewModel financialsViewModel) {
    instance.financialsViewModel = financialsViewModel;
  }
}
