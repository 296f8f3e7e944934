package com.solnonex.xts.view.order.gtt;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Builds the expandable list adapter from a context and the same screen's view model.
 */
public final class GTTBookFragmentModule_ProvideGTTOrderBookExpandableAdapterFactory implements Factory<GTTOrderBookExpandableAdapter> {
  public static GTTOrderBookExpandableAdapter proxyProvideGTTOrderBookExpandableAdapter(
      GTTBookFragmentModule instance, Context context, GTTBookViewModel gttBookViewModel) {
    // A null adapter from the module fails here instead of when the list is first bound.
    return Preconditions.checkNotNull(
        instance.provideGTTOrderBookExpandableAdapter(context, gttBookViewModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
