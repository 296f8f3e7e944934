/*
 * Declares an AndroidInjector for AlertListFragment, together with the Builder that is used to
 * create it.
 */
package com.solnonex.xts.view.alert.alertList;

import dagger.android.AndroidInjector;

public interface AlertListFragmentProvider_ProvideAlertListFragmentFactory$AlertListFragmentSubcomponent extends AndroidInjector<AlertListFragment> {
  abstract class Builder extends AndroidInjector.Builder<AlertListFragment> {
  }
}
