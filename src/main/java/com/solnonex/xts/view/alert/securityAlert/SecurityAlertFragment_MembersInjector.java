/*
 * Injects a SecurityAlertFragment's securityAlertViewModel and mViewModelFactory fields, each from
 * its own provider. injectMembers sets the view model first and the factory second, asking each
 * provider once per call. The static methods can set either field on its own.
 */
package com.solnonex.xts.view.alert.securityAlert;

import androidx.lifecycle.ViewModelProvider;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class SecurityAlertFragment_MembersInjector implements MembersInjector<SecurityAlertFragment> {
  private final Provider<SecurityAlertViewModel> securityAlertViewModelProvider;

  private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

  public SecurityAlertFragment_MembersInjector(
      Provider<SecurityAlertViewModel> securityAlertViewModelProvider,
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider) {
    this.securityAlertViewModelProvider = securityAlertViewModelProvider;
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
  }

  @Override
  public void injectMembers(SecurityAlertFragment instance) {
    // The two providers are asked separately. Whether the injected view model is the one the
    // factory wraps therefore depends on how those providers are bound.
    injectSecurityAlertViewModel(instance, securityAlertViewModelProvider.get());
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
  }

  public static void injectSecurityAlertViewModel(SecurityAlertFragment instance,
      SecurityAlertViewModel securityAlertViewModel) {
    instance.securityAlertViewModel = securityAlertViewModel;
  }

  public static void injectMViewModelFactory(SecurityAlertFragment instance,
      ViewModelProvider.Factory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }
}
