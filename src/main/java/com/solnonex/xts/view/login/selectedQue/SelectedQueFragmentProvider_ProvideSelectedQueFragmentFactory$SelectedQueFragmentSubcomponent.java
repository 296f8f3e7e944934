/*
 * Declares the Dagger Android injector for one SelectedQueFragment: the fragment goes to its
 * Builder's seedInstance, and build() then yields the injector.
 */
package com.solnonex.xts.view.login.selectedQue;

import dagger.android.AndroidInjector;

/**
 * Injector for one SelectedQueFragment; its Builder receives that fragment instance.
 */
public interface SelectedQueFragmentProvider_ProvideSelectedQueFragmentFactory$SelectedQueFragmentSubcomponent
    extends AndroidInjector<SelectedQueFragment> {

    abstract class Builder extends AndroidInjector.Builder<SelectedQueFragment> {}
}
