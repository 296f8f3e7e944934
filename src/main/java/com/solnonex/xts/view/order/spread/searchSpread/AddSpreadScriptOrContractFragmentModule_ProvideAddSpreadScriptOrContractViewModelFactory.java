/*
 * Turns an AddSpreadScriptOrContractViewModel into a ViewModelProvider.Factory. It passes the view
 * model from its provider to the module's provideAddSpreadScriptOrContractViewModel method. The
 * value returned has the type that the members injector in this package stores in the fragment's
 * mViewModelFactory field. The result can be obtained through get() or through the static proxy.
 */
package com.solnonex.xts.view.order.spread.searchSpread;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddSpreadScriptOrContractFragmentModule_ProvideAddSpreadScriptOrContractViewModelFactory implements Factory<ViewModelProvider.Factory> {
  private final AddSpreadScriptOrContractFragmentModule module;
  private final Provider<AddSpreadScriptOrContractViewModel> addSpreadScriptOrContractViewModelProvider;

  public AddSpreadScriptOrContractFragmentModule_ProvideAddSpreadScriptOrContractViewModelFactory(AddSpreadScriptOrContractFragmentModule module,
      Provider<AddSpreadScriptOrContractViewModel> addSpreadScriptOrContractViewModelProvider) {
    this.module = module;
    this.addSpreadScriptOrContractViewModelProvider = addSpreadScriptOrContractViewModelProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    return proxyProvideAddSpreadScriptOrContractViewModel(module,
        addSpreadScriptOrContractViewModelProvider.get());
  }

  public static ViewModelProvider.Factory proxyProvideAddSpreadScriptOrContractViewModel(
      AddSpreadScriptOrContractFragmentModule instance,
      AddSpreadScriptOrContractViewModel addSpreadScriptOrContractViewModel) {
    // A null factory from the module fails here with NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideAddSpreadScriptOrContractViewModel(addSpreadScriptOrContractViewModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
