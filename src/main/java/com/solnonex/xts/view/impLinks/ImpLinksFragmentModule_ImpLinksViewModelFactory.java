/*
 * Builds an ImpLinksViewModel for Dagger: every get call asks both providers for a DataManager and
 * a SchedulerProvider and forwards them, with the held module, to the static proxy. The proxy
 * calls the module's impLinksViewModel and lets Preconditions.checkNotNull throw
 * NullPointerException on a null result, so a module returning null fails during injection rather
 * than later in the fragment.
 */
package com.solnonex.xts.view.impLinks;

import com.solnonex.xts.data.DataManager;
import com.solnonex.xts.utils.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ImpLinksFragmentModule_ImpLinksViewModelFactory implements Factory<ImpLinksViewModel> {
  private final ImpLinksFragmentModule module;
  private final Provider<DataManager> dataManagerProvider;
  private final Provider<SchedulerProvider> schedulerProviderProvider;

  public ImpLinksFragmentModule_ImpLinksViewModelFactory(ImpLinksFragmentModule module,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProviderProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
  }

  @Override
  public ImpLinksViewModel get() {
    return proxyImpLinksViewModel(module, dataManagerProvider.get(),
        schedulerProviderProvider.get());
  }

  /**
   * Public and static so the module can be called with dependencies already resolved elsewhere.
   */
  public static ImpLinksViewModel proxyImpLinksViewModel(ImpLinksFragmentModule instance,
      DataManager dataManager, SchedulerProvider schedulerProvider) {
    return Preconditions.checkNotNull(instance.impLinksViewModel(dataManager, schedulerProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
