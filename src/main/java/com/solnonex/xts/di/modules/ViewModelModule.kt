package com.solnonex.xts.di.modules

import dagger.Module

/**
 * App-wide view model bindings: none. Each screen's module provides its own
 * ViewModelProvider.Factory, so DaggerAppComponent takes nothing from this module.
 */
@Module
abstract class ViewModelModule
