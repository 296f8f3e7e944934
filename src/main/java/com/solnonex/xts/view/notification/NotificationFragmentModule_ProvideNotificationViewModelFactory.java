/*
 * Produces a ViewModelProvider.Factory by passing a NotificationViewModel to the module's
 * provideNotificationViewModel. get() takes a view model from its provider and forwards it, with
 * the stored module, to the static proxy, which can also be called directly.
 */
package com.solnonex.xts.view.notification;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies ViewModelProvider.Factory from NotificationFragmentModule.provideNotificationViewModel,
 * asking its provider on every get().
 */
public final class NotificationFragmentModule_ProvideNotificationViewModelFactory implements Factory<ViewModelProvider.Factory> {
  private final NotificationFragmentModule module;

  private final Provider<NotificationViewModel> notificationViewModelProvider;

  public NotificationFragmentModule_ProvideNotificationViewModelFactory(
      NotificationFragmentModule module,
      Provider<NotificationViewModel> notificationViewModelProvider) {
    this.module = module;
    this.notificationViewModelProvider = notificationViewModelProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    return proxyProvideNotificationViewModel(module, notificationViewModelProvider.get());
  }

  /**
   * A null from the module becomes a NullPointerException with the message below, so callers of
   * get() never see null.
   */
  public static ViewModelProvider.Factory proxyProvideNotificationViewModel(
      NotificationFragmentModule instance, NotificationViewModel notificationViewModel) {
    return Preconditions.checkNotNull(instance.provideNotificationViewModel(notificationViewModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
