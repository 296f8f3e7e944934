/*
 * Sets the three injected fields of an EditWatchListFragment: its view model, its
 * ViewModelProvider.Factory and its EditWatchListExpandableAdapter. injectMembers takes one value
 * from each provider and hands it to the matching static setter, which assigns the field directly,
 * so those fields must be reachable from this package. The static setters can also be called on
 * their own to set a single field.
 */
package com.solnonex.xts.view.marketWatch.edit;

import androidx.lifecycle.ViewModelProvider;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class EditWatchListFragment_MembersInjector implements MembersInjector<EditWatchListFragment> {
  private final Provider<EditWatchListViewModel> editWatchListViewModelProvider;

  private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

  private final Provider<EditWatchListExpandableAdapter> editWatchListExpandableAdapterProvider;

  public EditWatchListFragment_MembersInjector(
      Provider<EditWatchListViewModel> editWatchListViewModelProvider,
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider,
      Provider<EditWatchListExpandableAdapter> editWatchListExpandableAdapterProvider) {
    this.editWatchListViewModelProvider = editWatchListViewModelProvider;
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
    this.editWatchListExpandableAdapterProvider = editWatchListExpandableAdapterProvider;
  }

  @Override
  public void injectMembers(EditWatchListFragment instance) {
    // Fields are assigned in this order; if a provider throws, fields set earlier keep their new
    // values and later ones keep their previous values.
    injectEditWatchListViewModel(instance, editWatchListViewModelProvider.get());
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
    injectEditWatchListExpandableAdapter(instance, editWatchListExpandableAdapterProvider.get());
  }

  public static void injectEditWatchListViewModel(
      EditWatchListFragment instance, EditWatchListViewModel editWatchListViewModel) {
    // Plain field write with no null check; whatever the provider returned is stored as is.
    instance.editWatchListViewModel = editWatchListViewModel;
  }

  public static void injectMViewModelFactory(
      EditWatchListFragment instance, ViewModelProvider.Factory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }

  public static void injectEditWatchListExpandableAdapter(
      EditWatchListFragment instance,
      EditWatchListExpandableAdapter editWatchListExpandableAdapter) {
    instance.editWatchListExpandableAdapter = editWatchListExpandableAdapter;
  }
}
