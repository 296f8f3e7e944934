/*
 * Supplies an AuthorizationViewModel by resolving a DataManager and a SchedulerProvider and
 * passing them to the module's authorizationViewModel method. get reads both providers at call
 * time. The static proxy makes the module call and refuses a null result, so no null reaches the
 * fragment.
 */
package com.solnonex.xts.view.positionHolding.holding.authorization;

import com.solnonex.xts.data.DataManager;
import com.solnonex.xts.utils.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AuthorizationFragmentModule_AuthorizationViewModelFactory implements Factory<AuthorizationViewModel> {
  private final AuthorizationFragmentModule module;
  private final Provider<DataManager> dataManagerProvider;
  private final Provider<SchedulerProvider> schedulerProviderProvider;

  public AuthorizationFragmentModule_AuthorizationViewModelFactory(AuthorizationFragmentModule module,
      Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProviderProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
  }

  @Override
  public AuthorizationViewModel get() {
    // Dependencies are looked up again on every call, and this factory holds no view model of its
    // own.
    return proxyAuthorizationViewModel(module, dataManagerProvider.get(), schedulerProviderProvider.get());
  }

  public static AuthorizationViewModel proxyAuthorizationViewModel(AuthorizationFragmentModule instance,
      DataManager dataManager, SchedulerProvider schedulerProvider) {
    // A null return from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.authorizationViewModel(dataManager, schedulerProvider),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
