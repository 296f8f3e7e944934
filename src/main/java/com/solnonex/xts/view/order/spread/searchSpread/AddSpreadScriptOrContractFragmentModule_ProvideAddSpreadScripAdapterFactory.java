/*
 * Supplies an AddSpreadScripAdapter for injection. It fetches a Context and an
 * AddSpreadScriptOrContractViewModel from their providers and passes them to the module's
 * provideAddSpreadScripAdapter method. The static proxy makes the same call with values supplied
 * directly, and both paths refuse a null adapter.
 */
package com.solnonex.xts.view.order.spread.searchSpread;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddSpreadScriptOrContractFragmentModule_ProvideAddSpreadScripAdapterFactory implements Factory<AddSpreadScripAdapter> {
  private final AddSpreadScriptOrContractFragmentModule module;
  private final Provider<Context> contextProvider;
  private final Provider<AddSpreadScriptOrContractViewModel> addSpreadScriptOrContractViewModelProvider;

  public AddSpreadScriptOrContractFragmentModule_ProvideAddSpreadScripAdapterFactory(AddSpreadScriptOrContractFragmentModule module,
      Provider<Context> contextProvider,
      Provider<AddSpreadScriptOrContractViewModel> addSpreadScriptOrContractViewModelProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.addSpreadScriptOrContractViewModelProvider = addSpreadScriptOrContractViewModelProvider;
  }

  @Override
  public AddSpreadScripAdapter get() {
    // The two providers are queried in argument order on every call. No adapter is kept here, so
    // each get() goes back to the module.
    return proxyProvideAddSpreadScripAdapter(module, contextProvider.get(),
        addSpreadScriptOrContractViewModelProvider.get());
  }

  public static AddSpreadScripAdapter proxyProvideAddSpreadScripAdapter(
      AddSpreadScriptOrContractFragmentModule instance, Context context,
      AddSpreadScriptOrContractViewModel addSpreadScriptOrContractViewModel) {
    // A null adapter from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideAddSpreadScripAdapter(context, addSpreadScriptOrContractViewModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
