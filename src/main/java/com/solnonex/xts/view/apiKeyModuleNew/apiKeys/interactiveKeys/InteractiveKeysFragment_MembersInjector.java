/*
 * Injects an InteractiveKeysFragment by taking one InteractiveKeysViewModel from the provider and
 * writing it straight into the fragment's interactiveKeysViewModel field. The static helper makes
 * the same assignment for a value the caller already has.
 */
package com.solnonex.xts.view.apiKeyModuleNew.apiKeys.interactiveKeys;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InteractiveKeysFragment_MembersInjector
    implements MembersInjector<InteractiveKeysFragment> {
  private final Provider<InteractiveKeysViewModel> interactiveKeysViewModelProvider;

  public InteractiveKeysFragment_MembersInjector(
      Provider<InteractiveKeysViewModel> interactiveKeysViewModelProvider) {
    this.interactiveKeysViewModelProvider = interactiveKeysViewModelProvider;
  }

  /**
   * The provider is consulted on every call, so repeated injection overwrites the field.
   */
  @Override
  public void injectMembers(InteractiveKeysFragment instance) {
    injectInteractiveKeysViewModel(instance, interactiveKeysViewModelProvider.get());
  }

  public static void injectInteractiveKeysViewModel(
      InteractiveKeysFragment instance, InteractiveKeysViewModel interactiveKeysViewModel) {
    instance.interactiveKeysViewModel = interactiveKeysViewModel;
  }
}
