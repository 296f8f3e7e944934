/*
 * Fills the injectable fields of an AddScriptOrContractFragment from four providers: the view
 * model, the ViewModelProvider.Factory, a LinearLayoutManager and an AddScripAdapter.
 * injectMembers asks each provider once and hands the result to a matching static setter that
 * writes the fragment field directly. That direct write means those fragment fields cannot be
 * private. The static setters let other code fill a single field without building this injector.
 */
package com.solnonex.xts.view.search;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds only providers, so one injector can fill any number of fragment instances, each getting
 * whatever its providers return at that moment.
 */
public final class AddScriptOrContractFragment_MembersInjector implements MembersInjector<AddScriptOrContractFragment> {
  private final Provider<AddScriptOrContractViewModel> addScriptOrContractViewModelProvider;

  private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

  private final Provider<LinearLayoutManager> mLayoutManagerProvider;

  private final Provider<AddScripAdapter> addScripAdapterProvider;

  public AddScriptOrContractFragment_MembersInjector(
      Provider<AddScriptOrContractViewModel> addScriptOrContractViewModelProvider,
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider,
      Provider<LinearLayoutManager> mLayoutManagerProvider,
      Provider<AddScripAdapter> addScripAdapterProvider) {
    this.addScriptOrContractViewModelProvider = addScriptOrContractViewModelProvider;
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
    this.mLayoutManagerProvider = mLayoutManagerProvider;
    this.addScripAdapterProvider = addScripAdapterProvider;
  }

  /**
   * Fields are set in a fixed order, view model, factory, layout manager, adapter. Each provider
   * is called exactly once per fragment, so a LinearLayoutManager from an unscoped binding is new
   * for each fragment.
   */
  @Override
  public void injectMembers(AddScriptOrContractFragment instance) {
    injectAddScriptOrContractViewModel(instance, addScriptOrContractViewModelProvider.get());
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
    injectMLayoutManager(instance, mLayoutManagerProvider.get());
    injectAddScripAdapter(instance, addScripAdapterProvider.get());
  }

  /**
   * Overwrites the field with no null check, so a null argument clears it.
   */
  public static void injectAddScriptOrContractViewModel(AddScriptOrContractFragment instance,
      AddScriptOrContractViewModel addScriptOrContractViewModel) {
    instance.addScriptOrContractViewModel = addScriptOrContractViewModel;
  }

  public static void injectMViewModelFactory(AddScriptOrContractFragment instance,
      ViewModelProvider.Factory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }

  /**
   * A LinearLayoutManager can be attached to only one RecyclerView, so sharing one instance
   * between fragments depends on the provider returning a fresh one.
   */
  public static void injectMLayoutManager(AddScriptOrContractFragment instance,
      LinearLayoutManager mLayoutManager) {
    instance.mLayoutManager = mLayoutManager;
  }

  public static void injectAddScripAdapter(AddScriptOrContractFragment instance,
      AddScripAdapter addScripAdapter) {
    instance.addScripAdapter = addScripAdapter;
  }
}
