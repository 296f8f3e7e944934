/*
 * Dagger subcomponent that injects a ChartDefaultActivity, with an abstract Builder extending
 * AndroidInjector.Builder to create it.
 */
package com.solnonex.xts.di.builder;

import com.solnonex.xts.view.chartDefault.ChartDefaultActivity;

import dagger.android.AndroidInjector;

public interface ActivityBuilder_BindChartDefaultActivity$ChartDefaultActivitySubcomponent extends AndroidInjector<ChartDefaultActivity> {
    abstract class Builder extends AndroidInjector.Builder<ChartDefaultActivity> {

    }
}
