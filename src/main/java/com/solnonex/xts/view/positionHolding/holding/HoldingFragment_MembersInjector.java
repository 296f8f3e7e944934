/*
 * Injects three fields into a HoldingFragment. injectMembers takes a HoldingViewModel, a
 * ViewModelProvider.Factory and a HoldingExpandableAdapter from its providers and assigns them in
 * that order. Each static inject method writes a single field and can be used alone. Each provider
 * is asked separately, so the view model in the fragment is the same object as the one the factory
 * or adapter received only if their bindings yield the same instance.
 */
package com.solnonex.xts.view.positionHolding.holding;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HoldingFragment_MembersInjector implements MembersInjector<HoldingFragment> {
  private final Provider<HoldingViewModel> holdingViewModelProvider;
  private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;
  private final Provider<HoldingExpandableAdapter> holdingExpandableAdapterProvider;

  public HoldingFragment_MembersInjector(Provider<HoldingViewModel> holdingViewModelProvider,
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider,
      Provider<HoldingExpandableAdapter> holdingExpandableAdapterProvider) {
    this.holdingViewModelProvider = holdingViewModelProvider;
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
    this.holdingExpandableAdapterProvider = holdingExpandableAdapterProvider;
  }

  @Override
  public void injectMembers(HoldingFragment instance) {
    // None of these assignments reads another field, so their order here sets no dependency
    // between them.
    injectHoldingViewModel(instance, holdingViewModelProvider.get());
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
    injectHoldingExpandableAdapter(instance, holdingExpandableAdapterProvider.get());
  }

  public static void injectHoldingViewModel(HoldingFragment instance, HoldingViewModel holdingViewModel) {
    // This is a direct field write from this class, so the fragment's field must be visible within
    // the package.
    instance.holdingViewModel = holdingViewModel;
  }

  public static void injectMViewModelFactory(HoldingFragment instance, ViewModelProvider.Factory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }

  public static void injectHoldingExpandableAdapter(HoldingFragment instance,
      HoldingExpandableAdapter holdingExpandableAdapter) {
    instance.holdingExpandableAdapter = holdingExpandableAdapter;
  }
}
