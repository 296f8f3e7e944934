/*
 * Supplies the alert tab's ViewModelProvider.Factory. get() takes an AlertTabViewModel from its
 * provider and passes it to AlertTabFragmentModule.provideAlertTabViewModel, which returns the
 * factory. The static proxy does the same for a caller that already holds the view model.
 */
package com.solnonex.xts.view.alert;

import androidx.lifecycle.ViewModelProvider;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AlertTabFragmentModule_ProvideAlertTabViewModelFactory implements Factory<ViewModelProvider.Factory> {
  private final AlertTabFragmentModule instance;

  private final Provider<AlertTabViewModel> alertTabViewModelProvider;

  public AlertTabFragmentModule_ProvideAlertTabViewModelFactory(AlertTabFragmentModule instance,
      Provider<AlertTabViewModel> alertTabViewModelProvider) {
    this.instance = instance;
    this.alertTabViewModelProvider = alertTabViewModelProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    return proxyProvideAlertTabViewModel(instance, alertTabViewModelProvider.get());
  }

  public static ViewModelProvider.Factory proxyProvideAlertTabViewModel(
      AlertTabFragmentModule instance, AlertTabViewModel alertTabViewModel) {
    // A null factory from the module causes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideAlertTabViewModel(alertTabViewModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
