/*
 * Fills four fields of an AddWatchListFragment: its view model, a ViewModelProvider.Factory, a
 * LinearLayoutManager and the add-list adapter. injectMembers asks each provider once and passes
 * the value to a static setter that assigns the field directly, so none of those fields can be
 * private. The view-model factory and the adapter providers each request their own
 * AddWatchListViewModel as well. Whether all three share one view model depends on the scope of
 * that binding.
 */
package com.solnonex.xts.view.marketWatch.add;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddWatchListFragment_MembersInjector implements MembersInjector<AddWatchListFragment> {
  private final Provider<AddWatchListViewModel> addWatchListViewModelProvider;

  private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

  /**
   * A LinearLayoutManager can serve only one RecyclerView at a time, so each injected fragment
   * needs its own instance from this provider.
   */
  private final Provider<LinearLayoutManager> mLayoutManagerProvider;

  private final Provider<AddWatchListAdapter> addWatchListAdapterProvider;

  public AddWatchListFragment_MembersInjector(
      Provider<AddWatchListViewModel> addWatchListViewModelProvider,
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider,
      Provider<LinearLayoutManager> mLayoutManagerProvider,
      Provider<AddWatchListAdapter> addWatchListAdapterProvider) {
    this.addWatchListViewModelProvider = addWatchListViewModelProvider;
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
    this.mLayoutManagerProvider = mLayoutManagerProvider;
    this.addWatchListAdapterProvider = addWatchListAdapterProvider;
  }

  @Override
  public void injectMembers(AddWatchListFragment instance) {
    // The four setters only write fields and read none, so their order does not affect the result.
    injectAddWatchListViewModel(instance, addWatchListViewModelProvider.get());
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
    // The layout manager is taken from its provider on every injection, so a fragment injected
    // twice receives a second lookup.
    injectMLayoutManager(instance, mLayoutManagerProvider.get());
    injectAddWatchListAdapter(instance, addWatchListAdapterProvider.get());
  }

  public static void injectAddWatchListViewModel(AddWatchListFragment instance,
      AddWatchListViewModel addWatchListViewModel) {
    instance.addWatchListViewModel = addWatchListViewModel;
  }

  public static void injectMViewModelFactory(AddWatchListFragment instance,
      ViewModelProvider.Factory mViewModelFactory) {
    // The field keeps its m-prefixed name, and the setter name follows it as
    // injectMViewModelFactory.
    instance.mViewModelFactory = mViewModelFactory;
  }

  public static void injectMLayoutManager(AddWatchListFragment instance,
      LinearLayoutManager mLayoutManager) {
    instance.mLayoutManager = mLayoutManager;
  }

  public static void injectAddWatchListAdapter(AddWatchListFragment instance,
      AddWatchListAdapter addWatchListAdapter) {
    // Replaces any adapter already held by the fragment; the old one is not detached here.
    instance.addWatchListAdapter = addWatchListAdapter;
  }
}
