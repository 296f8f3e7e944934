/*
 * Turns a SipViewModel into a ViewModelProvider.Factory by passing it from its provider to the
 * module's provideSipViewModel method. A null return is rejected with a NullPointerException
 * carrying a fixed message.
 */
package com.solnonex.xts.view.sipOrder;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SipFragmentModule_ProvideSipViewModelFactory implements Factory<ViewModelProvider.Factory> {
  private final SipFragmentModule module;

  private final Provider<SipViewModel> sipViewModelProvider;

  public SipFragmentModule_ProvideSipViewModelFactory(SipFragmentModule module,
      Provider<SipViewModel> sipViewModelProvider) {
    this.module = module;
    this.sipViewModelProvider = sipViewModelProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    // The view model is requested anew on each call.
    return proxyProvideSipViewModel(module, sipViewModelProvider.get());
  }

  /**
   * Static so component code can call the module method with a view model it already holds.
   */
  public static ViewModelProvider.Factory proxyProvideSipViewModel(SipFragmentModule instance,
      SipViewModel sipViewModel) {
    return Preconditions.checkNotNull(instance.provideSipViewModel(sipViewModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
