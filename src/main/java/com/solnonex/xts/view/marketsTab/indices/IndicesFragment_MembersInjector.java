/*
 * Fills IndicesFragment's view model, view-model factory and adapter fields, each through its own
 * static setter that assigns the field directly.
 */
package com.solnonex.xts.view.marketsTab.indices;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

public final class IndicesFragment_MembersInjector implements MembersInjector<IndicesFragment> {
  @Override
  public void injectMembers(IndicesFragment instance) {
    throw new UnsupportedOperationException();
  }

  /**
   * Direct field write: the field must not be private, and nothing here rejects null.
   */
  public static void injectIndicesViewModel(IndicesFragment instance, IndicesViewModel indicesViewModel) {
    instance.indicesViewModel = indicesViewModel;
  }

  public static void injectMViewModelFactory(IndicesFragment instance, ViewModelProvider.Factory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }

  /**
   * The adapter set here is the one the module built from the same view model type.
   */
  public static void injectIndicesAdapter(IndicesFragment instance, IndicesAdapter indicesAdapter) {
    instance.indicesAdapter = indicesAdapter;
  }
}
