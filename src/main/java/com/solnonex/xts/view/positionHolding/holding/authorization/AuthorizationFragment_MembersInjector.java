/*
 * Sets the single injectable field of an AuthorizationFragment, its view model, from the provider.
 * No ViewModelProvider.Factory is injected here.
 */
package com.solnonex.xts.view.positionHolding.holding.authorization;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AuthorizationFragment_MembersInjector implements MembersInjector<AuthorizationFragment> {
  private final Provider<AuthorizationViewModel> authorizationViewModelProvider;

  public AuthorizationFragment_MembersInjector(Provider<AuthorizationViewModel> authorizationViewModelProvider) {
    this.authorizationViewModelProvider = authorizationViewModelProvider;
  }

  @Override
  public void injectMembers(AuthorizationFragment instance) {
    // A value is pulled from the provider on each injection and replaces any earlier one.
    injectAuthorizationViewModel(instance, authorizationViewModelProvider.get());
  }

  public static void injectAuthorizationViewModel(AuthorizationFragment instance,
      AuthorizationViewModel authorizationViewModel) {
    // This is a direct field write, so the field must be accessible from this package.
    instance.authorizationViewModel = authorizationViewModel;
  }
}
