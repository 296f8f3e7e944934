/*
 * Builds the option chain screen's ViewModelProvider.Factory by passing an OptionChainViewModel
 * from its provider to the module's provideKeyFundamentalViewModel method through the static
 * proxy.
 */
package com.solnonex.xts.view.quotes.optionChain;

import androidx.lifecycle.ViewModelProvider;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OptionChainFragmentModule_ProvideKeyFundamentalViewModelFactory implements Factory<ViewModelProvider.Factory> {
    private final OptionChainFragmentModule instance;
    private final Provider<OptionChainViewModel> optionChainViewModelProvider;

    public OptionChainFragmentModule_ProvideKeyFundamentalViewModelFactory(OptionChainFragmentModule instance, Provider<OptionChainViewModel> optionChainViewModelProvider) {
        this.instance = instance;
        this.optionChainViewModelProvider = optionChainViewModelProvider;
    }

    @Override
    public ViewModelProvider.Factory get() {
        // The OptionChainViewModel provider is read on each call, before the module method runs.
        return proxyProvideKeyFundamentalViewModel(instance, optionChainViewModelProvider.get());
    }

    public static ViewModelProvider.Factory proxyProvideKeyFundamentalViewModel(OptionChainFragmentModule instance, OptionChainViewModel optionChainViewModel) {
        // A null factory from the module throws NullPointerException with this message.
        return Preconditions.checkNotNull(instance.provideKeyFundamentalViewModel(optionChainViewModel),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
