/*
 * Injects a QuoteFragment's view model and ViewModelProvider.Factory: injectMembers reads both
 * providers and the static helpers assign the fields directly, so they must be accessible from
 * this package.
 */
package com.solnonex.xts.view.quotes;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QuoteFragment_MembersInjector implements MembersInjector<QuoteFragment> {
  private final Provider<QuoteViewModel> quoteViewModelProvider;
  private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

  public QuoteFragment_MembersInjector(Provider<QuoteViewModel> quoteViewModelProvider,
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider) {
    this.quoteViewModelProvider = quoteViewModelProvider;
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
  }

  @Override
  public void injectMembers(QuoteFragment instance) {
    injectQuoteViewModel(instance, quoteViewModelProvider.get());
    // Runs after the view model is set; each injectMembers call reads both providers again.
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
  }

    public static void injectQuoteViewModel(QuoteFragment instance, QuoteViewModel quoteViewModel) {
        // No null check: a null argument is stored unchanged.
        instance.quoteViewModel = quoteViewModel;
    }

    public static void injectMViewModelFactory(QuoteFragment instance, ViewModelProvider.Factory mViewModelFactory) {
        instance.mViewModelFactory = mViewModelFactory;
    }
}
