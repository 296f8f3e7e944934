package com.solnonex.xts.view.login.changeTwoFaAns;

import com.solnonex.xts.data.DataManager;
import com.solnonex.xts.utils.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Builds ChangeTwoFaAnsViewModel through the module and fails at once if it yields null.
 */
public final class ChangeTwoFaFragmentModule_ChangeTwoFaViewModelFactory implements Factory<ChangeTwoFaAnsViewModel> {
  public static ChangeTwoFaAnsViewModel proxyChangeTwoFaViewModel(
      ChangeTwoFaFragmentModule instance, DataManager dataManager,
      SchedulerProvider schedulerProvider) {
    // Throws NullPointerException with this message on a null return.
    return Preconditions.checkNotNull(
        instance.changeTwoFaViewModel(dataManager, schedulerProvider),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
