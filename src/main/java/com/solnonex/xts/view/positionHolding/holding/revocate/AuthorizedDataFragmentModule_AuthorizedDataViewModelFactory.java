/*
 * Supplies an AuthorizedDataViewModel by resolving a DataManager and a SchedulerProvider and
 * passing them to the module's authorizedDataViewModel method. get reads both providers each time
 * it runs. The static proxy makes the module call and refuses a null result before it can be
 * injected.
 */
package com.solnonex.xts.view.positionHolding.holding.revocate;

import com.solnonex.xts.data.DataManager;
import com.solnonex.xts.utils.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AuthorizedDataFragmentModule_AuthorizedDataViewModelFactory implements Factory<AuthorizedDataViewModel> {
  private final AuthorizedDataFragmentModule module;
  private final Provider<DataManager> dataManagerProvider;
  private final Provider<SchedulerProvider> schedulerProviderProvider;

  public AuthorizedDataFragmentModule_AuthorizedDataViewModelFactory(AuthorizedDataFragmentModule module,
      Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProviderProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
  }

  @Override
  public AuthorizedDataViewModel get() {
    // Both dependencies are fetched again on each call, and nothing is cached in this class.
    return proxyAuthorizedDataViewModel(module, dataManagerProvider.get(), schedulerProviderProvider.get());
  }

  public static AuthorizedDataViewModel proxyAuthorizedDataViewModel(AuthorizedDataFragmentModule instance,
      DataManager dataManager, SchedulerProvider schedulerProvider) {
    // A null from the module is turned into a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.authorizedDataViewModel(dataManager, schedulerProvider),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
