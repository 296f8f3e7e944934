/*
 * Exposes the refer-and-earn module's referAndEarnViewModel method as a Factory: get() reads a
 * DataManager and a SchedulerProvider from their providers and the static proxy passes them, with
 * the module, to that method.
 */
package com.solnonex.xts.view.referAndEarn.referAndEarnMain;

import com.solnonex.xts.data.DataManager;
import com.solnonex.xts.utils.rx.SchedulerProvider;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReferAndEarnFragmentModule_ReferAndEarnViewModelFactory implements Factory<ReferAndEarnViewModel> {
    private final ReferAndEarnFragmentModule instance;
    private final Provider<DataManager> dataManagerProvider;
    private final Provider<SchedulerProvider> schedulerProvider;

    public ReferAndEarnFragmentModule_ReferAndEarnViewModelFactory(ReferAndEarnFragmentModule instance, Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider) {
        this.instance = instance;
        this.dataManagerProvider = dataManagerProvider;
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    public ReferAndEarnViewModel get() {
        // Both providers are read on each call; nothing is cached here.
        return proxyReferAndEarnViewModel(instance, dataManagerProvider.get(), schedulerProvider.get());
    }

    public static ReferAndEarnViewModel proxyReferAndEarnViewModel(ReferAndEarnFragmentModule instance, DataManager dataManager, SchedulerProvider schedulerProvider) {
        // If the module returns null, checkNotNull throws NullPointerException with this message
        // rather than returning it.
        return Preconditions.checkNotNull(instance.referAndEarnViewModel(dataManager, schedulerProvider),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
