/*
 * Declares the Dagger Android injector for AuthorizationFragment, whose nested Builder creates one
 * injector per fragment.
 */
package com.solnonex.xts.view.positionHolding.holding.authorization;

import dagger.android.AndroidInjector;

public interface AuthorizationFragmentProvider_ProvidAuthorizationFragmentFactory$AuthorizationFragmentSubcomponent extends AndroidInjector<AuthorizationFragment> {
  abstract class Builder extends AndroidInjector.Builder<AuthorizationFragment> {
  }
}
