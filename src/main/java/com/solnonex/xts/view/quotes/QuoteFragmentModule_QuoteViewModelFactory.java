/*
 * Adapts the quote module's quoteViewModel method to a Factory: get() collects a DataManager and a
 * SchedulerProvider from their providers and the static proxy passes them, with the module, to
 * that method.
 */
package com.solnonex.xts.view.quotes;

import com.solnonex.xts.data.DataManager;
import com.solnonex.xts.utils.rx.SchedulerProvider;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class QuoteFragmentModule_QuoteViewModelFactory implements Factory<QuoteViewModel> {
    private final QuoteFragmentModule instance;
    private final Provider<DataManager> dataManagerProvider;
    private final Provider<SchedulerProvider> schedulerProvider;

    public QuoteFragmentModule_QuoteViewModelFactory(QuoteFragmentModule instance, Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider) {
        this.instance = instance;
        this.dataManagerProvider = dataManagerProvider;
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    public QuoteViewModel get() {
        // Both providers are consulted on each call; nothing is stored between calls.
        return proxyQuoteViewModel(instance, dataManagerProvider.get(), schedulerProvider.get());
    }

    public static QuoteViewModel proxyQuoteViewModel(QuoteFragmentModule instance, DataManager dataManager, SchedulerProvider schedulerProvider) {
        // Null from the module ends in NullPointerException with this message rather than being
        // returned.
        return Preconditions.checkNotNull(instance.quoteViewModel(dataManager, schedulerProvider),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
