/*
 * Dagger Android injector for ScannerDetailFragment; its Builder creates a subcomponent bound to
 * one fragment instance.
 */
package com.solnonex.xts.view.scanner.scannerDetail;

import dagger.android.AndroidInjector;

public interface ScannerDetailFragmentProvider_ProvideScannerDetailFragmentFactory$ScannerDetailFragmentSubcomponent extends AndroidInjector<ScannerDetailFragment> {
  abstract class Builder extends AndroidInjector.Builder<ScannerDetailFragment> {}
}
