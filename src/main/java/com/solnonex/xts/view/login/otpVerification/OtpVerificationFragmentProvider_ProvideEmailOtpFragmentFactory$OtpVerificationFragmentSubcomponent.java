/*
 * Dagger subcomponent for OtpVerificationFragment: the nested abstract Builder takes the fragment
 * instance and builds the injector that fills its fields.
 */
package com.solnonex.xts.view.login.otpVerification;

import dagger.android.AndroidInjector;

/**
 * Injector for one OtpVerificationFragment; its Builder receives that fragment instance.
 */
public interface OtpVerificationFragmentProvider_ProvideEmailOtpFragmentFactory$OtpVerificationFragmentSubcomponent
    extends AndroidInjector<OtpVerificationFragment> {

    abstract class Builder extends AndroidInjector.Builder<OtpVerificationFragment> {}
}
