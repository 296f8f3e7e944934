/*
 * Turns the day-wise position summary module's positionSummaryViewModel method into a Factory:
 * get() reads a DataManager and a SchedulerProvider from their providers and passes them, with the
 * module, to the static proxy that makes the call.
 */
package com.solnonex.xts.view.positionSummary.daywise;

import com.solnonex.xts.data.DataManager;
import com.solnonex.xts.utils.rx.SchedulerProvider;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DaywisePosFragmentModule_PositionSummaryViewModelFactory implements Factory<DayWisePosSummaryViewModel> {
    private final DaywisePosFragmentModule instance;
    private final Provider<DataManager> dataManagerProvider;
    private final Provider<SchedulerProvider> schedulerProvider;

    public DaywisePosFragmentModule_PositionSummaryViewModelFactory(DaywisePosFragmentModule instance, Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider) {
        this.instance = instance;
        this.dataManagerProvider = dataManagerProvider;
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    public DayWisePosSummaryViewModel get() {
        // Both providers are queried on every call, not once at construction, so nothing is cached
        // in this class.
        return proxyPositionSummaryViewModel(instance, dataManagerProvider.get(), schedulerProvider.get());
    }

    public static DayWisePosSummaryViewModel proxyPositionSummaryViewModel(DaywisePosFragmentModule instance, DataManager dataManager, SchedulerProvider schedulerProvider) {
        // A null return from the module throws NullPointerException with this message instead of
        // reaching the fragment.
        return Preconditions.checkNotNull(instance.positionSummaryViewModel(dataManager, schedulerProvider),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
