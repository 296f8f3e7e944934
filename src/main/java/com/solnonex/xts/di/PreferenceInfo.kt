package com.solnonex.xts.di

import javax.inject.Qualifier

// Qualifies the preference file name that AppModule provides.
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class PreferenceInfo
