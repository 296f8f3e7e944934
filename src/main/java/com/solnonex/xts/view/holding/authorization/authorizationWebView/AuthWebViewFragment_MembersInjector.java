/*
 * injectMembers requests one value from each provider and assigns it directly to the fragment's
 * matching field through the static inject methods. Those methods can also be used alone with a
 * value the caller has.
 */
package com.solnonex.xts.view.holding.authorization.authorizationWebView;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the injected fields of AuthWebViewFragment: authWebViewViewModel and mViewModelFactory.
 */
public final class AuthWebViewFragment_MembersInjector implements MembersInjector<AuthWebViewFragment> {
  private final Provider<AuthWebViewViewModel> authWebViewViewModelProvider;

  private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

  public AuthWebViewFragment_MembersInjector(
      Provider<AuthWebViewViewModel> authWebViewViewModelProvider,
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider) {
    this.authWebViewViewModelProvider = authWebViewViewModelProvider;
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
  }

  @Override
  public void injectMembers(AuthWebViewFragment instance) {
    // The view model field is written before the factory field, each value from a new provider
    // call.
    injectAuthWebViewViewModel(instance, authWebViewViewModelProvider.get());
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
  }

  public static void injectAuthWebViewViewModel(AuthWebViewFragment instance,
      AuthWebViewViewModel authWebViewViewModel) {
    // Assigns the field directly, so the field must be reachable from this package.
    instance.authWebViewViewModel = authWebViewViewModel;
  }

  public static void injectMViewModelFactory(AuthWebViewFragment instance,
      ViewModelProvider.Factory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }
}
