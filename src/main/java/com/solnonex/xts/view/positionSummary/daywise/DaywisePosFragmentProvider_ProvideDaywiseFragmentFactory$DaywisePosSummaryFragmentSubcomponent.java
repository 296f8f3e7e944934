/*
 * Declares the injector that fills a DaywisePosSummaryFragment's injected fields, plus the Builder
 * dagger-android uses to create it.
 */
package com.solnonex.xts.view.positionSummary.daywise;

import dagger.android.AndroidInjector;

public interface DaywisePosFragmentProvider_ProvideDaywiseFragmentFactory$DaywisePosSummaryFragmentSubcomponent extends AndroidInjector<DaywisePosSummaryFragment> {
    abstract class Builder extends AndroidInjector.Builder<DaywisePosSummaryFragment> {

    }
}
