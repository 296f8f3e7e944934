/*
 * Fills the four injected fields of an AddSpreadScriptOrContractFragment from providers: the view
 * model, the ViewModelProvider.Factory, a LinearLayoutManager and the AddSpreadScripAdapter.
 * injectMembers pulls one value from each provider in that order and writes it straight into the
 * fragment. Each static inject method sets a single field on its own.
 */
package com.solnonex.xts.view.order.spread.searchSpread;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddSpreadScriptOrContractFragment_MembersInjector implements MembersInjector<AddSpreadScriptOrContractFragment> {
  private final Provider<AddSpreadScriptOrContractViewModel> addSpreadScriptOrContractViewModelProvider;
  private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;
  private final Provider<LinearLayoutManager> mLayoutManagerProvider;
  private final Provider<AddSpreadScripAdapter> addScripAdapterProvider;

  public AddSpreadScriptOrContractFragment_MembersInjector(Provider<AddSpreadScriptOrContractViewModel> addSpreadScriptOrContractViewModelProvider,
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider,
      Provider<LinearLayoutManager> mLayoutManagerProvider,
      Provider<AddSpreadScripAdapter> addScripAdapterProvider) {
    this.addSpreadScriptOrContractViewModelProvider = addSpreadScriptOrContractViewModelProvider;
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
    this.mLayoutManagerProvider = mLayoutManagerProvider;
    this.addScripAdapterProvider = addScripAdapterProvider;
  }

  @Override
  public void injectMembers(AddSpreadScriptOrContractFragment instance) {
    // Values are written by direct field assignment, so these fragment fields must stay reachable
    // from this package under these exact names. Making one private or renaming it stops this
    // class from compiling.
    injectAddSpreadScriptOrContractViewModel(instance,
        addSpreadScriptOrContractViewModelProvider.get());
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
    injectMLayoutManager(instance, mLayoutManagerProvider.get());
    // No null check is made in this class. If a provider returns null, the matching fragment field
    // is left null.
    injectAddScripAdapter(instance, addScripAdapterProvider.get());
  }

  /**
   * Each static inject method overwrites its field unconditionally, so calling it again replaces
   * any earlier value.
   */
  public static void injectAddSpreadScriptOrContractViewModel(
      AddSpreadScriptOrContractFragment instance,
      AddSpreadScriptOrContractViewModel addSpreadScriptOrContractViewModel) {
    instance.addSpreadScriptOrContractViewModel = addSpreadScriptOrContractViewModel;
  }

  public static void injectMViewModelFactory(AddSpreadScriptOrContractFragment instance,
      ViewModelProvider.Factory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }

  public static void injectMLayoutManager(AddSpreadScriptOrContractFragment instance,
      LinearLayoutManager mLayoutManager) {
    instance.mLayoutManager = mLayoutManager;
  }

  public static void injectAddScripAdapter(AddSpreadScriptOrContractFragment instance,
      AddSpreadScripAdapter addScripAdapter) {
    instance.addScripAdapter = addScripAdapter;
  }
}
