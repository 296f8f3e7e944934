/*
 * Turns the option chain module's optionChainViewModel method into a Factory: get() reads a
 * DataManager and a SchedulerProvider from their providers and hands them, with the module, to the
 * static proxy that makes the call.
 */
package com.solnonex.xts.view.quotes.optionChain;

import com.solnonex.xts.data.DataManager;
import com.solnonex.xts.utils.rx.SchedulerProvider;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OptionChainFragmentModule_OptionChainViewModelFactory implements Factory<OptionChainViewModel> {
    private final OptionChainFragmentModule instance;
    private final Provider<DataManager> dataManagerProvider;
    private final Provider<SchedulerProvider> schedulerProvider;

    public OptionChainFragmentModule_OptionChainViewModelFactory(OptionChainFragmentModule instance, Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider) {
        this.instance = instance;
        this.dataManagerProvider = dataManagerProvider;
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    public OptionChainViewModel get() {
        // The providers are queried on every call rather than once at construction.
        return proxyOptionChainViewModel(instance, dataManagerProvider.get(), schedulerProvider.get());
    }

    public static OptionChainViewModel proxyOptionChainViewModel(OptionChainFragmentModule instance, DataManager dataManager, SchedulerProvider schedulerProvider) {
        // A null view model from the module throws NullPointerException with this message.
        return Preconditions.checkNotNull(instance.optionChainViewModel(dataManager, schedulerProvider),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
