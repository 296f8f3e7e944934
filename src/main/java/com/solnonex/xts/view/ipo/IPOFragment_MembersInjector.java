/*
 * Static setters that assign an IPOViewModel and a ViewModelProvider.Factory straight to
 * IPOFragment's fields; neither checks for null, and neither depends on the other having run.
 */
package com.solnonex.xts.view.ipo;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

public final class IPOFragment_MembersInjector implements MembersInjector<IPOFragment> {
  @Override
  public void injectMembers(IPOFragment instance) {
  }

  public static void injectIpoViewModel(IPOFragment instance, IPOViewModel ipoViewModel) {
    instance.ipoViewModel = ipoViewModel;
  }

  public static void injectMViewModelFactory(IPOFragment instance, ViewModelProvider.Factory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }
}
