package com.solnonex.xts.view.exchangeMessage;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Wraps the exchange-message view model in a ViewModelProvider.Factory. A null factory throws at
 * provision time.
 */
public final class ExchangeMessageFragmentModule_ProvideExchangeMessageViewModelFactory
  implements Factory<ViewModelProvider.Factory> {
  public static ViewModelProvider.Factory proxyProvideExchangeMessageViewModel(
      ExchangeMessageFragmentModule instance,
      ExchangeMessageViewModel exchangeMessageViewModel) {
    return Preconditions.checkNotNull(instance.provideExchangeMessageViewModel(exchangeMessageViewModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
