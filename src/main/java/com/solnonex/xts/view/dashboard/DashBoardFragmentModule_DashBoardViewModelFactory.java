/*
 * Supplies a DashBoardViewModel to Dagger by calling the module's dashBoardViewModel method. Each
 * call to get pulls a DataManager and a SchedulerProvider from their providers at that moment. It
 * then passes them, with the module, to the static proxy, which other wiring code can also call
 * directly with values it already holds.
 */
package com.solnonex.xts.view.dashboard;

import com.solnonex.xts.data.DataManager;
import com.solnonex.xts.utils.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DashBoardFragmentModule_DashBoardViewModelFactory
  implements Factory<DashBoardViewModel> {
  private final DashBoardFragmentModule module;
  private final Provider<DataManager> dataManagerProvider;
  private final Provider<SchedulerProvider> schedulerProviderProvider;

  public DashBoardFragmentModule_DashBoardViewModelFactory(DashBoardFragmentModule module,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProviderProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
  }

  @Override
  public DashBoardViewModel get() {
    return proxyDashBoardViewModel(module, dataManagerProvider.get(),
        schedulerProviderProvider.get());
  }

  public static DashBoardViewModel proxyDashBoardViewModel(DashBoardFragmentModule instance,
      DataManager dataManager, SchedulerProvider schedulerProvider) {
    // If the module method returns null, checkNotNull throws a NullPointerException carrying this
    // message, so null never reaches the caller.
    return Preconditions.checkNotNull(instance.dashBoardViewModel(dataManager, schedulerProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
