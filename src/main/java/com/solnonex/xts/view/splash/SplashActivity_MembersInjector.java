/*
 * Dagger members injector that fills a SplashActivity's splashViewModel field: injectMembers pulls
 * a value from the provider on each call and hands it to the static setter, which component code
 * can also call directly.
 */
package com.solnonex.xts.view.splash;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashActivity_MembersInjector
    implements MembersInjector<SplashActivity> {
  private final Provider<SplashViewModel> splashViewModelProvider;

  public SplashActivity_MembersInjector(Provider<SplashViewModel> splashViewModelProvider) {
    this.splashViewModelProvider = splashViewModelProvider;
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    injectSplashViewModel(instance, splashViewModelProvider.get());
  }

  public static void injectSplashViewModel(SplashActivity instance, SplashViewModel splashViewModel) {
    instance.splashViewModel = splashViewModel;
  }
}
