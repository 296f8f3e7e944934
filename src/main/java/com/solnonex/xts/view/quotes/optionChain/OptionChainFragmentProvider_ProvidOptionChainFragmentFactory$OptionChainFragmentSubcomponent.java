/*
 * Declares the injector for OptionChainFragment's fields, plus the Builder dagger-android uses to
 * seed and build it.
 */
package com.solnonex.xts.view.quotes.optionChain;

import dagger.android.AndroidInjector;

public interface OptionChainFragmentProvider_ProvidOptionChainFragmentFactory$OptionChainFragmentSubcomponent extends AndroidInjector<OptionChainFragment> {
    abstract class Builder extends AndroidInjector.Builder<OptionChainFragment> {

    }
}
