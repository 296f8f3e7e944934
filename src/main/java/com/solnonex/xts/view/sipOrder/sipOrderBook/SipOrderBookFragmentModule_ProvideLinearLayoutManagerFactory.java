/*
 * Adapts SipOrderBookFragmentModule.provideLinearLayoutManager to the injection Factory interface.
 * get() takes a fragment from fragmentProvider and hands it, with the stored module, to the static
 * proxy. The proxy calls the module and rejects a null result. No instance is kept, so each get()
 * reaches the module again.
 */
package com.solnonex.xts.view.sipOrder.sipOrderBook;

import androidx.recyclerview.widget.LinearLayoutManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies LinearLayoutManager from SipOrderBookFragmentModule.provideLinearLayoutManager, asking
 * its provider on every get().
 */
public final class SipOrderBookFragmentModule_ProvideLinearLayoutManagerFactory implements Factory<LinearLayoutManager> {
  private final SipOrderBookFragmentModule module;

  private final Provider<SipOrderBookFragment> fragmentProvider;

  public SipOrderBookFragmentModule_ProvideLinearLayoutManagerFactory(
      SipOrderBookFragmentModule module, Provider<SipOrderBookFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public LinearLayoutManager get() {
    return proxyProvideLinearLayoutManager(module, fragmentProvider.get());
  }

  public static LinearLayoutManager proxyProvideLinearLayoutManager(
      SipOrderBookFragmentModule instance, SipOrderBookFragment fragment) {
    // A null from the module makes checkNotNull throw a NullPointerException carrying this
    // message.
    return Preconditions.checkNotNull(instance.provideLinearLayoutManager(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
