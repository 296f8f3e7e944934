/*
 * Supplies AppDbHelper instances for Dagger injection. Each get() call pulls an AppDatabase from
 * the held provider and builds a new AppDbHelper, so nothing is cached here. create() is a static
 * shorthand for the constructor.
 */
package com.solnonex.xts.data.local.db;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppDbHelper_Factory implements Factory<AppDbHelper> {
    public final Provider<AppDatabase> mAppDatabaseProvider;

    public AppDbHelper_Factory(Provider<AppDatabase> mAppDatabaseProvider) {
        this.mAppDatabaseProvider = mAppDatabaseProvider;
    }

    @Override
    public AppDbHelper get() {
        return new AppDbHelper(mAppDatabaseProvider.get());
    }

    public static AppDbHelper_Factory create(Provider<AppDatabase> mAppDatabaseProvider) {
        return new AppDbHelper_Factory(mAppDatabaseProvider);
    }
}
