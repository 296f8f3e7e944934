/*
 * Creates an OpenAccountViewModel by passing a DataManager and a SchedulerProvider to the module's
 * openAccountViewModel method, with a null check on the result. get always throws, so only the
 * static proxy can be used.
 */
package com.solnonex.xts.view.login.openAc;

import com.solnonex.xts.data.DataManager;
import com.solnonex.xts.utils.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OpenAccountFragmentModule_OpenAccountViewModelFactory implements Factory<OpenAccountViewModel> {
  @Override
  public OpenAccountViewModel get() {
    throw new RuntimeException("Cannot call this method. Call proxyOpenAccountViewModel() instead.");
  }

  public static OpenAccountViewModel proxyOpenAccountViewModel(OpenAccountFragmentModule instance,
      DataManager dataManager, SchedulerProvider schedulerProvider) {
    // A null view model from the module throws a NullPointerException here, with this message.
    return Preconditions.checkNotNull(instance.openAccountViewModel(dataManager, schedulerProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
