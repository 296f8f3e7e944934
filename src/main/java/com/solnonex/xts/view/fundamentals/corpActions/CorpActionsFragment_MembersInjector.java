/*
 * Fills the two injectable fields of a CorpActionsFragment. injectMembers fetches a
 * ViewModelProvider.Factory and a CorpActionsViewModel from their providers and writes each one
 * straight into the fragment. The static helpers set a single field and need those fields to be
 * visible from this package.
 */
package com.solnonex.xts.view.fundamentals.corpActions;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CorpActionsFragment_MembersInjector implements MembersInjector<CorpActionsFragment> {
  private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;
  private final Provider<CorpActionsViewModel> corpActionViewModelProvider;

  public CorpActionsFragment_MembersInjector(Provider<ViewModelProvider.Factory> mViewModelFactoryProvider,
      Provider<CorpActionsViewModel> corpActionViewModelProvider) {
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
    this.corpActionViewModelProvider = corpActionViewModelProvider;
  }

  @Override
  public void injectMembers(CorpActionsFragment instance) {
    // The factory field is set before the view model field, and each field takes whatever its
    // provider returns now, with no null check here.
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
    injectCorpActionViewModel(instance, corpActionViewModelProvider.get());
  }

  public static void injectMViewModelFactory(CorpActionsFragment instance,
      ViewModelProvider.Factory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }

  public static void injectCorpActionViewModel(CorpActionsFragment instance,
      CorpActionsViewModel corpActionViewModel) {
    instance.corpActionViewModel = corpActionViewModel;
  }
}
