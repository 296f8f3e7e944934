/*
 * AndroidInjector.Builder.create(fragment) seeds that fragment and builds the injector; calling
 * inject(fragment) on it fills the fragment's injected fields.
 */
package com.solnonex.xts.view.fundamentals.shareHoldings;

import dagger.android.AndroidInjector;

/**
 * Injector for one ShareHoldingFragment; its Builder receives that fragment instance.
 */
public interface ShareHoldingFragmentProvider_ProvideShareHoldingFragmentFactory$ShareHoldingFragmentSubcomponent
    extends AndroidInjector<ShareHoldingFragment> {

    abstract class Builder extends AndroidInjector.Builder<ShareHoldingFragment> {}
}
