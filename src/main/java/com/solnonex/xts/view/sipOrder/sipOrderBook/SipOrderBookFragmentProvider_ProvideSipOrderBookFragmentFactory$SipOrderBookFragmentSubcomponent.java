/*
 * Declares the Dagger Android injector for SipOrderBookFragment, with a nested Builder that takes
 * the fragment instance.
 */
package com.solnonex.xts.view.sipOrder.sipOrderBook;

import dagger.android.AndroidInjector;

public interface SipOrderBookFragmentProvider_ProvideSipOrderBookFragmentFactory$SipOrderBookFragmentSubcomponent extends AndroidInjector<SipOrderBookFragment> {
  abstract class Builder extends AndroidInjector.Builder<SipOrderBookFragment> {}
}
