package com.solnonex.xts.view.feedback;

import dagger.MembersInjector;

/**
 * Only the view model field is set directly. No factory is injected.
 */
public final class FeedbackFragment_MembersInjector
  implements MembersInjector<FeedbackFragment> {
  public static void injectFeedbackViewModel(FeedbackFragment instance,
      FeedbackViewModel feedbackViewModel) {
    instance.feedbackViewModel = feedbackViewModel;
  }
}
