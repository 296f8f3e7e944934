package com.solnonex.xts.view.login.forgotPass;

import com.solnonex.xts.data.DataManager;
import com.solnonex.xts.utils.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Calls the forgot password module method and refuses a null view model.
 */
public final class ForgotPasswordFragmentModule_ForgotPasswordViewModelFactory implements Factory<ForgotPasswordViewModel> {
  public static ForgotPasswordViewModel proxyForgotPasswordViewModel(
      ForgotPasswordFragmentModule instance,
      DataManager dataManager,
      SchedulerProvider schedulerProvider) {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(
        instance.forgotPasswordViewModel(dataManager, schedulerProvider),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
