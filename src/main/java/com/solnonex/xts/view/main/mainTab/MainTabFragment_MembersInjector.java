/*
 * Sets the MainTabViewModel field of a MainTabFragment. injectMembers asks the provider for a view
 * model and passes it to a static setter that assigns the field directly. That field therefore
 * cannot be private.
 */
package com.solnonex.xts.view.main.mainTab;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainTabFragment_MembersInjector implements MembersInjector<MainTabFragment> {
  private final Provider<MainTabViewModel> mainTabViewModelProvider;

  public MainTabFragment_MembersInjector(Provider<MainTabViewModel> mainTabViewModelProvider) {
    this.mainTabViewModelProvider = mainTabViewModelProvider;
  }

  @Override
  public void injectMembers(MainTabFragment instance) {
    // Calling injectMembers twice replaces the field with whatever the provider returns the second
    // time.
    injectMainTabViewModel(instance, mainTabViewModelProvider.get());
  }

  public static void injectMainTabViewModel(MainTabFragment instance,
      MainTabViewModel mainTabViewModel) {
    instance.mainTabViewModel = mainTabViewModel;
  }
}
