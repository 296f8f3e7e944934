/*
 * Sets the single injected field of a ReferAndEarnFragment: injectMembers takes a
 * ReferAndEarnViewModel from the provider and the static helper assigns it directly, so the field
 * must be reachable from this package.
 */
package com.solnonex.xts.view.referAndEarn.referAndEarnMain;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReferAndEarnFragment_MembersInjector implements MembersInjector<ReferAndEarnFragment> {
  private final Provider<ReferAndEarnViewModel> referAndEarnViewModelProvider;

  public ReferAndEarnFragment_MembersInjector(Provider<ReferAndEarnViewModel> referAndEarnViewModelProvider) {
    this.referAndEarnViewModelProvider = referAndEarnViewModelProvider;
  }

  @Override
  public void injectMembers(ReferAndEarnFragment instance) {
    injectReferAndEarnViewModel(instance, referAndEarnViewModelProvider.get());
  }

    public static void injectReferAndEarnViewModel(ReferAndEarnFragment instance, ReferAndEarnViewModel referAndEarnViewModel) {
        // No null check is done before the assignment, so a null view model is stored as given.
        instance.referAndEarnViewModel = referAndEarnViewModel;
    }
}
