/*
 * Names the dagger.android injector type that one NewsFragment is handed to for field injection.
 */
package com.solnonex.xts.view.news;

import dagger.android.AndroidInjector;

/**
 * Injector for one NewsFragment; its Builder receives that fragment instance.
 */
public interface NewsFragmentProvider_ProvideNewsFragmentFactory$NewsFragmentSubcomponent
    extends AndroidInjector<NewsFragment> {

    /**
     * Takes the fragment as its seed before build().
     */
    abstract class Builder extends AndroidInjector.Builder<NewsFragment> {}
}
