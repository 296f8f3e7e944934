/*
 * Dagger subcomponent that injects a LoginActivity, with an abstract Builder extending
 * AndroidInjector.Builder to create it.
 */
package com.solnonex.xts.di.builder;

import com.solnonex.xts.view.login.LoginActivity;

import dagger.android.AndroidInjector;

public interface ActivityBuilder_BindLoginActivity$LoginActivitySubcomponent extends AndroidInjector<LoginActivity> {
    abstract class Builder extends AndroidInjector.Builder<LoginActivity> {

    }
}
