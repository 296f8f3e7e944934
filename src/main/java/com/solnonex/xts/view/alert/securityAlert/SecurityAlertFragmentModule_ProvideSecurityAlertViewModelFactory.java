/*
 * Supplies the security alert's ViewModelProvider.Factory. get() takes a SecurityAlertViewModel
 * from its provider and passes it to SecurityAlertFragmentModule.provideSecurityAlertViewModel,
 * which returns the factory. The static proxy does the same for a caller that already has the view
 * model.
 */
package com.solnonex.xts.view.alert.securityAlert;

import androidx.lifecycle.ViewModelProvider;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SecurityAlertFragmentModule_ProvideSecurityAlertViewModelFactory implements Factory<ViewModelProvider.Factory> {
  private final SecurityAlertFragmentModule instance;

  private final Provider<SecurityAlertViewModel> securityAlertViewModelProvider;

  public SecurityAlertFragmentModule_ProvideSecurityAlertViewModelFactory(
      SecurityAlertFragmentModule instance,
      Provider<SecurityAlertViewModel> securityAlertViewModelProvider) {
    this.instance = instance;
    this.securityAlertViewModelProvider = securityAlertViewModelProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    return proxyProvideSecurityAlertViewModel(instance, securityAlertViewModelProvider.get());
  }

  public static ViewModelProvider.Factory proxyProvideSecurityAlertViewModel(
      SecurityAlertFragmentModule instance, SecurityAlertViewModel securityAlertViewModel) {
    // A null factory from the module is rejected here with a NullPointerException carrying this
    // message.
    return Preconditions.checkNotNull(instance.provideSecurityAlertViewModel(securityAlertViewModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
