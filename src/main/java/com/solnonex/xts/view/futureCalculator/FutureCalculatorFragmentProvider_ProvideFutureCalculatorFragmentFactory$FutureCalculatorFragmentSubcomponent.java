/*
 * AndroidInjector.Builder.create(fragment) seeds that FutureCalculatorFragment and builds the
 * injector; inject(fragment) on the result then sets its injected fields.
 */
package com.solnonex.xts.view.futureCalculator;

import dagger.android.AndroidInjector;

/**
 * Injector for one FutureCalculatorFragment; its Builder receives that fragment instance.
 */
public interface FutureCalculatorFragmentProvider_ProvideFutureCalculatorFragmentFactory$FutureCalculatorFragmentSubcomponent
    extends AndroidInjector<FutureCalculatorFragment> {

    abstract class Builder extends AndroidInjector.Builder<FutureCalculatorFragment> {}
}
