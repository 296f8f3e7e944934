/*
 * Supplies a GTTOrderBookExpandableAdapter by passing an Android Context and a GTTBookViewModel to
 * the module's provideGTTOrderBookExpandableAdapter method. get asks the context provider and then
 * the view model provider once each. It forwards both values to the static proxy, which refuses a
 * null adapter.
 */
package com.solnonex.xts.view.order.gtt;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GTTBookFragmentModule_ProvideGTTOrderBookExpandableAdapterFactory implements Factory<GTTOrderBookExpandableAdapter> {
  private final GTTBookFragmentModule module;
  private final Provider<Context> contextProvider;
  private final Provider<GTTBookViewModel> gttBookViewModelProvider;

  public GTTBookFragmentModule_ProvideGTTOrderBookExpandableAdapterFactory(GTTBookFragmentModule module,
      Provider<Context> contextProvider, Provider<GTTBookViewModel> gttBookViewModelProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.gttBookViewModelProvider = gttBookViewModelProvider;
  }

  @Override
  public GTTOrderBookExpandableAdapter get() {
    return proxyProvideGTTOrderBookExpandableAdapter(module, contextProvider.get(),
        gttBookViewModelProvider.get());
  }

  public static GTTOrderBookExpandableAdapter proxyProvideGTTOrderBookExpandableAdapter(
      GTTBookFragmentModule instance, Context context, GTTBookViewModel gttBookViewModel) {
    // A null adapter from the module triggers a NullPointerException with this message instead of
    // being injected.
    return Preconditions.checkNotNull(
        instance.provideGTTOrderBookExpandableAdapter(context, gttBookViewModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
