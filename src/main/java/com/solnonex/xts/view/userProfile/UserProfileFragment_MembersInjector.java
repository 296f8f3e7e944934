/*
 * Dagger members injector that sets two fields on a UserProfileFragment: a UserProfileViewModel
 * and a ViewModelProvider.Factory. injectMembers fetches each value from its own provider and
 * assigns it through a static setter, the view model first and then the factory. Both setters are
 * public, so component code can also call them one at a time.
 */
package com.solnonex.xts.view.userProfile;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserProfileFragment_MembersInjector implements MembersInjector<UserProfileFragment> {
  private final Provider<UserProfileViewModel> userProfileViewModelProvider;
  private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

  public UserProfileFragment_MembersInjector(Provider<UserProfileViewModel> userProfileViewModelProvider,
                                             Provider<ViewModelProvider.Factory> mViewModelFactoryProvider) {
    this.userProfileViewModelProvider = userProfileViewModelProvider;
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
  }

  @Override
  public void injectMembers(UserProfileFragment instance) {
    injectUserProfileViewModel(instance, userProfileViewModelProvider.get());
    // Each provider's get() runs once per injection, so the fragment receives whatever instance
    // that provider returns at that moment.
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
  }

  public static void injectUserProfileViewModel(UserProfileFragment instance,
                                                UserProfileViewModel userProfileViewModel) {
    instance.userProfileViewModel = userProfileViewModel;
  }

  public static void injectMViewModelFactory(UserProfileFragment instance,
                                             ViewModelProvider.Factory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }
}
