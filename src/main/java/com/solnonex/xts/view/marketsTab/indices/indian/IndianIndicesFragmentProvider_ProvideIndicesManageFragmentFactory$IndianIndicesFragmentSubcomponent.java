/*
 * Declares the per-fragment injector for IndianIndicesFragment, with a nested abstract Builder
 * that produces it.
 */
package com.solnonex.xts.view.marketsTab.indices.indian;

import dagger.android.AndroidInjector;

public interface IndianIndicesFragmentProvider_ProvideIndicesManageFragmentFactory$IndianIndicesFragmentSubcomponent extends AndroidInjector<IndianIndicesFragment> {
  public abstract class Builder extends AndroidInjector.Builder<IndianIndicesFragment> {
  }
}
