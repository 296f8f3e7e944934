/*
 * Sets the four injected fields of a ManageWatchListFragment: its view model, its
 * ViewModelProvider.Factory, its LinearLayoutManager and its ManageAdapter. injectMembers takes
 * one value from each provider in that order and passes it to the matching static setter, which
 * writes the field directly. The setters can also be used one at a time to set a single field.
 */
package com.solnonex.xts.view.marketWatch.manage;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class ManageWatchListFragment_MembersInjector implements MembersInjector<ManageWatchListFragment> {
  private final Provider<ManageWatchListViewModel> manageWatchListViewModelProvider;

  private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

  /**
   * androidx RecyclerView rejects a LinearLayoutManager already attached to another RecyclerView,
   * so each injected fragment relies on this provider handing it an instance not in use elsewhere.
   */
  private final Provider<LinearLayoutManager> mLayoutManagerProvider;

  private final Provider<ManageAdapter> mManageAdapterProvider;

  public ManageWatchListFragment_MembersInjector(
      Provider<ManageWatchListViewModel> manageWatchListViewModelProvider,
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider,
      Provider<LinearLayoutManager> mLayoutManagerProvider,
      Provider<ManageAdapter> mManageAdapterProvider) {
    this.manageWatchListViewModelProvider = manageWatchListViewModelProvider;
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
    this.mLayoutManagerProvider = mLayoutManagerProvider;
    this.mManageAdapterProvider = mManageAdapterProvider;
  }

  @Override
  public void injectMembers(ManageWatchListFragment instance) {
    // Providers are queried in this order; if one throws, the fields already set keep their new
    // values and the rest are left untouched.
    injectManageWatchListViewModel(instance, manageWatchListViewModelProvider.get());
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
    injectMLayoutManager(instance, mLayoutManagerProvider.get());
    injectMManageAdapter(instance, mManageAdapterProvider.get());
  }

  public static void injectManageWatchListViewModel(
      ManageWatchListFragment instance, ManageWatchListViewModel manageWatchListViewModel) {
    instance.manageWatchListViewModel = manageWatchListViewModel;
  }

  public static void injectMViewModelFactory(
      ManageWatchListFragment instance, ViewModelProvider.Factory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }

  public static void injectMLayoutManager(
      ManageWatchListFragment instance, LinearLayoutManager mLayoutManager) {
    instance.mLayoutManager = mLayoutManager;
  }

  public static void injectMManageAdapter(
      ManageWatchListFragment instance, ManageAdapter mManageAdapter) {
    instance.mManageAdapter = mManageAdapter;
  }
}
