/*
 * Builds a LoginViewModel for Dagger: each get call fetches a DataManager and a SchedulerProvider
 * from the stored providers and hands them, with the held module, to the static proxy. The proxy
 * calls the module's provideLoginViewModel and uses Preconditions.checkNotNull so that a null
 * result throws NullPointerException instead of reaching LoginActivity.
 */
package com.solnonex.xts.view.login;

import com.solnonex.xts.data.DataManager;
import com.solnonex.xts.utils.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoginActivityModule_ProvideLoginViewModelFactory implements Factory<LoginViewModel> {
  private final LoginActivityModule module;
  private final Provider<DataManager> dataManagerProvider;
  private final Provider<SchedulerProvider> schedulerProviderProvider;

  public LoginActivityModule_ProvideLoginViewModelFactory(LoginActivityModule module,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProviderProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
  }

  @Override
  public LoginViewModel get() {
    return proxyProvideLoginViewModel(module, dataManagerProvider.get(),
        schedulerProviderProvider.get());
  }

  /**
   * Public and static, so it can be called with already-resolved dependencies without creating
   * this factory.
   */
  public static LoginViewModel proxyProvideLoginViewModel(LoginActivityModule instance,
      DataManager dataManager, SchedulerProvider schedulerProvider) {
    return Preconditions.checkNotNull(instance.provideLoginViewModel(dataManager, schedulerProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
