/*
 * Fills CreateKeyFragment's createKeyViewModel from a provider each time a fragment is injected.
 */
package com.solnonex.xts.view.apiKeyModuleNew.createKeys;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the injected field createKeyViewModel of CreateKeyFragment.
 */
public final class CreateKeyFragment_MembersInjector implements MembersInjector<CreateKeyFragment> {
  private final Provider<CreateKeyViewModel> createKeyViewModelProvider;

  public CreateKeyFragment_MembersInjector(
      Provider<CreateKeyViewModel> createKeyViewModelProvider) {
    this.createKeyViewModelProvider = createKeyViewModelProvider;
  }

  @Override
  public void injectMembers(CreateKeyFragment instance) {
    // A new get() on every injection; whether the instance is shared follows the provider's scope.
    injectCreateKeyViewModel(instance, createKeyViewModelProvider.get());
  }

  public static void injectCreateKeyViewModel(CreateKeyFragment instance,
      CreateKeyViewModel createKeyViewModel) {
    // A direct field write, which works because a lateinit property exposes its backing field with
    // the property's visibility.
    instance.createKeyViewModel = createKeyViewModel;
  }
}
