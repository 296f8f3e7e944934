/*
 * Builds an AboutUsViewModel on demand. Each get() takes a DataManager and a SchedulerProvider
 * from their providers and passes them to AboutUsFragmentModule.aboutUsViewModel. The static proxy
 * makes the same call for callers that already hold both dependencies, so they can skip the
 * providers.
 */
package com.solnonex.xts.view.aboutUs;

import com.solnonex.xts.data.DataManager;
import com.solnonex.xts.utils.rx.SchedulerProvider;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AboutUsFragmentModule_AboutUsViewModelFactory implements Factory<AboutUsViewModel> {
  private final AboutUsFragmentModule instance;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public AboutUsFragmentModule_AboutUsViewModelFactory(AboutUsFragmentModule instance,
      Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider) {
    this.instance = instance;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public AboutUsViewModel get() {
    return proxyAboutUsViewModel(instance, dataManagerProvider.get(), schedulerProvider.get());
  }

  public static AboutUsViewModel proxyAboutUsViewModel(AboutUsFragmentModule instance,
      DataManager dataManager, SchedulerProvider schedulerProvider) {
    // checkNotNull throws a NullPointerException with this message if the module method returns
    // null, so a null view model never reaches a fragment.
    return Preconditions.checkNotNull(instance.aboutUsViewModel(dataManager, schedulerProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
