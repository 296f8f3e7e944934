/*
 * Declares the Dagger subcomponent that injects a FeedbackFragment from FeedbackFragmentModule
 * bindings, with a Builder seeded by the fragment.
 */
package com.solnonex.xts.view.feedback;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent(
modules = FeedbackFragmentModule.class
)
public interface FeedbackFragmentProvider_ProvideFeedbackFragmentFactory$FeedbackFragmentSubcomponent
  extends AndroidInjector<FeedbackFragment> {
  @Subcomponent.Builder
  abstract class Builder extends AndroidInjector.Builder<FeedbackFragment> {
  }
}
