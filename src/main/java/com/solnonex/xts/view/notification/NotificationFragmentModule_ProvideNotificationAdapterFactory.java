/*
 * Builds a NotificationAdapter from a Context and a NotificationViewModel through the module's
 * provideNotificationAdapter. get() reads the context first and the view model second, then hands
 * both, with the stored module, to the static proxy.
 */
package com.solnonex.xts.view.notification;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies NotificationAdapter from NotificationFragmentModule.provideNotificationAdapter, asking
 * its providers on every get().
 */
public final class NotificationFragmentModule_ProvideNotificationAdapterFactory implements Factory<NotificationAdapter> {
  private final NotificationFragmentModule module;

  private final Provider<Context> contextProvider;

  /**
   * Whether this yields the same view model the fragment holds depends on the provider passed in.
   */
  private final Provider<NotificationViewModel> notificationViewModelProvider;

  public NotificationFragmentModule_ProvideNotificationAdapterFactory(
      NotificationFragmentModule module, Provider<Context> contextProvider,
      Provider<NotificationViewModel> notificationViewModelProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.notificationViewModelProvider = notificationViewModelProvider;
  }

  @Override
  public NotificationAdapter get() {
    return proxyProvideNotificationAdapter(module, contextProvider.get(),
        notificationViewModelProvider.get());
  }

  /**
   * If the module returns null, checkNotNull throws NullPointerException carrying the message
   * below, so get() never yields a null adapter.
   */
  public static NotificationAdapter proxyProvideNotificationAdapter(
      NotificationFragmentModule instance, Context context,
      NotificationViewModel notificationViewModel) {
    return Preconditions.checkNotNull(instance.provideNotificationAdapter(context, notificationViewModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
