/*
 * Produces a SipOrderBookAdapter for Dagger by taking a Context and a SipOrderBookViewModel from
 * their providers and passing them to the module's provideSipOrderBookAdapter method. A null
 * result becomes a NullPointerException with a fixed message. The view model given to the adapter
 * comes from its own provider call, so it matches the fragment's view model only under a scoped
 * binding.
 */
package com.solnonex.xts.view.sipOrder.sipOrderBook;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SipOrderBookFragmentModule_ProvideSipOrderBookAdapterFactory implements Factory<SipOrderBookAdapter> {
  private final SipOrderBookFragmentModule module;

  private final Provider<Context> contextProvider;

  private final Provider<SipOrderBookViewModel> sipOrderBookViewModelProvider;

  public SipOrderBookFragmentModule_ProvideSipOrderBookAdapterFactory(
      SipOrderBookFragmentModule module, Provider<Context> contextProvider,
      Provider<SipOrderBookViewModel> sipOrderBookViewModelProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.sipOrderBookViewModelProvider = sipOrderBookViewModelProvider;
  }

  @Override
  public SipOrderBookAdapter get() {
    // Context is taken first, then the view model, in the module method's parameter order.
    return proxyProvideSipOrderBookAdapter(module, contextProvider.get(), sipOrderBookViewModelProvider.get());
  }

  /**
   * Static form for callers that already hold both arguments.
   */
  public static SipOrderBookAdapter proxyProvideSipOrderBookAdapter(SipOrderBookFragmentModule instance,
      Context context, SipOrderBookViewModel sipOrderBookViewModel) {
    return Preconditions.checkNotNull(instance.provideSipOrderBookAdapter(context, sipOrderBookViewModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
