/*
 * Dagger Android injector for ReferralRewardsFragment; its Builder creates a subcomponent bound to
 * one fragment instance.
 */
package com.solnonex.xts.view.referAndEarn.referralRewards;

import dagger.android.AndroidInjector;

public interface ReferralRewardsFragmentProvider_ProvidReferralRewardsFragmentFactory$ReferralRewardsFragmentSubcomponent extends AndroidInjector<ReferralRewardsFragment> {
  abstract class Builder extends AndroidInjector.Builder<ReferralRewardsFragment> {}
}
