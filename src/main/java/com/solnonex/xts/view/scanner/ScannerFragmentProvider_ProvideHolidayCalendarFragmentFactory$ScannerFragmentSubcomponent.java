/*
 * Dagger Android injector for ScannerFragment; its Builder creates a subcomponent bound to one
 * fragment.
 */
package com.solnonex.xts.view.scanner;

import dagger.android.AndroidInjector;

public interface ScannerFragmentProvider_ProvideHolidayCalendarFragmentFactory$ScannerFragmentSubcomponent extends AndroidInjector<ScannerFragment> {
  abstract class Builder extends AndroidInjector.Builder<ScannerFragment> {}
}
