/*
 * Fills the two injected fields of a SelectedQueFragment from the providers given to the
 * constructor. injectMembers asks each provider once per call and hands the results to the static
 * setters, which only assign. SelectedQueFragment.viewModel() later replaces the injected view
 * model with the one held by its ViewModelStore.
 */
package com.solnonex.xts.view.login.selectedQue;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the injected fields of SelectedQueFragment: selectedQueViewModel and mViewModelFactory.
 */
public final class SelectedQueFragment_MembersInjector implements MembersInjector<SelectedQueFragment> {
  private final Provider<SelectedQueViewModel> selectedQueViewModelProvider;

  private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

  public SelectedQueFragment_MembersInjector(
      Provider<SelectedQueViewModel> selectedQueViewModelProvider,
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider) {
    this.selectedQueViewModelProvider = selectedQueViewModelProvider;
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
  }

  @Override
  public void injectMembers(SelectedQueFragment instance) {
    // Both values are drawn here at injection time, the view model first; calling injectMembers
    // again draws both again.
    injectSelectedQueViewModel(instance, selectedQueViewModelProvider.get());
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
  }

  public static void injectSelectedQueViewModel(SelectedQueFragment instance,
      SelectedQueViewModel selectedQueViewModel) {
    instance.selectedQueViewModel = selectedQueViewModel;
  }

  public static void injectMViewModelFactory(SelectedQueFragment instance,
      ViewModelProvider.Factory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }
}
