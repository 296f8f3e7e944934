package com.solnonex.xts.view.scanner.scannerDetail;

import com.solnonex.xts.data.DataManager;
import com.solnonex.xts.utils.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScannerDetailFragmentModule_ScannerDetailViewModelFactory implements Factory<ScannerDetailViewModel> {
  /**
   * Creates the detail view model from the data manager and scheduler provider.
   */
  public static ScannerDetailViewModel proxyScannerDetailViewModel(
      ScannerDetailFragmentModule instance, DataManager dataManager,
      SchedulerProvider schedulerProvider) {
    // The module's scannerDetailViewModel method must return non-null or this call throws with the
    // @Provides message.
    return Preconditions.checkNotNull(instance.scannerDetailViewModel(dataManager, schedulerProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
