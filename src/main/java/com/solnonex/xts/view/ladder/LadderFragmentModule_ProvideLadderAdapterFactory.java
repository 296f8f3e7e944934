package com.solnonex.xts.view.ladder;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LadderFragmentModule_ProvideLadderAdapterFactory implements Factory<LadderAdapter> {
  public static LadderAdapter proxyProvideLadderAdapter(LadderFragmentModule instance,
      Context context, LadderFragment ladderFragment, LadderViewModel ladderViewModel) {
    // The adapter takes the fragment and its view model as well as the context, so both must exist
    // before the adapter is made.
    return Preconditions.checkNotNull(instance.provideLadderAdapter(context, ladderFragment, ladderViewModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
