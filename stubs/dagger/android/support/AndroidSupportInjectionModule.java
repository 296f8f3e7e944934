/*
 * Stand-in for dagger.android.support.AndroidSupportInjectionModule (dagger-android-support 2.21),
 * whose served artifact is built on the pre-AndroidX support library. AppComponent lists it in its
 * modules; the checked-in DaggerAppComponent already holds what Dagger generated from it, so it
 * only brings in dagger-android's AndroidInjectionModule.
 */
package dagger.android.support;

import dagger.Module;
import dagger.android.AndroidInjectionModule;

/**
 * Dagger's module also declares the multibound maps of support-fragment injector factories, but
 * this one declares none.
 */
@Module(includes = AndroidInjectionModule.class)
public abstract class AndroidSupportInjectionModule {

    private AndroidSupportInjectionModule() {
    }
}
