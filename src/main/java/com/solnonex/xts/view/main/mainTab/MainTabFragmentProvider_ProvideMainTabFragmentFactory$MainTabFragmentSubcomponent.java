/*
 * Declares the Dagger subcomponent that injects one MainTabFragment; its Builder receives the
 * fragment as its seed instance before building.
 */
package com.solnonex.xts.view.main.mainTab;

import dagger.android.AndroidInjector;

public interface MainTabFragmentProvider_ProvideMainTabFragmentFactory$MainTabFragmentSubcomponent extends AndroidInjector<MainTabFragment> {
  abstract class Builder extends AndroidInjector.Builder<MainTabFragment> {
  }
}
