/*
 * Declares the Dagger Android injector for one TwentyQueFragment: the fragment goes to its
 * Builder's seedInstance, and build() then yields the injector.
 */
package com.solnonex.xts.view.login.twentyQue;

import dagger.android.AndroidInjector;

/**
 * Injector for one TwentyQueFragment; its Builder receives that fragment instance.
 */
public interface TwentyQueFragmentProvider_ProvideTwentyQueFragmentFactory$TwentyQueFragmentSubcomponent
    extends AndroidInjector<TwentyQueFragment> {

    abstract class Builder extends AndroidInjector.Builder<TwentyQueFragment> {}
}
