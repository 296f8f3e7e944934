package com.solnonex.xts.view.referAndEarn.referralRewards;

import dagger.MembersInjector;

public final class ReferralRewardsFragment_MembersInjector implements MembersInjector<ReferralRewardsFragment> {
  public static void injectReferralRewardsViewModel(ReferralRewardsFragment instance,
      ReferralRewardsViewModel referralRewardsViewModel) {
    // Plain field assignment with no null check, so the field must stay non-private for this
    // injector to reach it.
    instance.referralRewardsViewModel = referralRewardsViewModel;
  }
}
