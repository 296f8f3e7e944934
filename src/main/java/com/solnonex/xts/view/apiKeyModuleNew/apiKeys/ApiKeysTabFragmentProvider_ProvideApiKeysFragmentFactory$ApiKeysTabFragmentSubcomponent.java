/*
 * Declares an AndroidInjector for ApiKeysTabFragment, together with the abstract Builder that
 * creates that injector.
 */
package com.solnonex.xts.view.apiKeyModuleNew.apiKeys;

import dagger.android.AndroidInjector;

public interface ApiKeysTabFragmentProvider_ProvideApiKeysFragmentFactory$ApiKeysTabFragmentSubcomponent
    extends AndroidInjector<ApiKeysTabFragment> {
    abstract class Builder extends AndroidInjector.Builder<ApiKeysTabFragment> {}

}
