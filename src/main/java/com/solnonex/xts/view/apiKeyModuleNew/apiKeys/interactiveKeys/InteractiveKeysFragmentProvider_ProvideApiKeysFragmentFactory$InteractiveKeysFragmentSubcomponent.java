/*
 * Declares the AndroidInjector for InteractiveKeysFragment and the abstract Builder used to obtain
 * it.
 */
package com.solnonex.xts.view.apiKeyModuleNew.apiKeys.interactiveKeys;

import dagger.android.AndroidInjector;

public interface InteractiveKeysFragmentProvider_ProvideApiKeysFragmentFactory$InteractiveKeysFragmentSubcomponent
    extends AndroidInjector<InteractiveKeysFragment> {
    abstract class Builder extends AndroidInjector.Builder<InteractiveKeysFragment> {}

}
