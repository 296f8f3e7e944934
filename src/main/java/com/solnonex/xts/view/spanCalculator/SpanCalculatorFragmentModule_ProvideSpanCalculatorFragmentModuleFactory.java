/*
 * Turns a SpanCalculatorViewModel into a ViewModelProvider.Factory by passing it to the module's
 * provideSpanCalculatorFragmentModule method. Despite that method name, the value produced is a
 * ViewModelProvider.Factory. A null return is rejected with a NullPointerException.
 */
package com.solnonex.xts.view.spanCalculator;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SpanCalculatorFragmentModule_ProvideSpanCalculatorFragmentModuleFactory implements Factory<ViewModelProvider.Factory> {
  private final SpanCalculatorFragmentModule module;

  private final Provider<SpanCalculatorViewModel> spanCalculatorViewModelProvider;

  public SpanCalculatorFragmentModule_ProvideSpanCalculatorFragmentModuleFactory(
      SpanCalculatorFragmentModule module,
      Provider<SpanCalculatorViewModel> spanCalculatorViewModelProvider) {
    this.module = module;
    this.spanCalculatorViewModelProvider = spanCalculatorViewModelProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    // Requests a view model from its provider on every call.
    return proxyProvideSpanCalculatorFragmentModule(module, spanCalculatorViewModelProvider.get());
  }

  /**
   * Static variant taking the view model directly.
   */
  public static ViewModelProvider.Factory proxyProvideSpanCalculatorFragmentModule(SpanCalculatorFragmentModule instance,
      SpanCalculatorViewModel spanCalculatorViewModel) {
    return Preconditions.checkNotNull(instance.provideSpanCalculatorFragmentModule(spanCalculatorViewModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
