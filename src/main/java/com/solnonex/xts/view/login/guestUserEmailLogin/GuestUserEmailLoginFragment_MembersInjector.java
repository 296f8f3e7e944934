/*
 * Fills the two injected fields of a GuestUserEmailLoginFragment: its view model and its
 * ViewModelProvider.Factory. injectMembers takes one value from each provider and hands it to the
 * static setters, which can also be called on their own.
 */
package com.solnonex.xts.view.login.guestUserEmailLogin;

import androidx.lifecycle.ViewModelProvider;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class GuestUserEmailLoginFragment_MembersInjector implements MembersInjector<GuestUserEmailLoginFragment> {
  private final Provider<GuestUserEmailLoginViewModel> loginScreenViewModelProvider;

  private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

  public GuestUserEmailLoginFragment_MembersInjector(
      Provider<GuestUserEmailLoginViewModel> loginScreenViewModelProvider,
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider) {
    this.loginScreenViewModelProvider = loginScreenViewModelProvider;
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
  }

  @Override
  public void injectMembers(GuestUserEmailLoginFragment instance) {
    // The view model is fetched and assigned before the factory. Each provider's get runs once per
    // injectMembers call.
    injectLoginScreenViewModel(instance, loginScreenViewModelProvider.get());
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
  }

  public static void injectLoginScreenViewModel(GuestUserEmailLoginFragment instance,
      GuestUserEmailLoginViewModel loginScreenViewModel) {
    // The field is assigned directly, so in the fragment it must stay non-private and visible from
    // this package.
    instance.loginScreenViewModel = loginScreenViewModel;
  }

  public static void injectMViewModelFactory(GuestUserEmailLoginFragment instance,
      ViewModelProvider.Factory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }
}
