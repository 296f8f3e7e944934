/*
 * Dagger subcomponent for one BalanceFragment: its Builder takes the fragment instance, and inject
 * fills that fragment's fields.
 */
package com.solnonex.xts.view.balance;

import dagger.android.AndroidInjector;

/**
 * Injector for one BalanceFragment; its Builder receives that fragment instance.
 */
public interface BalanceFragmentProvider_ProvideBalanceFragmentFactory$BalanceFragmentSubcomponent
    extends AndroidInjector<BalanceFragment> {

    abstract class Builder extends AndroidInjector.Builder<BalanceFragment> {}
}
