/*
 * Supplies the ViewModelProvider.Factory binding for the API keys tab. get fetches an
 * ApiKeysTabViewModel from its provider and passes it to the module's provideApiKeysTabViewModel,
 * whose return value becomes the factory. The static proxy performs the same call for a view model
 * the caller already has. A null from the module fails with a NullPointerException.
 */
package com.solnonex.xts.view.apiKeyModuleNew.apiKeys;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiKeysTabFragmentModule_ProvideApiKeysTabViewModelFactory
    implements Factory<ViewModelProvider.Factory> {
  private final ApiKeysTabFragmentModule module;

  private final Provider<ApiKeysTabViewModel> apiKeysTabViewModelProvider;

  public ApiKeysTabFragmentModule_ProvideApiKeysTabViewModelFactory(
      ApiKeysTabFragmentModule module,
      Provider<ApiKeysTabViewModel> apiKeysTabViewModelProvider) {
    this.module = module;
    this.apiKeysTabViewModelProvider = apiKeysTabViewModelProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    return proxyProvideApiKeysTabViewModel(module, apiKeysTabViewModelProvider.get());
  }

  public static ViewModelProvider.Factory proxyProvideApiKeysTabViewModel(
      ApiKeysTabFragmentModule instance, ApiKeysTabViewModel apiKeysTabViewModel) {
    // The module method is not marked nullable, so its non-null contract is enforced here, at the
    // moment the binding is requested.
    return Preconditions.checkNotNull(
        instance.provideApiKeysTabViewModel(apiKeysTabViewModel),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
