/*
 * Fills the fragment's referralRewardsViewModel field with a view model taken from the provider
 * each time injectMembers runs.
 */
package com.solnonex.xts.view.referAndEarn.referralRewards;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReferralRewardsFragment_MembersInjector implements MembersInjector<ReferralRewardsFragment> {
  private final Provider<ReferralRewardsViewModel> referralRewardsViewModelProvider;

  public ReferralRewardsFragment_MembersInjector(Provider<ReferralRewardsViewModel> referralRewardsViewModelProvider) {
    this.referralRewardsViewModelProvider = referralRewardsViewModelProvider;
  }

  @Override
  public void injectMembers(ReferralRewardsFragment instance) {
    injectReferralRewardsViewModel(instance, referralRewardsViewModelProvider.get());
  }

  /**
   * Assigns the field directly, so the fragment's field must stay non-private and in this package.
   * Callers can set it through this static form without building an injector.
   */
  public static void injectReferralRewardsViewModel(ReferralRewardsFragment instance,
      ReferralRewardsViewModel referralRewardsViewModel) {
    instance.referralRewardsViewModel = referralRewardsViewModel;
  }
}
