/*
 * Injects a PeerComparisonFragment by assigning its mViewModelFactory and peerComparisonViewModel
 * fields. injectMembers obtains one value from each of the two providers given at construction and
 * stores it directly. The static setters handle one field each and need those fields to be visible
 * from this package.
 */
package com.solnonex.xts.view.fundamentals.peerComparison;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PeerComparisonFragment_MembersInjector implements MembersInjector<PeerComparisonFragment> {
  private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;
  private final Provider<PeerComparisonViewModel> peerComparisonViewModelProvider;

  public PeerComparisonFragment_MembersInjector(Provider<ViewModelProvider.Factory> mViewModelFactoryProvider,
      Provider<PeerComparisonViewModel> peerComparisonViewModelProvider) {
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
    this.peerComparisonViewModelProvider = peerComparisonViewModelProvider;
  }

  @Override
  public void injectMembers(PeerComparisonFragment instance) {
    // The factory is assigned before the view model, and each field receives its provider's
    // current value with no null check here.
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
    injectPeerComparisonViewModel(instance, peerComparisonViewModelProvider.get());
  }

  public static void injectMViewModelFactory(PeerComparisonFragment instance,
      ViewModelProvider.Factory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }

  public static void injectPeerComparisonViewModel(PeerComparisonFragment instance,
      PeerComparisonViewModel peerComparisonViewModel) {
    instance.peerComparisonViewModel = peerComparisonViewModel;
  }
}
