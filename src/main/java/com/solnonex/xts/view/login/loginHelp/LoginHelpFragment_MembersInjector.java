/*
 * Injects only the view model into a LoginHelpFragment. injectMembers pulls one value from the
 * stored provider and hands it to the static setter.
 */
package com.solnonex.xts.view.login.loginHelp;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class LoginHelpFragment_MembersInjector implements MembersInjector<LoginHelpFragment> {
  private final Provider<LoginHelpViewModel> loginHelpViewModelProvider;

  public LoginHelpFragment_MembersInjector(Provider<LoginHelpViewModel> loginHelpViewModelProvider) {
    this.loginHelpViewModelProvider = loginHelpViewModelProvider;
  }

  @Override
  public void injectMembers(LoginHelpFragment instance) {
    injectLoginHelpViewModel(instance, loginHelpViewModelProvider.get());
  }

  public static void injectLoginHelpViewModel(LoginHelpFragment instance,
      LoginHelpViewModel loginHelpViewModel) {
    // Direct field write, so the fragment field must stay non-private and in this package.
    instance.loginHelpViewModel = loginHelpViewModel;
  }
}
