/*
 * Exposes the net-wise module's netwisePosViewModel method as a Factory: get() reads a DataManager
 * and a SchedulerProvider from their providers and hands them, with the module, to the static
 * proxy that makes the call.
 */
package com.solnonex.xts.view.positionSummary.netwise;

import com.solnonex.xts.data.DataManager;
import com.solnonex.xts.utils.rx.SchedulerProvider;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetwisePosSumFragmentModule_NetwisePosViewModelFactory implements Factory<NetwisePosSummaryViewModel> {
    private final NetwisePosSumFragmentModule instance;
    private final Provider<DataManager> dataManagerProvider;
    private final Provider<SchedulerProvider> schedulerProvider;

    public NetwisePosSumFragmentModule_NetwisePosViewModelFactory(NetwisePosSumFragmentModule instance, Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider) {
        this.instance = instance;
        this.dataManagerProvider = dataManagerProvider;
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    public NetwisePosSummaryViewModel get() {
        // The providers are queried each time get() runs, so no value is kept between calls.
        return proxyNetwisePosViewModel(instance, dataManagerProvider.get(), schedulerProvider.get());
    }

    public static NetwisePosSummaryViewModel proxyNetwisePosViewModel(NetwisePosSumFragmentModule instance, DataManager dataManager, SchedulerProvider schedulerProvider) {
        // checkNotNull throws NullPointerException carrying this message if the module returns
        // null.
        return Preconditions.checkNotNull(instance.netwisePosViewModel(dataManager, schedulerProvider),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
