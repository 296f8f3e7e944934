/*
 * Builds a MainViewModel for Dagger by taking a DataManager and a SchedulerProvider from their
 * providers and passing them to MainActivityModule.provideMainViewModel. get() asks both providers
 * and the module again on every call, so this factory keeps no instance of its own. Whether two
 * calls share one view model depends only on how the providers and the module method are scoped.
 */
package com.solnonex.xts.view.main;

import com.solnonex.xts.data.DataManager;
import com.solnonex.xts.utils.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainActivityModule_ProvideMainViewModelFactory implements Factory<MainViewModel> {
  private final MainActivityModule instance;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public MainActivityModule_ProvideMainViewModelFactory(MainActivityModule instance,
      Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider) {
    this.instance = instance;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public MainViewModel get() {
    // Both dependencies are resolved right here, at the moment a view model is requested, not when
    // the factory is built.
    return proxyProvideMainViewModel(instance, dataManagerProvider.get(), schedulerProvider.get());
  }

  public static MainViewModel proxyProvideMainViewModel(MainActivityModule instance,
      DataManager dataManager, SchedulerProvider schedulerProvider) {
    // If the module method returns null, checkNotNull throws a NullPointerException with this
    // message instead of letting null reach the injected field.
    return Preconditions.checkNotNull(instance.provideMainViewModel(dataManager, schedulerProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
