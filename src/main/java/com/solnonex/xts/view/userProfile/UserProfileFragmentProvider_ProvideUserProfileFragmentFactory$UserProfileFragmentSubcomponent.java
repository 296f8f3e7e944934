/*
 * Dagger-Android subcomponent contract that injects a UserProfileFragment, with an abstract
 * Builder that Dagger implements to create it.
 */
package com.solnonex.xts.view.userProfile;

import dagger.android.AndroidInjector;

public interface UserProfileFragmentProvider_ProvideUserProfileFragmentFactory$UserProfileFragmentSubcomponent
    extends AndroidInjector<UserProfileFragment> {
  abstract class Builder extends AndroidInjector.Builder<UserProfileFragment> {
  }
}
