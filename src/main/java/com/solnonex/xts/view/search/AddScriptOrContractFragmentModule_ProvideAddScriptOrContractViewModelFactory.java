/*
 * Wraps an AddScriptOrContractViewModel into a ViewModelProvider.Factory by passing the view model
 * from its provider to the module's provideAddScriptOrContractViewModel method. The resulting
 * factory is what the fragment's mViewModelFactory field receives. A null return from the module
 * is turned into a NullPointerException at injection time.
 */
package com.solnonex.xts.view.search;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddScriptOrContractFragmentModule_ProvideAddScriptOrContractViewModelFactory implements Factory<ViewModelProvider.Factory> {
  private final AddScriptOrContractFragmentModule module;

  private final Provider<AddScriptOrContractViewModel> addScriptOrContractViewModelProvider;

  public AddScriptOrContractFragmentModule_ProvideAddScriptOrContractViewModelFactory(
      AddScriptOrContractFragmentModule module,
      Provider<AddScriptOrContractViewModel> addScriptOrContractViewModelProvider) {
    this.module = module;
    this.addScriptOrContractViewModelProvider = addScriptOrContractViewModelProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    // A new view model request is made each time this factory is asked for a
    // ViewModelProvider.Factory.
    return proxyProvideAddScriptOrContractViewModel(module, addScriptOrContractViewModelProvider.get());
  }

  /**
   * Static entry point that takes the view model directly instead of through a Provider.
   */
  public static ViewModelProvider.Factory proxyProvideAddScriptOrContractViewModel(AddScriptOrContractFragmentModule instance,
      AddScriptOrContractViewModel addScriptOrContractViewModel) {
    return Preconditions.checkNotNull(instance.provideAddScriptOrContractViewModel(addScriptOrContractViewModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
