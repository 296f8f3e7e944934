/*
 * Declares the per-fragment injector for DetailIndicesFragment, with a nested abstract Builder
 * that produces it.
 */
package com.solnonex.xts.view.marketsTab.indices.detailIndices;

import dagger.android.AndroidInjector;

public interface DetailIndicesFragmentProvider_ProvideIndicesFragmentFactory$DetailIndicesFragmentSubcomponent extends AndroidInjector<DetailIndicesFragment> {
  public abstract class Builder extends AndroidInjector.Builder<DetailIndicesFragment> {
  }
}
