/*
 * Builds CompleteBookExpandableAdapter for Dagger by passing a Context and a CompleteBookViewModel
 * to the module's provideCompleteBookExpandableAdapter method. Every get() asks both providers
 * again, so the adapter is built around whatever context and view model they return at that
 * moment. The static proxy rejects a null result.
 */
package com.solnonex.xts.view.order.spread.completeOrderBook;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies CompleteBookExpandableAdapter from
 * CompleteBookFragmentModule.provideCompleteBookExpandableAdapter, asking its providers on every
 * get().
 */
public final class CompleteBookFragmentModule_ProvideCompleteBookExpandableAdapterFactory implements Factory<CompleteBookExpandableAdapter> {
  private final CompleteBookFragmentModule module;

  private final Provider<Context> contextProvider;

  /**
   * Supplies the view model given to the adapter. If it is unscoped, the adapter may get a
   * different instance from the one injected elsewhere.
   */
  private final Provider<CompleteBookViewModel> completeBookViewModelProvider;

  public CompleteBookFragmentModule_ProvideCompleteBookExpandableAdapterFactory(
      CompleteBookFragmentModule module, Provider<Context> contextProvider,
      Provider<CompleteBookViewModel> completeBookViewModelProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.completeBookViewModelProvider = completeBookViewModelProvider;
  }

  @Override
  public CompleteBookExpandableAdapter get() {
    return proxyProvideCompleteBookExpandableAdapter(module, contextProvider.get(),
        completeBookViewModelProvider.get());
  }

  public static CompleteBookExpandableAdapter proxyProvideCompleteBookExpandableAdapter(
      CompleteBookFragmentModule instance, Context context,
      CompleteBookViewModel completeBookViewModel) {
    // If the module method returns null, checkNotNull throws a NullPointerException with this
    // message, so get() never returns a null adapter.
    return Preconditions.checkNotNull(instance.provideCompleteBookExpandableAdapter(context, completeBookViewModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
