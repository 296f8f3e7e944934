/*
 * Dagger subcomponent for EnterOTPFragment: its abstract Builder is seeded with the fragment and
 * yields an injector that fills that fragment's fields.
 */
package com.solnonex.xts.view.login.otp;

import dagger.android.AndroidInjector;

/**
 * Injector for one EnterOTPFragment; its Builder receives that fragment instance.
 */
public interface EnterOTPFragmentProvider_ProvideEnterOTPFragmentFactory$EnterOTPFragmentSubcomponent
    extends AndroidInjector<EnterOTPFragment> {

    abstract class Builder extends AndroidInjector.Builder<EnterOTPFragment> {}
}
