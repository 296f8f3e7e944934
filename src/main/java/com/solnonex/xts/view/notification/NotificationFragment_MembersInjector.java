/*
 * Copies values from four Dagger providers into NotificationFragment's fields when the fragment is
 * injected. The constructor only stores the providers, and nothing is fetched until injectMembers
 * runs. injectMembers calls get() on each provider once and hands the result to the matching
 * static setter. The setters write the fragment's fields directly, so those fields cannot be
 * private and this class must stay in the fragment's package.
 */
package com.solnonex.xts.view.notification;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the injected fields of NotificationFragment: notificationViewModel, mViewModelFactory,
 * mLayoutManager and notificationAdapter.
 */
public final class NotificationFragment_MembersInjector implements MembersInjector<NotificationFragment> {
  private final Provider<NotificationViewModel> notificationViewModelProvider;

  private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

  private final Provider<LinearLayoutManager> mLayoutManagerProvider;

  private final Provider<NotificationAdapter> notificationAdapterProvider;

  public NotificationFragment_MembersInjector(
      Provider<NotificationViewModel> notificationViewModelProvider,
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider,
      Provider<LinearLayoutManager> mLayoutManagerProvider,
      Provider<NotificationAdapter> notificationAdapterProvider) {
    this.notificationViewModelProvider = notificationViewModelProvider;
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
    this.mLayoutManagerProvider = mLayoutManagerProvider;
    this.notificationAdapterProvider = notificationAdapterProvider;
  }

  @Override
  public void injectMembers(NotificationFragment instance) {
    // The fields are filled in a fixed order: view model, factory, layout manager, then adapter.
    // Each provider decides whether get() builds a new object or returns a shared one, and a
    // second injection overwrites all four fields.
    injectNotificationViewModel(instance, notificationViewModelProvider.get());
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
    injectMLayoutManager(instance, mLayoutManagerProvider.get());
    injectNotificationAdapter(instance, notificationAdapterProvider.get());
  }

  /**
   * This setter is public and static, so a component can set this one field without building the
   * injector.
   */
  public static void injectNotificationViewModel(NotificationFragment instance,
      NotificationViewModel notificationViewModel) {
    instance.notificationViewModel = notificationViewModel;
  }

  public static void injectMViewModelFactory(NotificationFragment instance,
      ViewModelProvider.Factory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }

  public static void injectMLayoutManager(NotificationFragment instance,
      LinearLayoutManager mLayoutManager) {
    instance.mLayoutManager = mLayoutManager;
  }

  public static void injectNotificationAdapter(NotificationFragment instance,
      NotificationAdapter notificationAdapter) {
    instance.notificationAdapter = notificationAdapter;
  }
}
