/*
 * Assigns the view model, view-model factory and adapter straight into DetailIndicesFragment's
 * fields, one static setter for each.
 */
package com.solnonex.xts.view.marketsTab.indices.detailIndices;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

public final class DetailIndicesFragment_MembersInjector implements MembersInjector<DetailIndicesFragment> {
  @Override
  public void injectMembers(DetailIndicesFragment instance) {
    throw new UnsupportedOperationException();
  }

  /**
   * Direct field write, so detailIndicesViewModel must be reachable from this package. Null is
   * accepted unchanged.
   */
  public static void injectDetailIndicesViewModel(DetailIndicesFragment instance,
      DetailIndicesViewModel detailIndicesViewModel) {
    instance.detailIndicesViewModel = detailIndicesViewModel;
  }

  public static void injectMViewModelFactory(DetailIndicesFragment instance,
      ViewModelProvider.Factory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }

  /**
   * Sets the adapter the module built from the detail view model and context.
   */
  public static void injectDetailIndicesAdapter(DetailIndicesFragment instance,
      DetailIndicesAdapter detailIndicesAdapter) {
    instance.detailIndicesAdapter = detailIndicesAdapter;
  }
}
