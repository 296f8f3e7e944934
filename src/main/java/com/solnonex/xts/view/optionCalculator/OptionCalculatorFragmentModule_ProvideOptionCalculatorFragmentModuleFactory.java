/*
 * Wraps an OptionCalculatorViewModel in a ViewModelProvider.Factory by passing it to the module's
 * provideOptionCalculatorFragmentModule method. Each get() asks the view model provider first, so
 * the factory it returns is built around whatever instance that provider gives at that moment.
 */
package com.solnonex.xts.view.optionCalculator;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies ViewModelProvider.Factory from
 * OptionCalculatorFragmentModule.provideOptionCalculatorFragmentModule, asking its provider on
 * every get().
 */
public final class OptionCalculatorFragmentModule_ProvideOptionCalculatorFragmentModuleFactory implements Factory<ViewModelProvider.Factory> {
  private final OptionCalculatorFragmentModule module;

  /**
   * This provider supplies the OptionCalculatorViewModel that is handed to the module on every
   * get().
   */
  private final Provider<OptionCalculatorViewModel> addScriptOrContractViewModelProvider;

  public OptionCalculatorFragmentModule_ProvideOptionCalculatorFragmentModuleFactory(
      OptionCalculatorFragmentModule module,
      Provider<OptionCalculatorViewModel> addScriptOrContractViewModelProvider) {
    this.module = module;
    this.addScriptOrContractViewModelProvider = addScriptOrContractViewModelProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    return proxyProvideOptionCalculatorFragmentModule(module,
        addScriptOrContractViewModelProvider.get());
  }

  public static ViewModelProvider.Factory proxyProvideOptionCalculatorFragmentModule(
      OptionCalculatorFragmentModule instance,
      OptionCalculatorViewModel addScriptOrContractViewModel) {
    // A null from the module method becomes a NullPointerException here instead of reaching the
    // fragment's injected field.
    return Preconditions.checkNotNull(instance.provideOptionCalculatorFragmentModule(addScriptOrContractViewModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
