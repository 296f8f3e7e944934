/*
 * Fills the two injectable fields of an ApiKeysTabFragment. injectMembers takes one value from
 * each provider and assigns it directly, the factory first and then the view model. The static
 * inject methods set a single field from a value the caller supplies. Because the fields are
 * written directly, both must be visible from this package.
 */
package com.solnonex.xts.view.apiKeyModuleNew.apiKeys;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ApiKeysTabFragment_MembersInjector
    implements MembersInjector<ApiKeysTabFragment> {
  private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

  private final Provider<ApiKeysTabViewModel> apiKeysTabViewModelProvider;

  public ApiKeysTabFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider,
      Provider<ApiKeysTabViewModel> apiKeysTabViewModelProvider) {
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
    this.apiKeysTabViewModelProvider = apiKeysTabViewModelProvider;
  }

  /**
   * Each call asks the providers again, so injecting the same fragment twice replaces both fields.
   */
  @Override
  public void injectMembers(ApiKeysTabFragment instance) {
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
    injectApiKeysTabViewModel(instance, apiKeysTabViewModelProvider.get());
  }

  public static void injectMViewModelFactory(
      ApiKeysTabFragment instance, ViewModelProvider.Factory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }

  public static void injectApiKeysTabViewModel(
      ApiKeysTabFragment instance, ApiKeysTabViewModel apiKeysTabViewModel) {
    instance.apiKeysTabViewModel = apiKeysTabViewModel;
  }
}
