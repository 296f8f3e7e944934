/*
 * Dagger subcomponent for RecoverPasswordFragment: its nested abstract Builder is seeded with the
 * fragment and builds the injector that fills that fragment's fields.
 */
package com.solnonex.xts.view.login.recoverPass;

import dagger.android.AndroidInjector;

/**
 * Injector for one RecoverPasswordFragment; its Builder receives that fragment instance.
 */
public interface RecoverPasswordFragmentProvider_ProvideForgotPasswordFragmentFactory$RecoverPasswordFragmentSubcomponent
    extends AndroidInjector<RecoverPasswordFragment> {

    abstract class Builder extends AndroidInjector.Builder<RecoverPasswordFragment> {}
}
