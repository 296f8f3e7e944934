/*
 * Builds a NewsViewModel by passing a DataManager and a SchedulerProvider to the module's
 * newsViewModel method. get() reads both providers and forwards them, with the stored module, to
 * the static proxy, which code without a Factory instance can also call.
 */
package com.solnonex.xts.view.news;

import com.solnonex.xts.data.DataManager;
import com.solnonex.xts.utils.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies NewsViewModel from NewsFragmentModule.newsViewModel, asking its providers on every
 * get().
 */
public final class NewsFragmentModule_NewsViewModelFactory implements Factory<NewsViewModel> {
  private final NewsFragmentModule module;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProviderProvider;

  public NewsFragmentModule_NewsViewModelFactory(NewsFragmentModule module,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProviderProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
  }

  @Override
  public NewsViewModel get() {
    return proxyNewsViewModel(module, dataManagerProvider.get(), schedulerProviderProvider.get());
  }

  /**
   * checkNotNull throws NullPointerException with the message below when the module returns null,
   * so a null view model is never handed on.
   */
  public static NewsViewModel proxyNewsViewModel(NewsFragmentModule instance,
      DataManager dataManager, SchedulerProvider schedulerProvider) {
    return Preconditions.checkNotNull(instance.newsViewModel(dataManager, schedulerProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
