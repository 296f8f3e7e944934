package com.solnonex.xts.view.payOff;

import com.solnonex.xts.data.DataManager;
import com.solnonex.xts.utils.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PayOffFragmentModule_FeedbackViewModelFactory implements Factory<PayOffViewModel> {
  /**
   * Calls the module's feedbackViewModel method, which yields the PayOffViewModel; a null result
   * throws a NullPointerException.
   */
  public static PayOffViewModel proxyFeedbackViewModel(PayOffFragmentModule instance,
      DataManager dataManager, SchedulerProvider schedulerProvider) {
    return Preconditions.checkNotNull(instance.feedbackViewModel(dataManager, schedulerProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
