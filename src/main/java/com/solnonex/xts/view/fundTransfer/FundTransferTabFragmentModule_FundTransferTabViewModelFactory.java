/*
 * Supplies a FundTransferTabViewModel by calling the module's fundTransferTabViewModel method with
 * a DataManager and a SchedulerProvider. Each get resolves both from their providers and hands
 * them, with the module, to the static proxy. The ViewModelProvider.Factory factory for this tab
 * takes its view model from this binding.
 */
package com.solnonex.xts.view.fundTransfer;

import com.solnonex.xts.data.DataManager;
import com.solnonex.xts.utils.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FundTransferTabFragmentModule_FundTransferTabViewModelFactory
  implements Factory<FundTransferTabViewModel> {
  private final FundTransferTabFragmentModule module;
  private final Provider<DataManager> dataManagerProvider;
  private final Provider<SchedulerProvider> schedulerProviderProvider;

  public FundTransferTabFragmentModule_FundTransferTabViewModelFactory(FundTransferTabFragmentModule module,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProviderProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
  }

  @Override
  public FundTransferTabViewModel get() {
    return proxyFundTransferTabViewModel(module, dataManagerProvider.get(),
        schedulerProviderProvider.get());
  }

  public static FundTransferTabViewModel proxyFundTransferTabViewModel(
      FundTransferTabFragmentModule instance, DataManager dataManager,
      SchedulerProvider schedulerProvider) {
    // A null return from the module method is caught here and thrown as a NullPointerException
    // with this message.
    return Preconditions.checkNotNull(instance.fundTransferTabViewModel(dataManager, schedulerProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
