/*
 * Fills the two injectable fields of a SipFragment, the SipViewModel and the
 * ViewModelProvider.Factory, from their providers. injectMembers fetches each value once and
 * writes it through a static setter straight into the fragment field. That direct write needs
 * those fields to be non-private.
 */
package com.solnonex.xts.view.sipOrder;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SipFragment_MembersInjector implements MembersInjector<SipFragment> {
  private final Provider<SipViewModel> sipViewModelProvider;

  private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

  public SipFragment_MembersInjector(Provider<SipViewModel> sipViewModelProvider,
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider) {
    this.sipViewModelProvider = sipViewModelProvider;
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
  }

  @Override
  public void injectMembers(SipFragment instance) {
    // The view model field is set before the factory field, and each provider is called once per
    // fragment.
    injectSipViewModel(instance, sipViewModelProvider.get());
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
  }

  /**
   * Writes the field without checks, so a null argument leaves it null.
   */
  public static void injectSipViewModel(SipFragment instance, SipViewModel sipViewModel) {
    instance.sipViewModel = sipViewModel;
  }

  public static void injectMViewModelFactory(SipFragment instance,
      ViewModelProvider.Factory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }
}
