/*
 * Supplies a LinearLayoutManager for Dagger by handing the OrderHistoryFragment from its provider
 * to the module's provideLinearLayoutManager method. The module method is called again on every
 * get(), and the static proxy rejects a null result.
 */
package com.solnonex.xts.view.order.history;

import androidx.recyclerview.widget.LinearLayoutManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies LinearLayoutManager from OrderHistoryFragmentModule.provideLinearLayoutManager, asking
 * its provider on every get().
 */
public final class OrderHistoryFragmentModule_ProvideLinearLayoutManagerFactory implements Factory<LinearLayoutManager> {
  private final OrderHistoryFragmentModule module;

  private final Provider<OrderHistoryFragment> fragmentProvider;

  public OrderHistoryFragmentModule_ProvideLinearLayoutManagerFactory(
      OrderHistoryFragmentModule module, Provider<OrderHistoryFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public LinearLayoutManager get() {
    return proxyProvideLinearLayoutManager(module, fragmentProvider.get());
  }

  public static LinearLayoutManager proxyProvideLinearLayoutManager(
      OrderHistoryFragmentModule instance, OrderHistoryFragment fragment) {
    // If the module returns null, checkNotNull throws a NullPointerException with this message, so
    // the injected field is never set to null through this path.
    return Preconditions.checkNotNull(instance.provideLinearLayoutManager(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
