/*
 * Registers one dagger-android injector per activity. Each @ContributesAndroidInjector method
 * makes Dagger generate a subcomponent for that activity with the listed screen module installed.
 * When the activity is injected, it draws on the app graph plus that module. The methods are never
 * called; only their return types and annotations matter.
 */
package com.solnonex.xts.di.modules

import com.solnonex.xts.view.chartDefault.ChartDefaultActivity
import com.solnonex.xts.view.chartDefault.ChartDefaultActivityModule
import com.solnonex.xts.view.chartIQ.ChartIQActivity
import com.solnonex.xts.view.chartIQ.ChartIQActivityModule
import com.solnonex.xts.view.login.LoginActivity
import com.solnonex.xts.view.login.LoginActivityModule
import com.solnonex.xts.view.main.MainActivity
import com.solnonex.xts.view.main.MainActivityModule
import com.solnonex.xts.view.splash.SplashActivity
import com.solnonex.xts.view.splash.SplashActivityModule
import com.solnonex.xts.view.tradingView.TradingViewActivity
import com.solnonex.xts.view.tradingView.TradingViewActivityModule

import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * Contributes the injectors of the six activities. DaggerAppComponent keys their subcomponent
 * builders (di.builder.ActivityBuilder_Bind*) by activity class.
 */
@Module
abstract class ActivityModule {

    /**
     * A new screen needs a method like this with its own module. Without one, injecting that
     * activity fails at run time because no injector factory is bound for its class.
     */
    @ContributesAndroidInjector(modules = [SplashActivityModule::class])
    abstract fun bindSplashActivity(): SplashActivity

    @ContributesAndroidInjector(modules = [LoginActivityModule::class])
    abstract fun bindLoginActivity(): LoginActivity

    @ContributesAndroidInjector(modules = [ChartIQActivityModule::class])
    abstract fun bindChartIQActivity(): ChartIQActivity

    @ContributesAndroidInjector(modules = [ChartDefaultActivityModule::class])
    abstract fun bindChartDefaultActivity(): ChartDefaultActivity

    @ContributesAndroidInjector(modules = [TradingViewActivityModule::class])
    abstract fun bindTradingViewActivity(): TradingViewActivity

    @ContributesAndroidInjector(modules = [MainActivityModule::class])
    abstract fun bindMainActivity(): MainActivity
}
