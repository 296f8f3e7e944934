/*
 * Dagger subcomponent that injects a MainActivity, with an abstract Builder extending
 * AndroidInjector.Builder to create it.
 */
package com.solnonex.xts.di.builder;

import com.solnonex.xts.view.main.MainActivity;

import dagger.android.AndroidInjector;

public interface ActivityBuilder_BindMainActivity$MainActivitySubcomponent extends AndroidInjector<MainActivity> {
    abstract class Builder extends AndroidInjector.Builder<MainActivity> {

    }
}
