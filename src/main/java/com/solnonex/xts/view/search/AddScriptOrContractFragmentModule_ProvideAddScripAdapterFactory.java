/*
 * Produces an AddScripAdapter for Dagger by taking a Context and an AddScriptOrContractViewModel
 * from their providers and passing them to the module's provideAddScripAdapter method. A null
 * return is rejected with a NullPointerException through Preconditions.checkNotNull. The view
 * model handed to the adapter comes from its own provider call, so it is the same object the
 * fragment receives only if that binding is scoped.
 */
package com.solnonex.xts.view.search;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddScriptOrContractFragmentModule_ProvideAddScripAdapterFactory implements Factory<AddScripAdapter> {
  private final AddScriptOrContractFragmentModule module;

  private final Provider<Context> contextProvider;

  private final Provider<AddScriptOrContractViewModel> addScriptOrContractViewModelProvider;

  public AddScriptOrContractFragmentModule_ProvideAddScripAdapterFactory(
      AddScriptOrContractFragmentModule module, Provider<Context> contextProvider,
      Provider<AddScriptOrContractViewModel> addScriptOrContractViewModelProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.addScriptOrContractViewModelProvider = addScriptOrContractViewModelProvider;
  }

  @Override
  public AddScripAdapter get() {
    // Context is fetched before the view model, matching the parameter order of the module method.
    return proxyProvideAddScripAdapter(module, contextProvider.get(), addScriptOrContractViewModelProvider.get());
  }

  /**
   * Callable without a factory instance when the caller already has both arguments.
   */
  public static AddScripAdapter proxyProvideAddScripAdapter(AddScriptOrContractFragmentModule instance,
      Context context, AddScriptOrContractViewModel addScriptOrContractViewModel) {
    return Preconditions.checkNotNull(instance.provideAddScripAdapter(context, addScriptOrContractViewModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
