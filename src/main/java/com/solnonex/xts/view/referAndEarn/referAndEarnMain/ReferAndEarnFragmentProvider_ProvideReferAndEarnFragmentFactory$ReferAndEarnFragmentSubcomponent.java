/*
 * Declares the injector for ReferAndEarnFragment's fields, together with the Builder
 * dagger-android uses to seed and build it.
 */
package com.solnonex.xts.view.referAndEarn.referAndEarnMain;

import dagger.android.AndroidInjector;

public interface ReferAndEarnFragmentProvider_ProvideReferAndEarnFragmentFactory$ReferAndEarnFragmentSubcomponent extends AndroidInjector<ReferAndEarnFragment> {
    abstract class Builder extends AndroidInjector.Builder<ReferAndEarnFragment> {

    }
}
