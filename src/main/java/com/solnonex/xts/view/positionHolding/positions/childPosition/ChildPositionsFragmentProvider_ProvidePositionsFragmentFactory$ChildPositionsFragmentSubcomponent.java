/*
 * Declares the Dagger Android injector for ChildPositionsFragment, whose nested Builder creates
 * one injector per fragment.
 */
package com.solnonex.xts.view.positionHolding.positions.childPosition;

import dagger.android.AndroidInjector;

public interface ChildPositionsFragmentProvider_ProvidePositionsFragmentFactory$ChildPositionsFragmentSubcomponent extends AndroidInjector<ChildPositionsFragment> {
  abstract class Builder extends AndroidInjector.Builder<ChildPositionsFragment> {
  }
}
