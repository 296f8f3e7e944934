/*
 * Supplies a LadderAdapter built from three dependencies. On each get it resolves a Context, a
 * LadderFragment and a LadderViewModel from their providers, in that order. It passes all three to
 * the module's provideLadderAdapter through the static proxy, which rejects a null result. Because
 * a LadderFragment is itself an input, this binding can only be satisfied where the graph can
 * provide that fragment.
 */
package com.solnonex.xts.view.ladder;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LadderFragmentModule_ProvideLadderAdapterFactory implements Factory<LadderAdapter> {
  private final LadderFragmentModule module;
  private final Provider<Context> contextProvider;
  private final Provider<LadderFragment> ladderFragmentProvider;
  /**
   * Resolved separately from the fragment's own injected view model; whether both are the same
   * instance depends on how this provider is bound.
   */
  private final Provider<LadderViewModel> ladderViewModelProvider;

  public LadderFragmentModule_ProvideLadderAdapterFactory(LadderFragmentModule module,
      Provider<Context> contextProvider, Provider<LadderFragment> ladderFragmentProvider,
      Provider<LadderViewModel> ladderViewModelProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.ladderFragmentProvider = ladderFragmentProvider;
    this.ladderViewModelProvider = ladderViewModelProvider;
  }

  @Override
  public LadderAdapter get() {
    return proxyProvideLadderAdapter(module, contextProvider.get(), ladderFragmentProvider.get(),
        ladderViewModelProvider.get());
  }

  public static LadderAdapter proxyProvideLadderAdapter(LadderFragmentModule instance,
      Context context, LadderFragment ladderFragment, LadderViewModel ladderViewModel) {
    return Preconditions.checkNotNull(instance.provideLadderAdapter(context, ladderFragment, ladderViewModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
