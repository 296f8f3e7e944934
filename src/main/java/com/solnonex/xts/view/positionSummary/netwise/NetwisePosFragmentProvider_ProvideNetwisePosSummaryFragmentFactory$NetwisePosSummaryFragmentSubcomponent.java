/*
 * Declares the injector for a NetwisePosSummaryFragment's injected fields, with the Builder
 * dagger-android uses to seed it with the fragment and build it.
 */
package com.solnonex.xts.view.positionSummary.netwise;

import dagger.android.AndroidInjector;

public interface NetwisePosFragmentProvider_ProvideNetwisePosSummaryFragmentFactory$NetwisePosSummaryFragmentSubcomponent extends AndroidInjector<NetwisePosSummaryFragment> {
    abstract class Builder extends AndroidInjector.Builder<NetwisePosSummaryFragment> {

    }
}
