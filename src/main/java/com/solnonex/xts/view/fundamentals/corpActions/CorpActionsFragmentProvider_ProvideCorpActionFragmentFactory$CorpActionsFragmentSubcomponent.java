/*
 * Dagger Android injector for CorpActionsFragment; its abstract Builder seeds the fragment
 * instance being injected.
 */
package com.solnonex.xts.view.fundamentals.corpActions;

import dagger.android.AndroidInjector;

public interface CorpActionsFragmentProvider_ProvideCorpActionFragmentFactory$CorpActionsFragmentSubcomponent extends AndroidInjector<CorpActionsFragment> {
  abstract class Builder extends AndroidInjector.Builder<CorpActionsFragment> {}
}
