/*
 * Injects a FeedbackFragment by taking a FeedbackViewModel from its provider and assigning it
 * directly to the fragment's feedbackViewModel field.
 */
package com.solnonex.xts.view.feedback;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FeedbackFragment_MembersInjector
  implements MembersInjector<FeedbackFragment> {
  private final Provider<FeedbackViewModel> feedbackViewModelProvider;

  public FeedbackFragment_MembersInjector(Provider<FeedbackViewModel> feedbackViewModelProvider) {
    this.feedbackViewModelProvider = feedbackViewModelProvider;
  }

  @Override
  public void injectMembers(FeedbackFragment instance) {
    // This one field is the fragment's only injected member here; it is fetched anew per
    // injection.
    injectFeedbackViewModel(instance, feedbackViewModelProvider.get());
  }

  public static void injectFeedbackViewModel(FeedbackFragment instance,
      FeedbackViewModel feedbackViewModel) {
    instance.feedbackViewModel = feedbackViewModel;
  }
}
