/*
 * Injects a LogsFragment: injectMembers draws one value each from the view model, view model
 * factory, layout manager and adapter providers and stores them into the fragment's fields through
 * static helpers. Each provider is called independently. So the logsViewModel field and the view
 * model inside the adapter are one object only when the provider hands out a shared instance.
 */
package com.solnonex.xts.view.order.logs;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class LogsFragment_MembersInjector implements MembersInjector<LogsFragment> {
  private final Provider<LogsViewModel> logsViewModelProvider;

  private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

  private final Provider<LinearLayoutManager> mLayoutManagerProvider;

  private final Provider<LogsAdapter> logsAdapterProvider;

  public LogsFragment_MembersInjector(Provider<LogsViewModel> logsViewModelProvider,
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider,
      Provider<LinearLayoutManager> mLayoutManagerProvider,
      Provider<LogsAdapter> logsAdapterProvider) {
    this.logsViewModelProvider = logsViewModelProvider;
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
    this.mLayoutManagerProvider = mLayoutManagerProvider;
    this.logsAdapterProvider = logsAdapterProvider;
  }

  @Override
  public void injectMembers(LogsFragment instance) {
    // Assignment order is view model, factory, layout manager, then adapter; every provider's
    // get() runs exactly once per injectMembers call.
    injectLogsViewModel(instance, logsViewModelProvider.get());
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
    injectMLayoutManager(instance, mLayoutManagerProvider.get());
    injectLogsAdapter(instance, logsAdapterProvider.get());
  }

  /**
   * Each static helper is a single direct field write that needs no injector instance, so the
   * fields it sets cannot be private.
   */
  public static void injectLogsViewModel(LogsFragment instance, LogsViewModel logsViewModel) {
    instance.logsViewModel = logsViewModel;
  }

  public static void injectMViewModelFactory(LogsFragment instance,
      ViewModelProvider.Factory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }

  public static void injectMLayoutManager(LogsFragment instance, LinearLayoutManager mLayoutManager) {
    instance.mLayoutManager = mLayoutManager;
  }

  public static void injectLogsAdapter(LogsFragment instance, LogsAdapter logsAdapter) {
    instance.logsAdapter = logsAdapter;
  }

}
