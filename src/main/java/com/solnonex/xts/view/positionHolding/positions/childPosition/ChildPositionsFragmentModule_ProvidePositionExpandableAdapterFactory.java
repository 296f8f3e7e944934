/*
 * Builds a ChildPositionExpandableAdapter by handing a ChildPositionsViewModel and a Context to
 * the module's providePositionExpandableAdapter method. The view model arrives through its own
 * provider, so the adapter gets whatever that binding yields when get runs. The Context comes from
 * the graph's Context binding.
 */
package com.solnonex.xts.view.positionHolding.positions.childPosition;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChildPositionsFragmentModule_ProvidePositionExpandableAdapterFactory implements Factory<ChildPositionExpandableAdapter> {
  private final ChildPositionsFragmentModule module;
  private final Provider<ChildPositionsViewModel> childPositionsViewModelProvider;
  private final Provider<Context> contextProvider;

  public ChildPositionsFragmentModule_ProvidePositionExpandableAdapterFactory(ChildPositionsFragmentModule module,
      Provider<ChildPositionsViewModel> childPositionsViewModelProvider, Provider<Context> contextProvider) {
    this.module = module;
    this.childPositionsViewModelProvider = childPositionsViewModelProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public ChildPositionExpandableAdapter get() {
    // Both providers are queried again on each call, and no adapter is kept here.
    return proxyProvidePositionExpandableAdapter(module, childPositionsViewModelProvider.get(), contextProvider.get());
  }

  public static ChildPositionExpandableAdapter proxyProvidePositionExpandableAdapter(ChildPositionsFragmentModule instance,
      ChildPositionsViewModel childPositionsViewModel, Context context) {
    // A null adapter from the module is rejected with a NullPointerException carrying this
    // message.
    return Preconditions.checkNotNull(instance.providePositionExpandableAdapter(childPositionsViewModel,
        context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
