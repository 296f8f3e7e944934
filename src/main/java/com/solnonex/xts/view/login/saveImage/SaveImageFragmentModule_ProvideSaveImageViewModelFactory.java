/*
 * Builds a ViewModelProvider.Factory for Dagger: each get() draws a SaveImageViewModel from its
 * provider, and the static proxy passes it to the module's provideSaveImageViewModel. The view
 * model wrapped is the one that provider returns on this call.
 */
package com.solnonex.xts.view.login.saveImage;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies ViewModelProvider.Factory from SaveImageFragmentModule.provideSaveImageViewModel, asking
 * its provider on every get().
 */
public final class SaveImageFragmentModule_ProvideSaveImageViewModelFactory implements Factory<ViewModelProvider.Factory> {
  private final SaveImageFragmentModule module;

  private final Provider<SaveImageViewModel> saveImageViewModelProvider;

  public SaveImageFragmentModule_ProvideSaveImageViewModelFactory(SaveImageFragmentModule module,
      Provider<SaveImageViewModel> saveImageViewModelProvider) {
    this.module = module;
    this.saveImageViewModelProvider = saveImageViewModelProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    return proxyProvideSaveImageViewModel(module, saveImageViewModelProvider.get());
  }

  public static ViewModelProvider.Factory proxyProvideSaveImageViewModel(
      SaveImageFragmentModule instance, SaveImageViewModel saveImageViewModel) {
    // A null from the module becomes a NullPointerException carrying this message rather than a
    // returned null.
    return Preconditions.checkNotNull(instance.provideSaveImageViewModel(saveImageViewModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
