/*
 * Declares the AndroidInjector for InteractiveMoreDetailsFragment along with the abstract Builder
 * that constructs it.
 */
package com.solnonex.xts.view.apiKeyModuleNew.apiKeys.interactiveMoreDetails;

import dagger.android.AndroidInjector;

public interface InteractiveMoreDetailsFragmentProvider_ProvideApiKeysFragmentFactory$InteractiveMoreDetailsFragmentSubcomponent
    extends AndroidInjector<InteractiveMoreDetailsFragment> {
    abstract class Builder extends AndroidInjector.Builder<InteractiveMoreDetailsFragment> {}

}
