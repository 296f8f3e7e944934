/*
 * Dagger Android injector for NewsFundamentalFragment, created through its abstract Builder for
 * the fragment being injected.
 */
package com.solnonex.xts.view.fundamentals.news;

import dagger.android.AndroidInjector;

public interface NewsFundamentalFragmentProvider_ProvideNewsFragmentFactory$NewsFundamentalFragmentSubcomponent extends AndroidInjector<NewsFundamentalFragment> {
  abstract class Builder extends AndroidInjector.Builder<NewsFundamentalFragment> {}
}
