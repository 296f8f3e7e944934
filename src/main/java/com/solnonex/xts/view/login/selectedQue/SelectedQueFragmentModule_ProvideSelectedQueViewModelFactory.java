/*
 * Turns the module's factory method into a Dagger Factory. get() draws a SelectedQueViewModel from
 * its provider and passes it, with the module held since construction, to the static proxy, which
 * calls the module and returns its result.
 */
package com.solnonex.xts.view.login.selectedQue;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies ViewModelProvider.Factory from SelectedQueFragmentModule.provideSelectedQueViewModel,
 * asking its provider on every get().
 */
public final class SelectedQueFragmentModule_ProvideSelectedQueViewModelFactory implements Factory<ViewModelProvider.Factory> {
  private final SelectedQueFragmentModule module;

  private final Provider<SelectedQueViewModel> selectedQueViewModelProvider;

  public SelectedQueFragmentModule_ProvideSelectedQueViewModelFactory(
      SelectedQueFragmentModule module,
      Provider<SelectedQueViewModel> selectedQueViewModelProvider) {
    this.module = module;
    this.selectedQueViewModelProvider = selectedQueViewModelProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    return proxyProvideSelectedQueViewModel(module, selectedQueViewModelProvider.get());
  }

  public static ViewModelProvider.Factory proxyProvideSelectedQueViewModel(
      SelectedQueFragmentModule instance, SelectedQueViewModel selectedQueViewModel) {
    // checkNotNull throws a NullPointerException with this message when the module returns null,
    // so get() never yields null.
    return Preconditions.checkNotNull(instance.provideSelectedQueViewModel(selectedQueViewModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
