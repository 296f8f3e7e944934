/*
 * Stand-in for dagger.android.support.HasSupportFragmentInjector (dagger-android-support 2.21).
 * The served artifact is built on the pre-AndroidX android.support.v4.app.Fragment; this one takes
 * androidx Fragments. Implemented by the activities that hand out injectors for their fragments.
 */
package dagger.android.support;

import androidx.fragment.app.Fragment;

import dagger.android.AndroidInjector;

public interface HasSupportFragmentInjector {
    AndroidInjector<Fragment> supportFragmentInjector();
}
