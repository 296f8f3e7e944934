/*
 * Sets the view model and the ViewModelProvider.Factory on a GuestUserMobileLoginFragment.
 * injectMembers reads one value from each stored provider and passes it to a static setter per
 * field; the setters are public so they can be used without a provider.
 */
package com.solnonex.xts.view.login.guestUserMobileLogin;

import androidx.lifecycle.ViewModelProvider;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class GuestUserMobileLoginFragment_MembersInjector implements MembersInjector<GuestUserMobileLoginFragment> {
  private final Provider<GuestUserMobileLoginViewModel> loginScreenViewModelProvider;

  private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

  public GuestUserMobileLoginFragment_MembersInjector(
      Provider<GuestUserMobileLoginViewModel> loginScreenViewModelProvider,
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider) {
    this.loginScreenViewModelProvider = loginScreenViewModelProvider;
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
  }

  @Override
  public void injectMembers(GuestUserMobileLoginFragment instance) {
    // The order is fixed: the view model is assigned first, then the factory. Each provider is
    // asked exactly once per call.
    injectLoginScreenViewModel(instance, loginScreenViewModelProvider.get());
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
  }

  public static void injectLoginScreenViewModel(GuestUserMobileLoginFragment instance,
      GuestUserMobileLoginViewModel loginScreenViewModel) {
    // This is a plain field write, so it needs the fragment field to be non-private and in this
    // package.
    instance.loginScreenViewModel = loginScreenViewModel;
  }

  public static void injectMViewModelFactory(GuestUserMobileLoginFragment instance,
      ViewModelProvider.Factory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }
}
