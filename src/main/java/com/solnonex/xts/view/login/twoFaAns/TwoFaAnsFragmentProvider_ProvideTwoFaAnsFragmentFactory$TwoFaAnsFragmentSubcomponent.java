/*
 * Declares the Dagger Android injector for one TwoFaAnsFragment: the fragment goes to its
 * Builder's seedInstance, and build() then yields the injector.
 */
package com.solnonex.xts.view.login.twoFaAns;

import dagger.android.AndroidInjector;

/**
 * Injector for one TwoFaAnsFragment; its Builder receives that fragment instance.
 */
public interface TwoFaAnsFragmentProvider_ProvideTwoFaAnsFragmentFactory$TwoFaAnsFragmentSubcomponent
    extends AndroidInjector<TwoFaAnsFragment> {

    abstract class Builder extends AndroidInjector.Builder<TwoFaAnsFragment> {}
}
