/*
 * Builds the EditWatchListExpandableAdapter by passing an EditWatchListViewModel and an Android
 * Context to EditWatchListFragmentModule.provideEditWatchListExpandableAdapter. Java evaluates
 * arguments left to right, so on each get() call the view model provider is asked before the
 * context provider.
 */
package com.solnonex.xts.view.marketWatch.edit;

import android.content.Context;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EditWatchListFragmentModule_ProvideEditWatchListExpandableAdapterFactory implements Factory<EditWatchListExpandableAdapter> {
  private final EditWatchListFragmentModule module;

  private final Provider<EditWatchListViewModel> viewModelProvider;

  private final Provider<Context> contextProvider;

  public EditWatchListFragmentModule_ProvideEditWatchListExpandableAdapterFactory(
      EditWatchListFragmentModule module,
      Provider<EditWatchListViewModel> viewModelProvider,
      Provider<Context> contextProvider) {
    this.module = module;
    this.viewModelProvider = viewModelProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public EditWatchListExpandableAdapter get() {
    // A null from the module raises a NullPointerException carrying the message below instead of
    // reaching the caller.
    return Preconditions.checkNotNull(
        module.provideEditWatchListExpandableAdapter(viewModelProvider.get(), contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same construction as get(), but the caller supplies the module, view model and context rather
   * than providers.
   */
  public static EditWatchListExpandableAdapter proxyProvideEditWatchListExpandableAdapter(
      EditWatchListFragmentModule instance,
      EditWatchListViewModel editWatchListViewModel,
      Context context) {
    return Preconditions.checkNotNull(
        instance.provideEditWatchListExpandableAdapter(editWatchListViewModel, context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
