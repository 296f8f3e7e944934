/*
 * Startup order matters here: the graph is built and this instance injected right after
 * super.onCreate, before any activity exists, so activityInjector never hands out the lateinit
 * field before it is set.
 */
package com.solnonex.xts

import android.app.Activity
import android.app.Application

import com.solnonex.xts.di.components.DaggerAppComponent

import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasActivityInjector

import javax.inject.Inject

/**
 * The Application named in the manifest. It builds the Dagger graph and injects itself, so that
 * AndroidInjection.inject(activity) in BaseActivity finds the activity injector here.
 */
class App : Application(), HasActivityInjector {

    // App_MembersInjector writes this field directly, so it must stay public (lateinit exposes it).
    @Inject
    lateinit var activityDispatchInjector: DispatchingAndroidInjector<Activity>

    override fun onCreate() {
        super.onCreate()
        DaggerAppComponent.builder().application(this).build().inject(this)
    }

    override fun activityInjector(): AndroidInjector<Activity> = activityDispatchInjector
}
