/*
 * Supplies the ViewModelProvider.Factory for the exchange message screen by passing an
 * ExchangeMessageViewModel to the module's provideExchangeMessageViewModel. get resolves the view
 * model from its provider on each call before the module method runs.
 */
package com.solnonex.xts.view.exchangeMessage;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ExchangeMessageFragmentModule_ProvideExchangeMessageViewModelFactory
  implements Factory<ViewModelProvider.Factory> {
  private final ExchangeMessageFragmentModule module;
  private final Provider<ExchangeMessageViewModel> exchangeMessageViewModelProvider;

  public ExchangeMessageFragmentModule_ProvideExchangeMessageViewModelFactory(ExchangeMessageFragmentModule module,
      Provider<ExchangeMessageViewModel> exchangeMessageViewModelProvider) {
    this.module = module;
    this.exchangeMessageViewModelProvider = exchangeMessageViewModelProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    return proxyProvideExchangeMessageViewModel(module, exchangeMessageViewModelProvider.get());
  }

  public static ViewModelProvider.Factory proxyProvideExchangeMessageViewModel(
      ExchangeMessageFragmentModule instance,
      ExchangeMessageViewModel exchangeMessageViewModel) {
    // A null factory from the module is turned into a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideExchangeMessageViewModel(exchangeMessageViewModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
