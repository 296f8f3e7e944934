package com.solnonex.xts.view.exchangeMessage;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * The adapter is built from a Context and the same view model type, so it depends on that view
 * model binding being resolvable first.
 */
public final class ExchangeMessageFragmentModule_ProvideExchangeMessageAdapterFactory
  implements Factory<ExchangeMessageAdapter> {
  public static ExchangeMessageAdapter proxyProvideExchangeMessageAdapter(
      ExchangeMessageFragmentModule instance, Context context,
      ExchangeMessageViewModel exchangeMessageViewModel) {
    return Preconditions.checkNotNull(instance.provideExchangeMessageAdapter(context, exchangeMessageViewModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
