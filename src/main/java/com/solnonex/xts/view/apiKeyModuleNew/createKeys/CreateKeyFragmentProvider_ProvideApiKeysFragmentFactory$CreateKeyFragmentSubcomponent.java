/*
 * Dagger subcomponent for one CreateKeyFragment: its Builder takes the fragment instance, and
 * inject then fills that fragment's fields.
 */
package com.solnonex.xts.view.apiKeyModuleNew.createKeys;

import dagger.android.AndroidInjector;

/**
 * Injector for one CreateKeyFragment; its Builder receives that fragment instance.
 */
public interface CreateKeyFragmentProvider_ProvideApiKeysFragmentFactory$CreateKeyFragmentSubcomponent
    extends AndroidInjector<CreateKeyFragment> {

    abstract class Builder extends AndroidInjector.Builder<CreateKeyFragment> {}
}
