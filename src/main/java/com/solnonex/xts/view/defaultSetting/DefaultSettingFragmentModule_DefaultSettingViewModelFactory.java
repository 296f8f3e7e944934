/*
 * Supplies a DefaultSettingViewModel by calling the module's defaultSettingViewModel method with a
 * DataManager and a SchedulerProvider. get resolves both from their providers on every call and
 * hands them, with the module, to the static proxy. Callers that already hold the dependencies can
 * call that proxy directly.
 */
package com.solnonex.xts.view.defaultSetting;

import com.solnonex.xts.data.DataManager;
import com.solnonex.xts.utils.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DefaultSettingFragmentModule_DefaultSettingViewModelFactory
  implements Factory<DefaultSettingViewModel> {
  private final DefaultSettingFragmentModule module;
  private final Provider<DataManager> dataManagerProvider;
  private final Provider<SchedulerProvider> schedulerProviderProvider;

  public DefaultSettingFragmentModule_DefaultSettingViewModelFactory(DefaultSettingFragmentModule module,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProviderProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
  }

  @Override
  public DefaultSettingViewModel get() {
    return proxyDefaultSettingViewModel(module, dataManagerProvider.get(),
        schedulerProviderProvider.get());
  }

  public static DefaultSettingViewModel proxyDefaultSettingViewModel(
      DefaultSettingFragmentModule instance, DataManager dataManager,
      SchedulerProvider schedulerProvider) {
    // When the module method returns null, checkNotNull throws a NullPointerException with this
    // message instead of handing back null.
    return Preconditions.checkNotNull(instance.defaultSettingViewModel(dataManager, schedulerProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
