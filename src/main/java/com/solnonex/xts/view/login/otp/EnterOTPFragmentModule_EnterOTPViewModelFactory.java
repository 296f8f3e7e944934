/*
 * Builds EnterOTPViewModel for Dagger by calling the module. The constructor only stores the
 * module and two providers, and each get() fetches a DataManager and a SchedulerProvider and
 * passes them with the module to the static proxy. Nothing is kept between calls, so whether
 * callers share one view model rests on the module method alone.
 */
package com.solnonex.xts.view.login.otp;

import com.solnonex.xts.data.DataManager;
import com.solnonex.xts.utils.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies EnterOTPViewModel from EnterOTPFragmentModule.enterOTPViewModel, asking its providers on
 * every get().
 */
public final class EnterOTPFragmentModule_EnterOTPViewModelFactory implements Factory<EnterOTPViewModel> {
  private final EnterOTPFragmentModule module;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProviderProvider;

  public EnterOTPFragmentModule_EnterOTPViewModelFactory(EnterOTPFragmentModule module,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProviderProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
  }

  @Override
  public EnterOTPViewModel get() {
    return proxyEnterOTPViewModel(module, dataManagerProvider.get(),
        schedulerProviderProvider.get());
  }

  public static EnterOTPViewModel proxyEnterOTPViewModel(EnterOTPFragmentModule instance,
      DataManager dataManager, SchedulerProvider schedulerProvider) {
    // checkNotNull throws NullPointerException with this message when the module returns null.
    return Preconditions.checkNotNull(instance.enterOTPViewModel(dataManager, schedulerProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
