/*
 * get() obtains an AuthWebViewViewModel from its provider and hands it to the module's
 * provideSpanCalculatorFragmentModule, returning the ViewModelProvider.Factory the module builds.
 * AuthWebViewFragmentModule_SpanCalculatorFragmentModuleFactory can serve as that provider.
 */
package com.solnonex.xts.view.holding.authorization.authorizationWebView;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies ViewModelProvider.Factory from
 * AuthWebViewFragmentModule.provideSpanCalculatorFragmentModule, asking its provider on every
 * get().
 */
public final class AuthWebViewFragmentModule_ProvideSpanCalculatorFragmentModuleFactory implements Factory<ViewModelProvider.Factory> {
  private final AuthWebViewFragmentModule module;

  private final Provider<AuthWebViewViewModel> authWebViewViewModelProvider;

  public AuthWebViewFragmentModule_ProvideSpanCalculatorFragmentModuleFactory(
      AuthWebViewFragmentModule module,
      Provider<AuthWebViewViewModel> authWebViewViewModelProvider) {
    this.module = module;
    this.authWebViewViewModelProvider = authWebViewViewModelProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    // A new provider call and module call happen on every get(); nothing is kept here.
    return proxyProvideSpanCalculatorFragmentModule(module, authWebViewViewModelProvider.get());
  }

  public static ViewModelProvider.Factory proxyProvideSpanCalculatorFragmentModule(
      AuthWebViewFragmentModule instance, AuthWebViewViewModel authWebViewViewModel) {
    // Throws NullPointerException with this message if the module method returns null.
    return Preconditions.checkNotNull(instance.provideSpanCalculatorFragmentModule(authWebViewViewModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
