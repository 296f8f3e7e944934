/*
 * Declares the Dagger Android injector for SipFragment, with a nested Builder that seeds the
 * fragment and builds it.
 */
package com.solnonex.xts.view.sipOrder;

import dagger.android.AndroidInjector;

public interface SipFragmentProvider_ProvideSipFragmentFactory$SipFragmentSubcomponent extends AndroidInjector<SipFragment> {
  abstract class Builder extends AndroidInjector.Builder<SipFragment> {}
}
