/*
 * Fills the two injectable fields of a MainActivity: the dispatching injector for its fragments
 * and its MainViewModel. injectMembers takes one value from each provider and hands it to a static
 * setter that writes the field directly. Because the fields are assigned without reflection, they
 * must be visible from this package. The static setters let a component assign a field without
 * holding an injector instance.
 */
package com.solnonex.xts.view.main;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> androidInjectorProvider;

  private final Provider<MainViewModel> mainViewModelProvider;

  public MainActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> androidInjectorProvider,
      Provider<MainViewModel> mainViewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.mainViewModelProvider = mainViewModelProvider;
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // The fragment injector is set before the view model, but neither setter reads the other
    // field, so the order carries no dependency.
    injectFragmentDispatchingAndroidInjector(instance, androidInjectorProvider.get());
    injectMainViewModel(instance, mainViewModelProvider.get());
  }

  public static void injectFragmentDispatchingAndroidInjector(MainActivity instance,
      DispatchingAndroidInjector<Fragment> fragmentDispatchingAndroidInjector) {
    instance.fragmentDispatchingAndroidInjector = fragmentDispatchingAndroidInjector;
  }

  public static void injectMainViewModel(MainActivity instance, MainViewModel mainViewModel) {
    instance.mainViewModel = mainViewModel;
  }
}
