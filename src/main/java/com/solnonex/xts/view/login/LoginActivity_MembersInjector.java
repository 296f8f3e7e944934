/*
 * Static setters that assign a DispatchingAndroidInjector for Fragment and a LoginViewModel
 * straight into LoginActivity's fields. DispatchingAndroidInjector is dagger-android's type for
 * routing injection of each Fragment to its registered injector.
 */
package com.solnonex.xts.view.login;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  @Override
  public void injectMembers(LoginActivity instance) {
  }

  public static void injectFragmentDispatchingAndroidInjector(LoginActivity instance,
      DispatchingAndroidInjector<Fragment> fragmentDispatchingAndroidInjector) {
    instance.fragmentDispatchingAndroidInjector = fragmentDispatchingAndroidInjector;
  }

  public static void injectLoginViewModel(LoginActivity instance, LoginViewModel loginViewModel) {
    instance.loginViewModel = loginViewModel;
  }
}
