/*
 * Produces the net-wise screen's ViewModelProvider.Factory by passing a NetwisePosSummaryViewModel
 * from its provider to the module's provideNetwisePosViewModel; the static proxy lets that call be
 * made with a view model already in hand.
 */
package com.solnonex.xts.view.positionSummary.netwise;

import androidx.lifecycle.ViewModelProvider;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetwisePosSumFragmentModule_ProvideNetwisePosViewModelFactory implements Factory<ViewModelProvider.Factory> {
    private final NetwisePosSumFragmentModule instance;
    private final Provider<NetwisePosSummaryViewModel> netwisePosSummaryViewModelProvider;

    public NetwisePosSumFragmentModule_ProvideNetwisePosViewModelFactory(NetwisePosSumFragmentModule instance, Provider<NetwisePosSummaryViewModel> netwisePosSummaryViewModelProvider) {
        this.instance = instance;
        this.netwisePosSummaryViewModelProvider = netwisePosSummaryViewModelProvider;
    }

    @Override
    public ViewModelProvider.Factory get() {
        // The view model provider is read on each call, before the module builds the factory.
        return proxyProvideNetwisePosViewModel(instance, netwisePosSummaryViewModelProvider.get());
    }

    public static ViewModelProvider.Factory proxyProvideNetwisePosViewModel(NetwisePosSumFragmentModule instance, NetwisePosSummaryViewModel netwisePosSummaryViewModel) {
        // A null factory from the module is rejected with NullPointerException and this message.
        return Preconditions.checkNotNull(instance.provideNetwisePosViewModel(netwisePosSummaryViewModel),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
