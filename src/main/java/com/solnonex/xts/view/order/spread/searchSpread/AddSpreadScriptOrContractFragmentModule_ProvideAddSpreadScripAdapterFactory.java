package com.solnonex.xts.view.order.spread.searchSpread;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddSpreadScriptOrContractFragmentModule_ProvideAddSpreadScripAdapterFactory implements Factory<AddSpreadScripAdapter> {
  /**
   * Builds the adapter from the given context and the fragment's view model type; a null result
   * from the module throws at once.
   */
  public static AddSpreadScripAdapter proxyProvideAddSpreadScripAdapter(
      AddSpreadScriptOrContractFragmentModule instance, Context context,
      AddSpreadScriptOrContractViewModel addSpreadScriptOrContractViewModel) {
    return Preconditions.checkNotNull(instance.provideAddSpreadScripAdapter(context, addSpreadScriptOrContractViewModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
