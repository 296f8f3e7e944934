/*
 * Wraps the day-wise view model in a ViewModelProvider.Factory by calling the module's
 * providePositionSummaryViewModel with a view model taken from the injected provider; the static
 * proxy can also be called directly with a view model already in hand.
 */
package com.solnonex.xts.view.positionSummary.daywise;

import androidx.lifecycle.ViewModelProvider;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DaywisePosFragmentModule_ProvidePositionSummaryViewModelFactory implements Factory<ViewModelProvider.Factory> {
    private final DaywisePosFragmentModule instance;
    private final Provider<DayWisePosSummaryViewModel> dayWisePosSummaryViewModelProvider;

    public DaywisePosFragmentModule_ProvidePositionSummaryViewModelFactory(DaywisePosFragmentModule instance, Provider<DayWisePosSummaryViewModel> dayWisePosSummaryViewModelProvider) {
        this.instance = instance;
        this.dayWisePosSummaryViewModelProvider = dayWisePosSummaryViewModelProvider;
    }

    @Override
    public ViewModelProvider.Factory get() {
        // A view model is fetched from its provider on each call before the module method runs.
        return proxyProvidePositionSummaryViewModel(instance, dayWisePosSummaryViewModelProvider.get());
    }

    public static ViewModelProvider.Factory proxyProvidePositionSummaryViewModel(DaywisePosFragmentModule instance, DayWisePosSummaryViewModel dayWisePosSummaryViewModel) {
        // Null from the module fails at once with NullPointerException carrying this message.
        return Preconditions.checkNotNull(instance.providePositionSummaryViewModel(dayWisePosSummaryViewModel),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
