/*
 * Declares the Android injector for ImpLinksFragment, created through an abstract Builder
 * extending AndroidInjector.Builder.
 */
package com.solnonex.xts.view.impLinks;

import dagger.android.AndroidInjector;

public interface ImpLinksFragmentProvider_ProvideImpLinksFragmentFactory$ImpLinksFragmentSubcomponent extends AndroidInjector<ImpLinksFragment> {
  abstract class Builder extends AndroidInjector.Builder<ImpLinksFragment> {
  }
}
