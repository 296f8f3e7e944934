/*
 * Declares the Android injector for LadderFragment, created through an abstract
 * AndroidInjector.Builder subclass.
 */
package com.solnonex.xts.view.ladder;

import dagger.android.AndroidInjector;

public interface LadderFragmentProvider_ProvideLadderFragmentFactory$LadderFragmentSubcomponent extends AndroidInjector<LadderFragment> {
  abstract class Builder extends AndroidInjector.Builder<LadderFragment> {
  }
}
