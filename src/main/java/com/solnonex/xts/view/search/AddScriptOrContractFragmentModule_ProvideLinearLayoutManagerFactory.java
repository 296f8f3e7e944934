/*
 * Adapts the module's provideLinearLayoutManager to the injection Factory interface. get() pulls a
 * fragment from fragmentProvider and passes it, with the stored module, to the static proxy. The
 * proxy calls the module and rejects a null result. Nothing is cached here, so every get() reaches
 * the module again.
 */
package com.solnonex.xts.view.search;

import androidx.recyclerview.widget.LinearLayoutManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies LinearLayoutManager from AddScriptOrContractFragmentModule.provideLinearLayoutManager,
 * asking its provider on every get().
 */
public final class AddScriptOrContractFragmentModule_ProvideLinearLayoutManagerFactory implements Factory<LinearLayoutManager> {
  private final AddScriptOrContractFragmentModule module;

  private final Provider<AddScriptOrContractFragment> fragmentProvider;

  public AddScriptOrContractFragmentModule_ProvideLinearLayoutManagerFactory(
      AddScriptOrContractFragmentModule module,
      Provider<AddScriptOrContractFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public LinearLayoutManager get() {
    return proxyProvideLinearLayoutManager(module, fragmentProvider.get());
  }

  public static LinearLayoutManager proxyProvideLinearLayoutManager(
      AddScriptOrContractFragmentModule instance, AddScriptOrContractFragment fragment) {
    // checkNotNull throws a NullPointerException with this message when the module returns null,
    // so injection fails here rather than handing the fragment a null manager.
    return Preconditions.checkNotNull(instance.provideLinearLayoutManager(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
