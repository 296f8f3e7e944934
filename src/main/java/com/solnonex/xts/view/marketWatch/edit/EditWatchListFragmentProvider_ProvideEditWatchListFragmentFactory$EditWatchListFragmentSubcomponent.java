/*
 * Declares the AndroidInjector for EditWatchListFragment, whose nested Builder is the
 * AndroidInjector.Builder that creates it for a given fragment.
 */
package com.solnonex.xts.view.marketWatch.edit;

import dagger.android.AndroidInjector;

public interface EditWatchListFragmentProvider_ProvideEditWatchListFragmentFactory$EditWatchListFragmentSubcomponent
    extends AndroidInjector<EditWatchListFragment> {

    abstract class Builder extends AndroidInjector.Builder<EditWatchListFragment> {}
}
