package com.solnonex.xts.view.positionSummary.netwise;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

/**
 * Writes straight into the fragment's fields, which therefore cannot be private or renamed alone.
 */
public final class NetwisePosSummaryFragment_MembersInjector implements MembersInjector<NetwisePosSummaryFragment> {
    public static void injectNetwisePosSummaryViewModel(NetwisePosSummaryFragment instance, NetwisePosSummaryViewModel netwisePosSummaryViewModel) {
        instance.netwisePosSummaryViewModel = netwisePosSummaryViewModel;
    }

    /**
     * Stores the argument as given, with no null check.
     */
    public static void injectMViewModelFactory(NetwisePosSummaryFragment instance, ViewModelProvider.Factory mViewModelFactory) {
        instance.mViewModelFactory = mViewModelFactory;
    }
}
