/*
 * Builds the ManageAdapter by passing an Android Context and a ManageWatchListViewModel to
 * ManageWatchListFragmentModule.provideManageAdapter. The context comes first here, the reverse of
 * the edit screen's adapter factory, so callers of the proxy must follow this module's argument
 * order.
 */
package com.solnonex.xts.view.marketWatch.manage;

import android.content.Context;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ManageWatchListFragmentModule_ProvideManageAdapterFactory implements Factory<ManageAdapter> {
  private final ManageWatchListFragmentModule module;

  private final Provider<Context> contextProvider;

  private final Provider<ManageWatchListViewModel> viewModelProvider;

  public ManageWatchListFragmentModule_ProvideManageAdapterFactory(
      ManageWatchListFragmentModule module,
      Provider<Context> contextProvider,
      Provider<ManageWatchListViewModel> viewModelProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public ManageAdapter get() {
    // Both providers are queried on each call, context first; a null adapter raises a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideManageAdapter(contextProvider.get(), viewModelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Takes the module, context and view model directly instead of from providers.
   */
  public static ManageAdapter proxyProvideManageAdapter(
      ManageWatchListFragmentModule instance,
      Context context,
      ManageWatchListViewModel manageWatchListViewModel) {
    return Preconditions.checkNotNull(
        instance.provideManageAdapter(context, manageWatchListViewModel),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
