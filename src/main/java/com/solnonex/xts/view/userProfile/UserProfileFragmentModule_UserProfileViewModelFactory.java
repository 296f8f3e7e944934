/*
 * Dagger factory that creates a UserProfileViewModel through the module's userProfileViewModel
 * method. Each get() resolves a DataManager and a SchedulerProvider from their providers and hands
 * them, with the module, to the static proxy. There is no caching, so every get() invokes the
 * module method again.
 */
package com.solnonex.xts.view.userProfile;

import com.solnonex.xts.data.DataManager;
import com.solnonex.xts.utils.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserProfileFragmentModule_UserProfileViewModelFactory implements Factory<UserProfileViewModel> {
  private final UserProfileFragmentModule module;
  private final Provider<DataManager> dataManagerProvider;
  private final Provider<SchedulerProvider> schedulerProviderProvider;

  public UserProfileFragmentModule_UserProfileViewModelFactory(UserProfileFragmentModule module, Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProviderProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
  }

  public static UserProfileViewModel proxyUserProfileViewModel(UserProfileFragmentModule instance, DataManager dataManager, SchedulerProvider schedulerProvider) {
    // checkNotNull turns a null result from the module method into a NullPointerException carrying
    // this message.
    return Preconditions.checkNotNull(instance.userProfileViewModel(dataManager, schedulerProvider), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public UserProfileViewModel get() {
    return proxyUserProfileViewModel(module, dataManagerProvider.get(), schedulerProviderProvider.get());
  }
}
