/*
 * Fills an OptionChainFragment's view model and ViewModelProvider.Factory fields: injectMembers
 * gets each value from its provider and the static helpers assign them directly, so both fields
 * must be visible from this package.
 */
package com.solnonex.xts.view.quotes.optionChain;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OptionChainFragment_MembersInjector implements MembersInjector<OptionChainFragment> {
  private final Provider<OptionChainViewModel> optionChainViewModelProvider;
  private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

  public OptionChainFragment_MembersInjector(Provider<OptionChainViewModel> optionChainViewModelProvider,
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider) {
    this.optionChainViewModelProvider = optionChainViewModelProvider;
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
  }

  @Override
  public void injectMembers(OptionChainFragment instance) {
    // The view model goes in before the factory; both providers are read on every call.
    injectOptionChainViewModel(instance, optionChainViewModelProvider.get());
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
  }

    public static void injectOptionChainViewModel(OptionChainFragment instance, OptionChainViewModel optionChainViewModel) {
        instance.optionChainViewModel = optionChainViewModel;
    }

    public static void injectMViewModelFactory(OptionChainFragment instance, ViewModelProvider.Factory mViewModelFactory) {
        // Assigns without a null check, so a null factory is stored as given.
        instance.mViewModelFactory = mViewModelFactory;
    }
}
