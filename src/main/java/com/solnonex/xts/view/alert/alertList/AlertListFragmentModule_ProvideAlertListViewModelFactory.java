/*
 * Supplies the alert list's ViewModelProvider.Factory. get() takes an AlertListViewModel from its
 * provider and passes it to AlertListFragmentModule.provideAlertListViewModel, which returns the
 * factory. The static proxy does the same for a caller that already holds the view model.
 */
package com.solnonex.xts.view.alert.alertList;

import androidx.lifecycle.ViewModelProvider;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AlertListFragmentModule_ProvideAlertListViewModelFactory implements Factory<ViewModelProvider.Factory> {
  private final AlertListFragmentModule instance;

  private final Provider<AlertListViewModel> alertListViewModelProvider;

  public AlertListFragmentModule_ProvideAlertListViewModelFactory(AlertListFragmentModule instance,
      Provider<AlertListViewModel> alertListViewModelProvider) {
    this.instance = instance;
    this.alertListViewModelProvider = alertListViewModelProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    return proxyProvideAlertListViewModel(instance, alertListViewModelProvider.get());
  }

  public static ViewModelProvider.Factory proxyProvideAlertListViewModel(
      AlertListFragmentModule instance, AlertListViewModel statusViewModel) {
    // A null result from the module method fails fast with a NullPointerException carrying this
    // message.
    return Preconditions.checkNotNull(instance.provideAlertListViewModel(statusViewModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
