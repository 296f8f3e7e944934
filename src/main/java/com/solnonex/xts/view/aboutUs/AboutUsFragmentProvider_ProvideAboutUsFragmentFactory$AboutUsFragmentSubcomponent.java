/*
 * Declares an AndroidInjector for AboutUsFragment, plus the Builder that creates that injector.
 */
package com.solnonex.xts.view.aboutUs;

import dagger.android.AndroidInjector;

public interface AboutUsFragmentProvider_ProvideAboutUsFragmentFactory$AboutUsFragmentSubcomponent extends AndroidInjector<AboutUsFragment> {
  abstract class Builder extends AndroidInjector.Builder<AboutUsFragment> {
  }
}
