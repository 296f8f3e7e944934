/*
 * Stand-in for dagger.android.support.AndroidSupportInjection (dagger-android-support 2.21).
 * The served artifact is built on the pre-AndroidX android.support.v4.app.Fragment; this one injects
 * androidx Fragments with the injector of the nearest HasSupportFragmentInjector: a parent
 * fragment, else the activity, else the application.
 */
package dagger.android.support;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import dagger.android.AndroidInjector;

public final class AndroidSupportInjection {

    private AndroidSupportInjection() {
    }

    public static void inject(Fragment fragment) {
        AndroidInjector<Fragment> injector = findInjectorHolder(fragment).supportFragmentInjector();
        if (injector == null) {
            // The message names the fragment's class, while dagger's names the class of the
            // injector holder.
            throw new NullPointerException("supportFragmentInjector() returned null for " + fragment.getClass().getName());
        }
        injector.inject(fragment);
    }

    private static HasSupportFragmentInjector findInjectorHolder(Fragment fragment) {
        for (Fragment parent = fragment.getParentFragment(); parent != null; parent = parent.getParentFragment()) {
            if (parent instanceof HasSupportFragmentInjector) {
                return (HasSupportFragmentInjector) parent;
            }
        }
        Activity activity = fragment.getActivity();
        if (activity instanceof HasSupportFragmentInjector) {
            return (HasSupportFragmentInjector) activity;
        }
        if (activity != null && activity.getApplication() instanceof HasSupportFragmentInjector) {
            return (HasSupportFragmentInjector) activity.getApplication();
        }
        throw new IllegalArgumentException("No injector was found for " + fragment.getClass().getName());
    }
}
