/*
 * Declares the Dagger Android injector for AuthorizedDataFragment, with a nested Builder that
 * creates one per fragment.
 */
package com.solnonex.xts.view.positionHolding.holding.revocate;

import dagger.android.AndroidInjector;

public interface AuthorizedDataFragmentProvider_ProvideAuthorizedDataFragmentFactory$AuthorizedDataFragmentSubcomponent extends AndroidInjector<AuthorizedDataFragment> {
  abstract class Builder extends AndroidInjector.Builder<AuthorizedDataFragment> {
  }
}
