/*
 * Declares an AndroidInjector for SecurityAlertFragment, together with the Builder that is used to
 * create that injector.
 */
package com.solnonex.xts.view.alert.securityAlert;

import dagger.android.AndroidInjector;

public interface SecurityAlertFragmentProvider_ProvideSecurityAlertFragmentFactory$SecurityAlertFragmentSubcomponent extends AndroidInjector<SecurityAlertFragment> {
  abstract class Builder extends AndroidInjector.Builder<SecurityAlertFragment> {
  }
}
