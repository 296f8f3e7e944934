/*
 * Connects OptionCalculatorFragment to Dagger Android. The Builder takes one fragment and produces
 * the injector that fills that fragment's fields.
 */
package com.solnonex.xts.view.optionCalculator;

import dagger.android.AndroidInjector;

/**
 * Injector for one OptionCalculatorFragment; its Builder receives that fragment instance.
 */
public interface OptionCalculatorFragmentProvider_ProvideOptionCalFragmentFactory$OptionCalculatorFragmentSubcomponent
    extends AndroidInjector<OptionCalculatorFragment> {

    abstract class Builder extends AndroidInjector.Builder<OptionCalculatorFragment> {}
}
