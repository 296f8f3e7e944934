/*
 * Dagger Android injector for PeerComparisonFragment; its abstract Builder takes the fragment
 * instance being injected.
 */
package com.solnonex.xts.view.fundamentals.peerComparison;

import dagger.android.AndroidInjector;

public interface PeerComparisonFragmentProvider_ProvideNewsFragmentFactory$PeerComparisonFragmentSubcomponent extends AndroidInjector<PeerComparisonFragment> {
  abstract class Builder extends AndroidInjector.Builder<PeerComparisonFragment> {}
}
