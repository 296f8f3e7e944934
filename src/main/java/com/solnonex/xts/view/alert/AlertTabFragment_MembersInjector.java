/*
 * Sets two fields of an AlertTabFragment, alertTabViewModel and mViewModelFactory, each from its
 * own provider. injectMembers fills the view model first and the factory second, asking each
 * provider once per injection. Either static method can set its one field alone.
 */
package com.solnonex.xts.view.alert;

import androidx.lifecycle.ViewModelProvider;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class AlertTabFragment_MembersInjector implements MembersInjector<AlertTabFragment> {
  private final Provider<AlertTabViewModel> alertTabViewModelProvider;

  private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

  public AlertTabFragment_MembersInjector(Provider<AlertTabViewModel> alertTabViewModelProvider,
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider) {
    this.alertTabViewModelProvider = alertTabViewModelProvider;
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
  }

  @Override
  public void injectMembers(AlertTabFragment instance) {
    // The two providers are asked separately. Whether this view model is the same instance the
    // factory wraps therefore depends on how those providers are bound.
    injectAlertTabViewModel(instance, alertTabViewModelProvider.get());
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
  }

  public static void injectAlertTabViewModel(AlertTabFragment instance,
      AlertTabViewModel alertTabViewModel) {
    // This is a plain field assignment, so the field must be visible from this package.
    instance.alertTabViewModel = alertTabViewModel;
  }

  public static void injectMViewModelFactory(AlertTabFragment instance,
      ViewModelProvider.Factory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }
}
