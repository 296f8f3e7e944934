/*
 * Supplies a ReferralRewardsViewModel to Dagger. On each get() call it pulls a DataManager and a
 * SchedulerProvider from their providers and hands them to the module's
 * redeemReferralRewardsViewModel method. The static proxy method makes the actual module call, so
 * it can be used without a factory instance. A null result is turned into a NullPointerException.
 */
package com.solnonex.xts.view.referAndEarn.referralRewards;

import com.solnonex.xts.data.DataManager;
import com.solnonex.xts.utils.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReferralRewardsFragmentModule_RedeemReferralRewardsViewModelFactory implements Factory<ReferralRewardsViewModel> {
  private final ReferralRewardsFragmentModule module;
  private final Provider<DataManager> dataManagerProvider;
  private final Provider<SchedulerProvider> schedulerProviderProvider;

  public ReferralRewardsFragmentModule_RedeemReferralRewardsViewModelFactory(ReferralRewardsFragmentModule module,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProviderProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
  }

  @Override
  public ReferralRewardsViewModel get() {
    return proxyRedeemReferralRewardsViewModel(module, dataManagerProvider.get(),
        schedulerProviderProvider.get());
  }

  public static ReferralRewardsViewModel proxyRedeemReferralRewardsViewModel(ReferralRewardsFragmentModule instance,
      DataManager dataManager, SchedulerProvider schedulerProvider) {
    // A null from the module method fails here, during injection, rather than later when the
    // fragment first uses its view model.
    return Preconditions.checkNotNull(instance.redeemReferralRewardsViewModel(dataManager, schedulerProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
