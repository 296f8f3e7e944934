/*
 * Declares the Dagger Android injector for StatusFragment, with a Builder the framework uses to
 * create it.
 */
package com.solnonex.xts.view.fundTransfer.status;

import dagger.android.AndroidInjector;

public interface StatusFragmentProvider_ProvideStatusFragmentFactory$StatusFragmentSubcomponent extends AndroidInjector<StatusFragment> {
  abstract class Builder extends AndroidInjector.Builder<StatusFragment> {}
}
