/*
 * Dagger subcomponent for SetPinFragment: its abstract Builder takes the fragment and yields the
 * injector that fills its fields.
 */
package com.solnonex.xts.view.login.pin.setPin;

import dagger.android.AndroidInjector;

/**
 * Injector for one SetPinFragment; its Builder receives that fragment instance.
 */
public interface SetPinFragmentProvider_ProvideSetPinFragmentFactory$SetPinFragmentSubcomponent
    extends AndroidInjector<SetPinFragment> {

    abstract class Builder extends AndroidInjector.Builder<SetPinFragment> {}
}
