/*
 * Injects only the view model into an OpenAccountFragment. injectMembers takes one value from the
 * stored provider and passes it to the public static setter.
 */
package com.solnonex.xts.view.login.openAc;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class OpenAccountFragment_MembersInjector implements MembersInjector<OpenAccountFragment> {
  private final Provider<OpenAccountViewModel> openAccountViewModelProvider;

  public OpenAccountFragment_MembersInjector(Provider<OpenAccountViewModel> openAccountViewModelProvider) {
    this.openAccountViewModelProvider = openAccountViewModelProvider;
  }

  @Override
  public void injectMembers(OpenAccountFragment instance) {
    injectOpenAccountViewModel(instance, openAccountViewModelProvider.get());
  }

  public static void injectOpenAccountViewModel(OpenAccountFragment instance,
      OpenAccountViewModel openAccountViewModel) {
    // This is a direct field write, so the fragment field must be non-private and in this package.
    instance.openAccountViewModel = openAccountViewModel;
  }
}
