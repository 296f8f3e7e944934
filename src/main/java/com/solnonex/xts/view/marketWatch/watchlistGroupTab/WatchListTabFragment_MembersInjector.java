/*
 * Sets the single injected field of a WatchListTabFragment, its WatchlistTabViewModel, by taking a
 * value from the provider and writing it straight into the field through the static setter.
 */
package com.solnonex.xts.view.marketWatch.watchlistGroupTab;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class WatchListTabFragment_MembersInjector implements MembersInjector<WatchListTabFragment> {
  private final Provider<WatchlistTabViewModel> watchListTabViewModelProvider;

  public WatchListTabFragment_MembersInjector(
      Provider<WatchlistTabViewModel> watchListTabViewModelProvider) {
    this.watchListTabViewModelProvider = watchListTabViewModelProvider;
  }

  @Override
  public void injectMembers(WatchListTabFragment instance) {
    // The provider is asked again on every injection, so injecting the same fragment twice
    // replaces the field.
    injectWatchListTabViewModel(instance, watchListTabViewModelProvider.get());
  }

  public static void injectWatchListTabViewModel(
      WatchListTabFragment instance, WatchlistTabViewModel watchListTabViewModel) {
    instance.watchListTabViewModel = watchListTabViewModel;
  }
}
