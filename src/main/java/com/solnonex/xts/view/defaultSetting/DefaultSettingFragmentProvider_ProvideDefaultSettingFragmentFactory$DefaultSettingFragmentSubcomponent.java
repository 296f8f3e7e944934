/*
 * Declares the Dagger subcomponent that injects a DefaultSettingFragment from
 * DefaultSettingFragmentModule bindings; its Builder is seeded with the fragment being injected.
 */
package com.solnonex.xts.view.defaultSetting;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent(
modules = DefaultSettingFragmentModule.class
)
public interface DefaultSettingFragmentProvider_ProvideDefaultSettingFragmentFactory$DefaultSettingFragmentSubcomponent
  extends AndroidInjector<DefaultSettingFragment> {
  @Subcomponent.Builder
  abstract class Builder extends AndroidInjector.Builder<DefaultSettingFragment> {
  }
}
