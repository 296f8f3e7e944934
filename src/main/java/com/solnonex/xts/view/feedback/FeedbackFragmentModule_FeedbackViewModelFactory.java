package com.solnonex.xts.view.feedback;

import com.solnonex.xts.data.DataManager;
import com.solnonex.xts.utils.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Builds the feedback view model from the module. A null result throws instead of being injected.
 */
public final class FeedbackFragmentModule_FeedbackViewModelFactory
  implements Factory<FeedbackViewModel> {
  public static FeedbackViewModel proxyFeedbackViewModel(FeedbackFragmentModule instance,
      DataManager dataManager, SchedulerProvider schedulerProvider) {
    return Preconditions.checkNotNull(instance.feedbackViewModel(dataManager, schedulerProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
