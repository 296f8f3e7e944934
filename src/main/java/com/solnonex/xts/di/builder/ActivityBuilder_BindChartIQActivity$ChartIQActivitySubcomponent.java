/*
 * Dagger subcomponent that injects a ChartIQActivity, with an abstract Builder extending
 * AndroidInjector.Builder to create it.
 */
package com.solnonex.xts.di.builder;

import com.solnonex.xts.view.chartIQ.ChartIQActivity;

import dagger.android.AndroidInjector;

public interface ActivityBuilder_BindChartIQActivity$ChartIQActivitySubcomponent extends AndroidInjector<ChartIQActivity> {
    abstract class Builder extends AndroidInjector.Builder<ChartIQActivity> {

    }
}
