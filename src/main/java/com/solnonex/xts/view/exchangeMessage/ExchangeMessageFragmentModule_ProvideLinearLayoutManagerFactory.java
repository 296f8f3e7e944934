package com.solnonex.xts.view.exchangeMessage;

import androidx.recyclerview.widget.LinearLayoutManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies LinearLayoutManager from ExchangeMessageFragmentModule.provideLinearLayoutManager,
 * asking its provider on every get().
 */
public final class ExchangeMessageFragmentModule_ProvideLinearLayoutManagerFactory implements Factory<LinearLayoutManager> {
  private final ExchangeMessageFragmentModule module;

  private final Provider<ExchangeMessageFragment> fragmentProvider;

  public ExchangeMessageFragmentModule_ProvideLinearLayoutManagerFactory(
      ExchangeMessageFragmentModule module, Provider<ExchangeMessageFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public LinearLayoutManager get() {
    return proxyProvideLinearLayoutManager(module, fragmentProvider.get());
  }

  public static LinearLayoutManager proxyProvideLinearLayoutManager(
      ExchangeMessageFragmentModule instance, ExchangeMessageFragment fragment) {
    return Preconditions.checkNotNull(instance.provideLinearLayoutManager(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
