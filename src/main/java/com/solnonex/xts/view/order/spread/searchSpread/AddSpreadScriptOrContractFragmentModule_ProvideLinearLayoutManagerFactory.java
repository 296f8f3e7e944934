/*
 * Dagger factory for the LinearLayoutManager of the spread contract search screen. get() asks
 * fragmentProvider for the AddSpreadScriptOrContractFragment and passes it, with the stored
 * module, to the static proxy, which calls provideLinearLayoutManager and refuses a null result.
 * The fragment is requested on each call, so every layout manager is built for whichever fragment
 * instance the provider returns then.
 */
package com.solnonex.xts.view.order.spread.searchSpread;

import androidx.recyclerview.widget.LinearLayoutManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies LinearLayoutManager from
 * AddSpreadScriptOrContractFragmentModule.provideLinearLayoutManager, asking its provider on every
 * get().
 */
public final class AddSpreadScriptOrContractFragmentModule_ProvideLinearLayoutManagerFactory implements Factory<LinearLayoutManager> {
  private final AddSpreadScriptOrContractFragmentModule module;

  private final Provider<AddSpreadScriptOrContractFragment> fragmentProvider;

  public AddSpreadScriptOrContractFragmentModule_ProvideLinearLayoutManagerFactory(
      AddSpreadScriptOrContractFragmentModule module,
      Provider<AddSpreadScriptOrContractFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public LinearLayoutManager get() {
    return proxyProvideLinearLayoutManager(module, fragmentProvider.get());
  }

  public static LinearLayoutManager proxyProvideLinearLayoutManager(
      AddSpreadScriptOrContractFragmentModule instance,
      AddSpreadScriptOrContractFragment fragment) {
    // A null layout manager from the module stops here with NullPointerException.
    return Preconditions.checkNotNull(instance.provideLinearLayoutManager(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
