/*
 * Builds a LinearLayoutManager for a NotificationFragment through the module's
 * provideLinearLayoutManager. get() asks its provider for the fragment and passes it, with the
 * stored module, to the static proxy, so the fragment must be obtainable when get() runs.
 */
package com.solnonex.xts.view.notification;

import androidx.recyclerview.widget.LinearLayoutManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies LinearLayoutManager from NotificationFragmentModule.provideLinearLayoutManager, asking
 * its provider on every get().
 */
public final class NotificationFragmentModule_ProvideLinearLayoutManagerFactory implements Factory<LinearLayoutManager> {
  private final NotificationFragmentModule module;

  private final Provider<NotificationFragment> fragmentProvider;

  public NotificationFragmentModule_ProvideLinearLayoutManagerFactory(
      NotificationFragmentModule module, Provider<NotificationFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public LinearLayoutManager get() {
    return proxyProvideLinearLayoutManager(module, fragmentProvider.get());
  }

  /**
   * A null result from the module raises NullPointerException with the message below instead of
   * being returned.
   */
  public static LinearLayoutManager proxyProvideLinearLayoutManager(
      NotificationFragmentModule instance, NotificationFragment fragment) {
    return Preconditions.checkNotNull(instance.provideLinearLayoutManager(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
