/*
 * Dagger subcomponent that injects a SplashActivity, with an abstract Builder extending
 * AndroidInjector.Builder to create it.
 */
package com.solnonex.xts.di.builder;

import com.solnonex.xts.view.splash.SplashActivity;

import dagger.android.AndroidInjector;

public interface ActivityBuilder_BindSplashActivity$SplashActivitySubcomponent extends AndroidInjector<SplashActivity> {
    abstract class Builder extends AndroidInjector.Builder<SplashActivity> {

    }
}
