/*
 * Declares the AndroidInjector for ManageWatchListFragment; its nested Builder creates that
 * injector for a fragment.
 */
package com.solnonex.xts.view.marketWatch.manage;

import dagger.android.AndroidInjector;

public interface ManageWatchListFragmentProvider_ProvideManageWatchListFragmentFactory$ManageWatchListFragmentSubcomponent
    extends AndroidInjector<ManageWatchListFragment> {

    abstract class Builder extends AndroidInjector.Builder<ManageWatchListFragment> {}
}
