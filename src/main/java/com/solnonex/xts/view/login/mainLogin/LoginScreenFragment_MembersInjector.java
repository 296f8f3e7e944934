/*
 * Fills a LoginScreenFragment's view model and ViewModelProvider.Factory fields. injectMembers
 * asks each stored provider for one value and passes it to the matching static setter; the setters
 * can also be called directly.
 */
package com.solnonex.xts.view.login.mainLogin;

import androidx.lifecycle.ViewModelProvider;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class LoginScreenFragment_MembersInjector implements MembersInjector<LoginScreenFragment> {
  private final Provider<LoginScreenViewModel> loginScreenViewModelProvider;

  private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

  public LoginScreenFragment_MembersInjector(
      Provider<LoginScreenViewModel> loginScreenViewModelProvider,
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider) {
    this.loginScreenViewModelProvider = loginScreenViewModelProvider;
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
  }

  @Override
  public void injectMembers(LoginScreenFragment instance) {
    // The view model is set before the factory, and each provider is queried once per injection.
    injectLoginScreenViewModel(instance, loginScreenViewModelProvider.get());
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
  }

  public static void injectLoginScreenViewModel(LoginScreenFragment instance,
      LoginScreenViewModel loginScreenViewModel) {
    // Assigns the field directly, which requires it to be non-private in the fragment and in the
    // same package.
    instance.loginScreenViewModel = loginScreenViewModel;
  }

  public static void injectMViewModelFactory(LoginScreenFragment instance,
      ViewModelProvider.Factory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }
}
