/*
 * Supplies a FeedbackViewModel by calling the module's feedbackViewModel method with a DataManager
 * and a SchedulerProvider. get resolves both from their providers on every call and passes them,
 * with the module, to the static proxy. That proxy can also be called directly by code that
 * already has the dependencies.
 */
package com.solnonex.xts.view.feedback;

import com.solnonex.xts.data.DataManager;
import com.solnonex.xts.utils.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FeedbackFragmentModule_FeedbackViewModelFactory
  implements Factory<FeedbackViewModel> {
  private final FeedbackFragmentModule module;
  private final Provider<DataManager> dataManagerProvider;
  private final Provider<SchedulerProvider> schedulerProviderProvider;

  public FeedbackFragmentModule_FeedbackViewModelFactory(FeedbackFragmentModule module,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProviderProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
  }

  @Override
  public FeedbackViewModel get() {
    return proxyFeedbackViewModel(module, dataManagerProvider.get(),
        schedulerProviderProvider.get());
  }

  public static FeedbackViewModel proxyFeedbackViewModel(FeedbackFragmentModule instance,
      DataManager dataManager, SchedulerProvider schedulerProvider) {
    // If the module method returns null, checkNotNull throws a NullPointerException carrying this
    // message.
    return Preconditions.checkNotNull(instance.feedbackViewModel(dataManager, schedulerProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
