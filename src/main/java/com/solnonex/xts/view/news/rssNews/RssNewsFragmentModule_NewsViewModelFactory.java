/*
 * Builds a RssNewsViewModel by giving a DataManager and a SchedulerProvider to the module's
 * newsViewModel method. get() obtains both from its providers on each call and hands them, with
 * the module held since construction, to the static proxy, which can also be called without a
 * Factory instance.
 */
package com.solnonex.xts.view.news.rssNews;

import com.solnonex.xts.data.DataManager;
import com.solnonex.xts.utils.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies RssNewsViewModel from RssNewsFragmentModule.newsViewModel, asking its providers on every
 * get().
 */
public final class RssNewsFragmentModule_NewsViewModelFactory implements Factory<RssNewsViewModel> {
  private final RssNewsFragmentModule module;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProviderProvider;

  public RssNewsFragmentModule_NewsViewModelFactory(RssNewsFragmentModule module,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProviderProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
  }

  @Override
  public RssNewsViewModel get() {
    return proxyNewsViewModel(module, dataManagerProvider.get(), schedulerProviderProvider.get());
  }

  /**
   * When the module returns null, checkNotNull throws NullPointerException with the message below,
   * so get() never yields null.
   */
  public static RssNewsViewModel proxyNewsViewModel(RssNewsFragmentModule instance,
      DataManager dataManager, SchedulerProvider schedulerProvider) {
    return Preconditions.checkNotNull(instance.newsViewModel(dataManager, schedulerProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
