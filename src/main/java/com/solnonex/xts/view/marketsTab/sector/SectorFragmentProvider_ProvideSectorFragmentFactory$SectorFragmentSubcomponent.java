/*
 * Names the dagger.android injector type through which one SectorFragment gets its fields filled.
 */
package com.solnonex.xts.view.marketsTab.sector;

import dagger.android.AndroidInjector;

/**
 * Injector for one SectorFragment; its Builder receives that fragment instance.
 */
public interface SectorFragmentProvider_ProvideSectorFragmentFactory$SectorFragmentSubcomponent
    extends AndroidInjector<SectorFragment> {

    /**
     * Takes the fragment as its seed before build() makes the injector.
     */
    abstract class Builder extends AndroidInjector.Builder<SectorFragment> {}
}
