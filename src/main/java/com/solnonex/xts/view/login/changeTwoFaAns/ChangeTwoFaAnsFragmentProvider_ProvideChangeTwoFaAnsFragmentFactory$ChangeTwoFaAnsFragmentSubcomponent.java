/*
 * Declares the Dagger subcomponent that injects a ChangeTwoFaAnsFragment, together with the
 * Builder that creates it from the fragment instance.
 */
package com.solnonex.xts.view.login.changeTwoFaAns;

import dagger.android.AndroidInjector;

public interface ChangeTwoFaAnsFragmentProvider_ProvideChangeTwoFaAnsFragmentFactory$ChangeTwoFaAnsFragmentSubcomponent extends AndroidInjector<ChangeTwoFaAnsFragment> {
  public abstract static class Builder extends AndroidInjector.Builder<ChangeTwoFaAnsFragment> {
  }
}
