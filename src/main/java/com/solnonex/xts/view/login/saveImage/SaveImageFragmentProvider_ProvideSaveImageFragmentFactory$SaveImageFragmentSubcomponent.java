/*
 * Declares the Dagger Android injector for one SaveImageFragment: the fragment goes to its
 * Builder's seedInstance, and build() then yields the injector.
 */
package com.solnonex.xts.view.login.saveImage;

import dagger.android.AndroidInjector;

/**
 * Injector for one SaveImageFragment; its Builder receives that fragment instance.
 */
public interface SaveImageFragmentProvider_ProvideSaveImageFragmentFactory$SaveImageFragmentSubcomponent
    extends AndroidInjector<SaveImageFragment> {

    abstract class Builder extends AndroidInjector.Builder<SaveImageFragment> {}
}
