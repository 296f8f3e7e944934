/*
 * Dagger subcomponent for CompleteBookFragment: through AndroidInjector, a single inject call
 * fills the fragment's injected fields, and Builder creates the component.
 */
package com.solnonex.xts.view.order.spread.completeOrderBook;

import dagger.android.AndroidInjector;

/**
 * Injector for one CompleteBookFragment; its Builder receives that fragment instance.
 */
public interface CompleteBookFragmentProvider_ProvideCompleteBookFragmentFactory$CompleteBookFragmentSubcomponent
    extends AndroidInjector<CompleteBookFragment> {

    abstract class Builder extends AndroidInjector.Builder<CompleteBookFragment> {}
}
