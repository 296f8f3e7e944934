/*
 * Fills the aboutUsViewModel field of an AboutUsFragment. On every call, injectMembers asks the
 * provider for a view model and writes it straight into the field.
 */
package com.solnonex.xts.view.aboutUs;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class AboutUsFragment_MembersInjector implements MembersInjector<AboutUsFragment> {
  private final Provider<AboutUsViewModel> aboutUsViewModelProvider;

  public AboutUsFragment_MembersInjector(Provider<AboutUsViewModel> aboutUsViewModelProvider) {
    this.aboutUsViewModelProvider = aboutUsViewModelProvider;
  }

  @Override
  public void injectMembers(AboutUsFragment instance) {
    injectAboutUsViewModel(instance, aboutUsViewModelProvider.get());
  }

  public static void injectAboutUsViewModel(AboutUsFragment instance,
      AboutUsViewModel aboutUsViewModel) {
    // This is a direct field write, so the field must not be private.
    instance.aboutUsViewModel = aboutUsViewModel;
  }
}
