/*
 * Builds a LoginScreenViewModel from a DataManager and a SchedulerProvider through the module
 * instance, and checks the result for null. get always throws, so the static proxy is the only
 * entry.
 */
package com.solnonex.xts.view.login.mainLogin;

import com.solnonex.xts.data.DataManager;
import com.solnonex.xts.utils.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoginScreenFragmentModule_LoginScreenViewModelFactory implements Factory<LoginScreenViewModel> {
  @Override
  public LoginScreenViewModel get() {
    throw new RuntimeException("Cannot call this method. Call proxyLoginScreenViewModel() instead.");
  }

  public static LoginScreenViewModel proxyLoginScreenViewModel(LoginScreenFragmentModule instance,
      DataManager dataManager, SchedulerProvider schedulerProvider) {
    // If the module returns null, this line throws a NullPointerException with the given message.
    return Preconditions.checkNotNull(instance.loginScreenViewModel(dataManager, schedulerProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
