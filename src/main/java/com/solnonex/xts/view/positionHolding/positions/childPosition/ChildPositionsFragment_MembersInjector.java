/*
 * Injects three fields into a ChildPositionsFragment. injectMembers takes a
 * ChildPositionsViewModel, a ViewModelProvider.Factory and a ChildPositionExpandableAdapter from
 * its providers and assigns them in that order. Each static inject method sets exactly one field
 * and can be called alone. The three providers are asked independently, so the fragment's view
 * model and the ones inside the factory or adapter are the same object only if their bindings
 * return the same instance.
 */
package com.solnonex.xts.view.positionHolding.positions.childPosition;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChildPositionsFragment_MembersInjector implements MembersInjector<ChildPositionsFragment> {
  private final Provider<ChildPositionsViewModel> childPositionsViewModelProvider;
  private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;
  private final Provider<ChildPositionExpandableAdapter> childPositionExpandableAdapterProvider;

  public ChildPositionsFragment_MembersInjector(Provider<ChildPositionsViewModel> childPositionsViewModelProvider,
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider,
      Provider<ChildPositionExpandableAdapter> childPositionExpandableAdapterProvider) {
    this.childPositionsViewModelProvider = childPositionsViewModelProvider;
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
    this.childPositionExpandableAdapterProvider = childPositionExpandableAdapterProvider;
  }

  @Override
  public void injectMembers(ChildPositionsFragment instance) {
    // No assignment reads another field, so this order creates no dependency between them. A
    // second injection replaces all three.
    injectChildPositionsViewModel(instance, childPositionsViewModelProvider.get());
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
    injectChildPositionExpandableAdapter(instance, childPositionExpandableAdapterProvider.get());
  }

  public static void injectChildPositionsViewModel(ChildPositionsFragment instance,
      ChildPositionsViewModel childPositionsViewModel) {
    // This is a plain field write from this class, so the fragment's field must be visible within
    // the package.
    instance.childPositionsViewModel = childPositionsViewModel;
  }

  public static void injectMViewModelFactory(ChildPositionsFragment instance,
      ViewModelProvider.Factory mViewModelFactory) {
    // The factory is stored as is. It is not used here to create or look up the view model.
    instance.mViewModelFactory = mViewModelFactory;
  }

  public static void injectChildPositionExpandableAdapter(ChildPositionsFragment instance,
      ChildPositionExpandableAdapter childPositionExpandableAdapter) {
    // The adapter is assigned last. Nothing here attaches it to any view.
    instance.childPositionExpandableAdapter = childPositionExpandableAdapter;
  }
}
