/*
 * Declares the Dagger Android injector for AddScriptOrContractFragment, whose nested Builder takes
 * the fragment instance and builds that injector.
 */
package com.solnonex.xts.view.search;

import dagger.android.AndroidInjector;

public interface AddScriptOrContractFragmentProvider_ProvideAddScriptOrContractFragmentFactory$AddScriptOrContractFragmentSubcomponent extends AndroidInjector<AddScriptOrContractFragment> {
  abstract class Builder extends AndroidInjector.Builder<AddScriptOrContractFragment> {}
}
