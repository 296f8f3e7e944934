/*
 * Dagger Android injector for ScannerTabsFragment; its Builder creates a subcomponent bound to one
 * fragment.
 */
package com.solnonex.xts.view.scanner.scannerTabs;

import dagger.android.AndroidInjector;

public interface ScannerTabsFragmentProvider_ProvideScannerTabsFragmentFactory$ScannerTabsFragmentSubcomponent extends AndroidInjector<ScannerTabsFragment> {
  abstract class Builder extends AndroidInjector.Builder<ScannerTabsFragment> {}
}
