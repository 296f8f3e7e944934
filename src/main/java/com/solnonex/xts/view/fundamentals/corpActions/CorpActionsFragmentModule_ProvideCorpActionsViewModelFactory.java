/*
 * Turns a CorpActionsViewModel into the ViewModelProvider.Factory that the fragment receives. get
 * pulls the view model from its provider and passes it to the module's
 * provideCorpActionsViewModel, and the static proxy null-checks the result.
 */
package com.solnonex.xts.view.fundamentals.corpActions;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CorpActionsFragmentModule_ProvideCorpActionsViewModelFactory implements Factory<ViewModelProvider.Factory> {
  private final CorpActionsFragmentModule module;
  private final Provider<CorpActionsViewModel> corpActionsFragmentModuleProvider;

  public CorpActionsFragmentModule_ProvideCorpActionsViewModelFactory(CorpActionsFragmentModule module,
      Provider<CorpActionsViewModel> corpActionsFragmentModuleProvider) {
    this.module = module;
    this.corpActionsFragmentModuleProvider = corpActionsFragmentModuleProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    // The view model is resolved before the module method runs, so each factory request first
    // builds or looks up a CorpActionsViewModel.
    return proxyProvideCorpActionsViewModel(module, corpActionsFragmentModuleProvider.get());
  }

  public static ViewModelProvider.Factory proxyProvideCorpActionsViewModel(CorpActionsFragmentModule instance,
      CorpActionsViewModel corpActionsFragmentModule) {
    return Preconditions.checkNotNull(instance.provideCorpActionsViewModel(corpActionsFragmentModule), "Cannot return null from a non-@Nullable @Provides method");
  }
}
