package com.solnonex.xts.view.defaultSetting;

import dagger.MembersInjector;

/**
 * Only the view model field is injected here. The fragment receives no ViewModelProvider.Factory.
 */
public final class DefaultSettingFragment_MembersInjector
  implements MembersInjector<DefaultSettingFragment> {
  public static void injectDefaultSettingViewModel(DefaultSettingFragment instance,
      DefaultSettingViewModel defaultSettingViewModel) {
    instance.defaultSettingViewModel = defaultSettingViewModel;
  }
}
