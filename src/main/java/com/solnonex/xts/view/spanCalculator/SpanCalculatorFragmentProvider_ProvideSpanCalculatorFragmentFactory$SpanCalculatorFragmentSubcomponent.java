/*
 * Declares the Dagger Android injector for SpanCalculatorFragment, with a nested Builder that
 * seeds the fragment.
 */
package com.solnonex.xts.view.spanCalculator;

import dagger.android.AndroidInjector;

public interface SpanCalculatorFragmentProvider_ProvideSpanCalculatorFragmentFactory$SpanCalculatorFragmentSubcomponent extends AndroidInjector<SpanCalculatorFragment> {
  abstract class Builder extends AndroidInjector.Builder<SpanCalculatorFragment> {}
}
