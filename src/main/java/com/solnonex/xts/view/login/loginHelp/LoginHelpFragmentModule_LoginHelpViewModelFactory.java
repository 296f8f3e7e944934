/*
 * Produces a LoginHelpViewModel by delegating to the module's loginHelpViewModel method with a
 * DataManager and a SchedulerProvider. get always throws, so callers use the static proxy.
 */
package com.solnonex.xts.view.login.loginHelp;

import com.solnonex.xts.data.DataManager;
import com.solnonex.xts.utils.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoginHelpFragmentModule_LoginHelpViewModelFactory implements Factory<LoginHelpViewModel> {
  @Override
  public LoginHelpViewModel get() {
    throw new RuntimeException("Cannot call this method. Call proxyLoginHelpViewModel() instead.");
  }

  public static LoginHelpViewModel proxyLoginHelpViewModel(LoginHelpFragmentModule instance,
      DataManager dataManager, SchedulerProvider schedulerProvider) {
    // A null result is rejected here with a NullPointerException and this message.
    return Preconditions.checkNotNull(instance.loginHelpViewModel(dataManager, schedulerProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
