/*
 * Root Dagger graph for the app. The builder takes the Application as a bound instance, build()
 * combines the listed modules into one singleton-scoped component, and inject(App) fills the App's
 * injected fields.
 */
package com.solnonex.xts.di.components

import android.app.Application

import com.solnonex.xts.App
import com.solnonex.xts.di.modules.ActivityModule
import com.solnonex.xts.di.modules.AppModule
import com.solnonex.xts.di.modules.RemoteModule
import com.solnonex.xts.di.modules.ViewModelModule

import dagger.BindsInstance
import dagger.Component
import dagger.android.support.AndroidSupportInjectionModule

import javax.inject.Singleton

@Singleton
@Component(modules = [ViewModelModule::class, AppModule::class, RemoteModule::class, AndroidSupportInjectionModule::class, ActivityModule::class])
interface AppComponent {

    fun inject(app: App)

    @Component.Builder
    interface Builder {
        // The Application bound here is what AppModule's provideContext and RemoteModule's cache
        // provider receive.
        @BindsInstance
        fun application(application: Application): Builder

        fun build(): AppComponent
    }
}
