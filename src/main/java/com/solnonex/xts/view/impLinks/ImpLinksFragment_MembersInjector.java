/*
 * Static setter that assigns an ImpLinksViewModel directly to ImpLinksFragment's impLinksViewModel
 * field, with no null check.
 */
package com.solnonex.xts.view.impLinks;

import dagger.MembersInjector;

public final class ImpLinksFragment_MembersInjector implements MembersInjector<ImpLinksFragment> {
  @Override
  public void injectMembers(ImpLinksFragment instance) {
  }

  public static void injectImpLinksViewModel(ImpLinksFragment instance,
      ImpLinksViewModel impLinksViewModel) {
    instance.impLinksViewModel = impLinksViewModel;
  }
}
