/*
 * Fills four IndianIndicesFragment fields by direct assignment, each through its own static
 * setter: the view model, the view-model factory, a LinearLayoutManager and the adapter.
 */
package com.solnonex.xts.view.marketsTab.indices.indian;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import dagger.MembersInjector;

public final class IndianIndicesFragment_MembersInjector implements MembersInjector<IndianIndicesFragment> {
  @Override
  public void injectMembers(IndianIndicesFragment instance) {
    throw new UnsupportedOperationException();
  }

  /**
   * The field is named indicesManageViewModel but holds an IndianIndicesViewModel. Null is not
   * checked.
   */
  public static void injectIndicesManageViewModel(IndianIndicesFragment instance,
      IndianIndicesViewModel indicesManageViewModel) {
    instance.indicesManageViewModel = indicesManageViewModel;
  }

  public static void injectMViewModelFactory(IndianIndicesFragment instance,
      ViewModelProvider.Factory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }

  /**
   * Unlike the other fragments here, this one also receives its LinearLayoutManager through
   * injection.
   */
  public static void injectMLayoutManager(IndianIndicesFragment instance,
      LinearLayoutManager mLayoutManager) {
    instance.mLayoutManager = mLayoutManager;
  }

  /**
   * Sets the adapter the module built from the context and the IndianIndicesViewModel.
   */
  public static void injectIndicesManageAdapter(IndianIndicesFragment instance,
      IndianIndicesAdapter indicesManageAdapter) {
    instance.indicesManageAdapter = indicesManageAdapter;
  }
}
