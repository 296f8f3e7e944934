package com.solnonex.xts.view.quotes;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

/**
 * Direct field assignment, so the fragment's fields must stay non-private under these names.
 */
public final class QuoteFragment_MembersInjector implements MembersInjector<QuoteFragment> {
    public static void injectQuoteViewModel(QuoteFragment instance, QuoteViewModel quoteViewModel) {
        instance.quoteViewModel = quoteViewModel;
    }

    /**
     * Stores the factory as given, null included.
     */
    public static void injectMViewModelFactory(QuoteFragment instance, ViewModelProvider.Factory mViewModelFactory) {
        instance.mViewModelFactory = mViewModelFactory;
    }
}
