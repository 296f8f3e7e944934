/*
 * Injects a DefaultSettingFragment by taking a DefaultSettingViewModel from its provider and
 * assigning it to the fragment's defaultSettingViewModel field.
 */
package com.solnonex.xts.view.defaultSetting;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DefaultSettingFragment_MembersInjector
  implements MembersInjector<DefaultSettingFragment> {
  private final Provider<DefaultSettingViewModel> defaultSettingViewModelProvider;

  public DefaultSettingFragment_MembersInjector(Provider<DefaultSettingViewModel> defaultSettingViewModelProvider) {
    this.defaultSettingViewModelProvider = defaultSettingViewModelProvider;
  }

  @Override
  public void injectMembers(DefaultSettingFragment instance) {
    // This is the only field set here; a new value is requested from the provider on each
    // injection.
    injectDefaultSettingViewModel(instance, defaultSettingViewModelProvider.get());
  }

  public static void injectDefaultSettingViewModel(DefaultSettingFragment instance,
      DefaultSettingViewModel defaultSettingViewModel) {
    instance.defaultSettingViewModel = defaultSettingViewModel;
  }
}
