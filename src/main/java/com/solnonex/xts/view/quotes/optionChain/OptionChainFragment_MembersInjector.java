package com.solnonex.xts.view.quotes.optionChain;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

/**
 * Assigns the fragment's fields directly, so their names and non-private access are relied on
 * here.
 */
public final class OptionChainFragment_MembersInjector implements MembersInjector<OptionChainFragment> {
    public static void injectOptionChainViewModel(OptionChainFragment instance, OptionChainViewModel optionChainViewModel) {
        instance.optionChainViewModel = optionChainViewModel;
    }

    /**
     * Stores the argument as given, with no null check.
     */
    public static void injectMViewModelFactory(OptionChainFragment instance, ViewModelProvider.Factory mViewModelFactory) {
        instance.mViewModelFactory = mViewModelFactory;
    }
}
