/*
 * Declares the Dagger subcomponent that injects a ChangePasswordTabFragment, and its Builder,
 * which builds it from that fragment.
 */
package com.solnonex.xts.view.login.changeTab;

import dagger.android.AndroidInjector;

public interface ChangePasswordTabFragmentProvider_ProvideOrderStatusTabFragmentFactory$ChangePasswordTabFragmentSubcomponent extends AndroidInjector<ChangePasswordTabFragment> {
  abstract class Builder extends AndroidInjector.Builder<ChangePasswordTabFragment> {
  }
}
