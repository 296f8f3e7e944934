/*
 * Creates a NewsFundamentalViewModel whenever get is called. The module's newsViewModel method
 * receives a DataManager and a SchedulerProvider taken fresh from their providers. The static
 * proxy performs that call for code that has already resolved both arguments, and it rejects a
 * null return.
 */
package com.solnonex.xts.view.fundamentals.news;

import com.solnonex.xts.data.DataManager;
import com.solnonex.xts.utils.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NewsFundamentalFragmentModule_NewsViewModelFactory implements Factory<NewsFundamentalViewModel> {
  private final NewsFundamentalFragmentModule module;
  private final Provider<DataManager> dataManagerProvider;
  private final Provider<SchedulerProvider> schedulerProviderProvider;

  public NewsFundamentalFragmentModule_NewsViewModelFactory(NewsFundamentalFragmentModule module,
      Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProviderProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
  }

  @Override
  public NewsFundamentalViewModel get() {
    // Both providers are queried on every invocation; sharing between calls happens only if those
    // providers are scoped.
    return proxyNewsViewModel(module, dataManagerProvider.get(), schedulerProviderProvider.get());
  }

  public static NewsFundamentalViewModel proxyNewsViewModel(NewsFundamentalFragmentModule instance,
      DataManager dataManager, SchedulerProvider schedulerProvider) {
    // If the module hands back null, a NullPointerException with this message is thrown at once.
    return Preconditions.checkNotNull(instance.newsViewModel(dataManager, schedulerProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
