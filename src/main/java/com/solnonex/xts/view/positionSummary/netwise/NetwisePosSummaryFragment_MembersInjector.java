/*
 * Sets the two injected fields of a NetwisePosSummaryFragment: injectMembers fetches a view model
 * and a ViewModelProvider.Factory from its providers and the static helpers assign them directly,
 * so both fields must be reachable from this package.
 */
package com.solnonex.xts.view.positionSummary.netwise;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NetwisePosSummaryFragment_MembersInjector implements MembersInjector<NetwisePosSummaryFragment> {
  private final Provider<NetwisePosSummaryViewModel> netwisePosSummaryViewModelProvider;
  private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

  public NetwisePosSummaryFragment_MembersInjector(Provider<NetwisePosSummaryViewModel> netwisePosSummaryViewModelProvider,
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider) {
    this.netwisePosSummaryViewModelProvider = netwisePosSummaryViewModelProvider;
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
  }

  @Override
  public void injectMembers(NetwisePosSummaryFragment instance) {
    // The view model is assigned first, then the factory; each call goes back to both providers.
    injectNetwisePosSummaryViewModel(instance, netwisePosSummaryViewModelProvider.get());
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
  }

    public static void injectNetwisePosSummaryViewModel(NetwisePosSummaryFragment instance, NetwisePosSummaryViewModel netwisePosSummaryViewModel) {
        instance.netwisePosSummaryViewModel = netwisePosSummaryViewModel;
    }

    public static void injectMViewModelFactory(NetwisePosSummaryFragment instance, ViewModelProvider.Factory mViewModelFactory) {
        // No null check is made, so whatever the provider returned is stored as is.
        instance.mViewModelFactory = mViewModelFactory;
    }
}
