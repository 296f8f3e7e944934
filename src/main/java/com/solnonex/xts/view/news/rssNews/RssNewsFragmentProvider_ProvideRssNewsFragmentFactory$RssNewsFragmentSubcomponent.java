/*
 * Names the dagger.android injector type that one RssNewsFragment is given to for field injection.
 */
package com.solnonex.xts.view.news.rssNews;

import dagger.android.AndroidInjector;

/**
 * Injector for one RssNewsFragment; its Builder receives that fragment instance.
 */
public interface RssNewsFragmentProvider_ProvideRssNewsFragmentFactory$RssNewsFragmentSubcomponent
    extends AndroidInjector<RssNewsFragment> {

    /**
     * Takes the fragment as its seed before build().
     */
    abstract class Builder extends AndroidInjector.Builder<RssNewsFragment> {}
}
