/*
 * Sets the single injectable field of an AuthorizedDataFragment, its view model, from the
 * provider. No ViewModelProvider.Factory is injected for this fragment.
 */
package com.solnonex.xts.view.positionHolding.holding.revocate;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AuthorizedDataFragment_MembersInjector implements MembersInjector<AuthorizedDataFragment> {
  private final Provider<AuthorizedDataViewModel> authorizedDataViewModelProvider;

  public AuthorizedDataFragment_MembersInjector(Provider<AuthorizedDataViewModel> authorizedDataViewModelProvider) {
    this.authorizedDataViewModelProvider = authorizedDataViewModelProvider;
  }

  @Override
  public void injectMembers(AuthorizedDataFragment instance) {
    // Each injection asks the provider again, so a repeated injection overwrites the field.
    injectAuthorizedDataViewModel(instance, authorizedDataViewModelProvider.get());
  }

  public static void injectAuthorizedDataViewModel(AuthorizedDataFragment instance,
      AuthorizedDataViewModel authorizedDataViewModel) {
    // This is a direct write, so the fragment's field cannot be private.
    instance.authorizedDataViewModel = authorizedDataViewModel;
  }
}
