/*
 * Wraps a QuoteViewModel from the injected provider in a ViewModelProvider.Factory by calling the
 * quote module's provideQuoteViewModel through the static proxy, which can also be called directly
 * with a view model in hand.
 */
package com.solnonex.xts.view.quotes;

import androidx.lifecycle.ViewModelProvider;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class QuoteFragmentModule_ProvideQuoteViewModelFactory implements Factory<ViewModelProvider.Factory> {
    private final QuoteFragmentModule instance;
    private final Provider<QuoteViewModel> quoteViewModelProvider;

    public QuoteFragmentModule_ProvideQuoteViewModelFactory(QuoteFragmentModule instance, Provider<QuoteViewModel> quoteViewModelProvider) {
        this.instance = instance;
        this.quoteViewModelProvider = quoteViewModelProvider;
    }

    @Override
    public ViewModelProvider.Factory get() {
        // A QuoteViewModel is pulled from the provider on every call, before the module method
        // runs.
        return proxyProvideQuoteViewModel(instance, quoteViewModelProvider.get());
    }

    public static ViewModelProvider.Factory proxyProvideQuoteViewModel(QuoteFragmentModule instance, QuoteViewModel quoteViewModel) {
        // If the module returns null this throws NullPointerException with the message shown.
        return Preconditions.checkNotNull(instance.provideQuoteViewModel(quoteViewModel),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
