/*
 * Declares the Dagger Android injector for one EnterTOTPFragment: the fragment goes to its
 * Builder's seedInstance, and build() then yields the injector.
 */
package com.solnonex.xts.view.login.tOtp;

import dagger.android.AndroidInjector;

/**
 * Injector for one EnterTOTPFragment; its Builder receives that fragment instance.
 */
public interface EnterTOTPFragmentProvider_ProvideEnterOTPFragmentFactory$EnterTOTPFragmentSubcomponent
    extends AndroidInjector<EnterTOTPFragment> {

    abstract class Builder extends AndroidInjector.Builder<EnterTOTPFragment> {}
}
