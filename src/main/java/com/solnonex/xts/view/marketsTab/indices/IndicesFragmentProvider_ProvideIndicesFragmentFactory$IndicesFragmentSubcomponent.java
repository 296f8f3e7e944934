/*
 * Declares the per-fragment injector for IndicesFragment, with a nested abstract Builder that
 * produces it.
 */
package com.solnonex.xts.view.marketsTab.indices;

import dagger.android.AndroidInjector;

public interface IndicesFragmentProvider_ProvideIndicesFragmentFactory$IndicesFragmentSubcomponent extends AndroidInjector<IndicesFragment> {
  public abstract class Builder extends AndroidInjector.Builder<IndicesFragment> {
  }
}
