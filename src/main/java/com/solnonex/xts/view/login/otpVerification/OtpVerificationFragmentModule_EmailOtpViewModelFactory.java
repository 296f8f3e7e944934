/*
 * Builds OtpVerificationViewModel for Dagger through the module's emailOtpViewModel. The
 * constructor stores the module and two providers, and each get() fetches a DataManager and a
 * SchedulerProvider and hands all three to the static proxy. No result is cached, so repeated
 * get() calls share a view model only if the module method returns the same one.
 */
package com.solnonex.xts.view.login.otpVerification;

import com.solnonex.xts.data.DataManager;
import com.solnonex.xts.utils.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies OtpVerificationViewModel from OtpVerificationFragmentModule.emailOtpViewModel, asking
 * its providers on every get().
 */
public final class OtpVerificationFragmentModule_EmailOtpViewModelFactory implements Factory<OtpVerificationViewModel> {
  private final OtpVerificationFragmentModule module;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProviderProvider;

  public OtpVerificationFragmentModule_EmailOtpViewModelFactory(
      OtpVerificationFragmentModule module, Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProviderProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
  }

  @Override
  public OtpVerificationViewModel get() {
    return proxyEmailOtpViewModel(module, dataManagerProvider.get(),
        schedulerProviderProvider.get());
  }

  /**
   * Needs no factory instance; get() is just this call with provider-supplied arguments.
   */
  public static OtpVerificationViewModel proxyEmailOtpViewModel(
      OtpVerificationFragmentModule instance, DataManager dataManager,
      SchedulerProvider schedulerProvider) {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.emailOtpViewModel(dataManager, schedulerProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
