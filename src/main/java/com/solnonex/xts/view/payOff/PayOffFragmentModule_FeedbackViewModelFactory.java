/*
 * Creates a PayOffViewModel by passing a DataManager and a SchedulerProvider, fetched from their
 * providers on each get(), to the module's feedbackViewModel method. The static
 * proxyFeedbackViewModel makes the same call with values supplied directly.
 */
package com.solnonex.xts.view.payOff;

import com.solnonex.xts.data.DataManager;
import com.solnonex.xts.utils.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PayOffFragmentModule_FeedbackViewModelFactory implements Factory<PayOffViewModel> {
  private final PayOffFragmentModule module;
  private final Provider<DataManager> dataManagerProvider;
  private final Provider<SchedulerProvider> schedulerProviderProvider;

  public PayOffFragmentModule_FeedbackViewModelFactory(PayOffFragmentModule module,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProviderProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
  }

  @Override
  public PayOffViewModel get() {
    return proxyFeedbackViewModel(module, dataManagerProvider.get(),
        schedulerProviderProvider.get());
  }

  public static PayOffViewModel proxyFeedbackViewModel(PayOffFragmentModule instance,
      DataManager dataManager, SchedulerProvider schedulerProvider) {
    // If feedbackViewModel returns null, this throws NullPointerException with this message, so
    // null is never handed to the fragment.
    return Preconditions.checkNotNull(instance.feedbackViewModel(dataManager, schedulerProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
