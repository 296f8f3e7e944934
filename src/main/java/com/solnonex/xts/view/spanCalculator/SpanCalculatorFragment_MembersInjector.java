/*
 * Fills the two injectable fields of a SpanCalculatorFragment, the SpanCalculatorViewModel and the
 * ViewModelProvider.Factory, from their providers. injectMembers fetches each value once and
 * writes it through a static setter directly into the fragment field. That direct write requires
 * the fields to be non-private.
 */
package com.solnonex.xts.view.spanCalculator;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SpanCalculatorFragment_MembersInjector implements MembersInjector<SpanCalculatorFragment> {
  private final Provider<SpanCalculatorViewModel> spanCalculatorViewModelProvider;

  private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

  public SpanCalculatorFragment_MembersInjector(
      Provider<SpanCalculatorViewModel> spanCalculatorViewModelProvider,
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider) {
    this.spanCalculatorViewModelProvider = spanCalculatorViewModelProvider;
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
  }

  @Override
  public void injectMembers(SpanCalculatorFragment instance) {
    // The view model is set before the factory, and each provider is asked exactly once per
    // fragment.
    injectSpanCalculatorViewModel(instance, spanCalculatorViewModelProvider.get());
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
  }

  /**
   * Assigns without checks, so a null argument leaves the field null.
   */
  public static void injectSpanCalculatorViewModel(SpanCalculatorFragment instance,
      SpanCalculatorViewModel spanCalculatorViewModel) {
    instance.spanCalculatorViewModel = spanCalculatorViewModel;
  }

  public static void injectMViewModelFactory(SpanCalculatorFragment instance,
      ViewModelProvider.Factory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }
}
