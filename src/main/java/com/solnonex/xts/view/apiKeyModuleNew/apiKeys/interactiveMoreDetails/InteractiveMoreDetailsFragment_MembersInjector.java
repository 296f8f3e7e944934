/*
 * Sets the interactiveMoreDetailsViewModel field of an InteractiveMoreDetailsFragment.
 * injectMembers takes the value from its provider, and the static method makes the plain field
 * assignment. The field is written directly, so it must be reachable from this package.
 */
package com.solnonex.xts.view.apiKeyModuleNew.apiKeys.interactiveMoreDetails;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InteractiveMoreDetailsFragment_MembersInjector
    implements MembersInjector<InteractiveMoreDetailsFragment> {
  private final Provider<InteractiveMoreDetailsViewModel> interactiveMoreDetailsViewModelProvider;

  public InteractiveMoreDetailsFragment_MembersInjector(
      Provider<InteractiveMoreDetailsViewModel> interactiveMoreDetailsViewModelProvider) {
    this.interactiveMoreDetailsViewModelProvider = interactiveMoreDetailsViewModelProvider;
  }

  /**
   * The provider is asked again on each call, so injecting the same fragment more than once
   * replaces the field.
   */
  @Override
  public void injectMembers(InteractiveMoreDetailsFragment instance) {
    injectInteractiveMoreDetailsViewModel(
        instance, interactiveMoreDetailsViewModelProvider.get());
  }

  public static void injectInteractiveMoreDetailsViewModel(
      InteractiveMoreDetailsFragment instance,
      InteractiveMoreDetailsViewModel interactiveMoreDetailsViewModel) {
    instance.interactiveMoreDetailsViewModel = interactiveMoreDetailsViewModel;
  }
}
