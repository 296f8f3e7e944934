package com.solnonex.xts.di

import javax.inject.Qualifier

// Qualifies the database file name that AppModule provides.
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class DatabaseInfo
