package com.solnonex.xts.view.exchangeMessage;

import com.solnonex.xts.data.DataManager;
import com.solnonex.xts.utils.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Builds the exchange-message view model through the module method. A null return fails with the
 * fixed message instead of reaching the fragment.
 */
public final class ExchangeMessageFragmentModule_ExchangeMessageViewModelFactory
  implements Factory<ExchangeMessageViewModel> {
  public static ExchangeMessageViewModel proxyExchangeMessageViewModel(
      ExchangeMessageFragmentModule instance, DataManager dataManager,
      SchedulerProvider schedulerProvider) {
    return Preconditions.checkNotNull(instance.exchangeMessageViewModel(dataManager, schedulerProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
