/*
 * get() draws a DataManager and a SchedulerProvider from its providers and passes them to the
 * module's spanCalculatorFragmentModule method, which returns the AuthWebViewViewModel. The static
 * proxy offers the same call to code holding both values already.
 */
package com.solnonex.xts.view.holding.authorization.authorizationWebView;

import com.solnonex.xts.data.DataManager;
import com.solnonex.xts.utils.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies AuthWebViewViewModel from AuthWebViewFragmentModule.spanCalculatorFragmentModule, asking
 * its providers on every get().
 */
public final class AuthWebViewFragmentModule_SpanCalculatorFragmentModuleFactory implements Factory<AuthWebViewViewModel> {
  private final AuthWebViewFragmentModule module;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProviderProvider;

  public AuthWebViewFragmentModule_SpanCalculatorFragmentModuleFactory(
      AuthWebViewFragmentModule module, Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProviderProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
  }

  @Override
  public AuthWebViewViewModel get() {
    // Both providers are asked again on each call, so any sharing of the view model depends on
    // their scoping, not on this class.
    return proxySpanCalculatorFragmentModule(module, dataManagerProvider.get(),
        schedulerProviderProvider.get());
  }

  public static AuthWebViewViewModel proxySpanCalculatorFragmentModule(
      AuthWebViewFragmentModule instance, DataManager dataManager,
      SchedulerProvider schedulerProvider) {
    // A null result from the module method throws NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.spanCalculatorFragmentModule(dataManager, schedulerProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
