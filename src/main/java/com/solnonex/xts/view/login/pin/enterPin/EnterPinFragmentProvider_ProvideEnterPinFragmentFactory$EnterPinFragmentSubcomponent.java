/*
 * Dagger subcomponent for EnterPinFragment: its nested abstract Builder is seeded with the
 * fragment and builds the injector that fills its fields.
 */
package com.solnonex.xts.view.login.pin.enterPin;

import dagger.android.AndroidInjector;

/**
 * Injector for one EnterPinFragment; its Builder receives that fragment instance.
 */
public interface EnterPinFragmentProvider_ProvideEnterPinFragmentFactory$EnterPinFragmentSubcomponent
    extends AndroidInjector<EnterPinFragment> {

    abstract class Builder extends AndroidInjector.Builder<EnterPinFragment> {}
}
