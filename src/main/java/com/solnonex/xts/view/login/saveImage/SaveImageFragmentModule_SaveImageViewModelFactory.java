/*
 * Builds SaveImageViewModel for Dagger by calling the module's saveImageViewModel. The constructor
 * stores only the module and two providers, and each get() fetches a DataManager and a
 * SchedulerProvider and passes them with the module to the static proxy. Nothing is cached between
 * calls, so sharing rests on the module method alone.
 */
package com.solnonex.xts.view.login.saveImage;

import com.solnonex.xts.data.DataManager;
import com.solnonex.xts.utils.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies SaveImageViewModel from SaveImageFragmentModule.saveImageViewModel, asking its providers
 * on every get().
 */
public final class SaveImageFragmentModule_SaveImageViewModelFactory implements Factory<SaveImageViewModel> {
  private final SaveImageFragmentModule module;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProviderProvider;

  public SaveImageFragmentModule_SaveImageViewModelFactory(SaveImageFragmentModule module,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProviderProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
  }

  @Override
  public SaveImageViewModel get() {
    return proxySaveImageViewModel(module, dataManagerProvider.get(),
        schedulerProviderProvider.get());
  }

  /**
   * Needs no factory instance; get() is only this call with provider-supplied arguments.
   */
  public static SaveImageViewModel proxySaveImageViewModel(SaveImageFragmentModule instance,
      DataManager dataManager, SchedulerProvider schedulerProvider) {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.saveImageViewModel(dataManager, schedulerProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
