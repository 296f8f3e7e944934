/*
 * Declares the injector for QuoteFragment's fields, with the Builder dagger-android uses to create
 * it.
 */
package com.solnonex.xts.view.quotes;

import dagger.android.AndroidInjector;

public interface QuoteFragmentProvider_ProvideQuoteFragmentFactory$QuoteFragmentSubcomponent extends AndroidInjector<QuoteFragment> {
    abstract class Builder extends AndroidInjector.Builder<QuoteFragment> {

    }
}
