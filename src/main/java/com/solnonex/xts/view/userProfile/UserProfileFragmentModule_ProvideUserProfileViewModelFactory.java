/*
 * Dagger factory for a ViewModelProvider.Factory built by the module's
 * provideUserProfileViewModel. Each get() pulls a UserProfileViewModel from its provider and
 * passes it, with the module, to the static proxy, whose result must not be null.
 */
package com.solnonex.xts.view.userProfile;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserProfileFragmentModule_ProvideUserProfileViewModelFactory implements Factory<ViewModelProvider.Factory> {
  private final UserProfileFragmentModule module;
  private final Provider<UserProfileViewModel> userProfileViewModelProvider;

  public UserProfileFragmentModule_ProvideUserProfileViewModelFactory(UserProfileFragmentModule module, Provider<UserProfileViewModel> userProfileViewModelProvider) {
    this.module = module;
    this.userProfileViewModelProvider = userProfileViewModelProvider;
  }

  public static ViewModelProvider.Factory proxyProvideUserProfileViewModel(UserProfileFragmentModule instance, UserProfileViewModel userProfileViewModel) {
    // A null return from the module method becomes a NullPointerException here, so a null is never
    // injected.
    return Preconditions.checkNotNull(instance.provideUserProfileViewModel(userProfileViewModel), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ViewModelProvider.Factory get() {
    return proxyProvideUserProfileViewModel(module, userProfileViewModelProvider.get());
  }
}
