/*
 * Wraps a StatusViewModel into a ViewModelProvider.Factory by taking the view model from its
 * provider and passing it to the module's provideStatusViewModel method.
 */
package com.solnonex.xts.view.fundTransfer.status;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StatusFragmentModule_ProvideStatusViewModelFactory implements Factory<ViewModelProvider.Factory> {
  private final StatusFragmentModule module;

  private final Provider<StatusViewModel> statusViewModelProvider;

  public StatusFragmentModule_ProvideStatusViewModelFactory(StatusFragmentModule module, Provider<StatusViewModel> statusViewModelProvider) {
    this.module = module;
    this.statusViewModelProvider = statusViewModelProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    // Building the view model happens before the module method runs, so a failure there shows up
    // here first.
    return proxyProvideStatusViewModel(module, statusViewModelProvider.get());
  }

  /**
   * A null from the module method is turned into a NullPointerException with this message.
   */
  public static ViewModelProvider.Factory proxyProvideStatusViewModel(StatusFragmentModule instance,
      StatusViewModel statusViewModel) {
    return Preconditions.checkNotNull(instance.provideStatusViewModel(statusViewModel), "Cannot return null from a non-@Nullable @Provides method");
  }

}
