/*
 * Builds a NotificationViewModel by giving a DataManager and a SchedulerProvider to the module's
 * notificationViewModel method. get() reads both providers each time and forwards them, with the
 * module held since construction, to the static proxy, which code without a Factory instance can
 * call directly.
 */
package com.solnonex.xts.view.notification;

import com.solnonex.xts.data.DataManager;
import com.solnonex.xts.utils.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies NotificationViewModel from NotificationFragmentModule.notificationViewModel, asking its
 * providers on every get().
 */
public final class NotificationFragmentModule_NotificationViewModelFactory implements Factory<NotificationViewModel> {
  private final NotificationFragmentModule module;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProviderProvider;

  public NotificationFragmentModule_NotificationViewModelFactory(NotificationFragmentModule module,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProviderProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
  }

  @Override
  public NotificationViewModel get() {
    return proxyNotificationViewModel(module, dataManagerProvider.get(),
        schedulerProviderProvider.get());
  }

  /**
   * checkNotNull throws NullPointerException with the message below when the module returns null,
   * so no null view model is handed on.
   */
  public static NotificationViewModel proxyNotificationViewModel(
      NotificationFragmentModule instance, DataManager dataManager,
      SchedulerProvider schedulerProvider) {
    return Preconditions.checkNotNull(instance.notificationViewModel(dataManager, schedulerProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
