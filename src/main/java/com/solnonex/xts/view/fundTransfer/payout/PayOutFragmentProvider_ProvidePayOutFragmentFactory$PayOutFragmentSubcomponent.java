/*
 * Declares the Dagger Android injector for PayOutFragment, with a Builder the framework uses to
 * create it.
 */
package com.solnonex.xts.view.fundTransfer.payout;

import dagger.android.AndroidInjector;

public interface PayOutFragmentProvider_ProvidePayOutFragmentFactory$PayOutFragmentSubcomponent extends AndroidInjector<PayOutFragment> {
  abstract class Builder extends AndroidInjector.Builder<PayOutFragment> {}
}
