/*
 * Supplies an ExchangeMessageAdapter built by the module's provideExchangeMessageAdapter from a
 * Context and an ExchangeMessageViewModel. get resolves the context first, then the view model,
 * and passes both, with the module, to the static proxy. The resulting adapter is what
 * ExchangeMessageFragment_MembersInjector assigns to the fragment.
 */
package com.solnonex.xts.view.exchangeMessage;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ExchangeMessageFragmentModule_ProvideExchangeMessageAdapterFactory
  implements Factory<ExchangeMessageAdapter> {
  private final ExchangeMessageFragmentModule module;
  private final Provider<Context> contextProvider;
  private final Provider<ExchangeMessageViewModel> exchangeMessageViewModelProvider;

  public ExchangeMessageFragmentModule_ProvideExchangeMessageAdapterFactory(ExchangeMessageFragmentModule module,
      Provider<Context> contextProvider,
      Provider<ExchangeMessageViewModel> exchangeMessageViewModelProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.exchangeMessageViewModelProvider = exchangeMessageViewModelProvider;
  }

  @Override
  public ExchangeMessageAdapter get() {
    return proxyProvideExchangeMessageAdapter(module, contextProvider.get(),
        exchangeMessageViewModelProvider.get());
  }

  public static ExchangeMessageAdapter proxyProvideExchangeMessageAdapter(
      ExchangeMessageFragmentModule instance, Context context,
      ExchangeMessageViewModel exchangeMessageViewModel) {
    // If the module hands back null, checkNotNull throws a NullPointerException with this message
    // rather than returning it.
    return Preconditions.checkNotNull(instance.provideExchangeMessageAdapter(context, exchangeMessageViewModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
