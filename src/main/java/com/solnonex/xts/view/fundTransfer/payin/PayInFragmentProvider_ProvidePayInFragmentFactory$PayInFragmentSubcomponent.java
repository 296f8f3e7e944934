/*
 * Declares the Dagger Android injector for PayInFragment, with a Builder the framework uses to
 * create it.
 */
package com.solnonex.xts.view.fundTransfer.payin;

import dagger.android.AndroidInjector;

public interface PayInFragmentProvider_ProvidePayInFragmentFactory$PayInFragmentSubcomponent extends AndroidInjector<PayInFragment> {
  abstract class Builder extends AndroidInjector.Builder<PayInFragment> {}
}
