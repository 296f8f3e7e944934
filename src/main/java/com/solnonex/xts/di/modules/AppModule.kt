/*
 * Binds the app's data-layer interfaces to their concrete classes and builds the Room database,
 * the scheduler provider and two qualified name strings. Wherever a constructor asks for one of
 * these interfaces, Dagger resolves it through these providers. Most of them just return their
 * argument typed as the interface. The Context comes from the Application bound on the component
 * builder, and the database provider depends on it.
 */
package com.solnonex.xts.di.modules

import android.app.Application
import android.content.Context

import androidx.room.Room

import com.solnonex.xts.data.AppDataManager
import com.solnonex.xts.data.DataManager
import com.solnonex.xts.data.live.LiveData
import com.solnonex.xts.data.live.LiveDataHelper
import com.solnonex.xts.data.live.LiveMarketData
import com.solnonex.xts.data.live.LiveMarketDataHelper
import com.solnonex.xts.data.live.LiveOrderData
import com.solnonex.xts.data.live.LiveOrderHelper
import com.solnonex.xts.data.local.db.AppDatabase
import com.solnonex.xts.data.local.db.AppDbHelper
import com.solnonex.xts.data.local.db.DbHelper
import com.solnonex.xts.data.local.prefs.AppPreferencesHelper
import com.solnonex.xts.data.local.prefs.PreferencesHelper
import com.solnonex.xts.data.remote.APIServices
import com.solnonex.xts.data.remote.ApiHelper
import com.solnonex.xts.di.DatabaseInfo
import com.solnonex.xts.di.PreferenceInfo
import com.solnonex.xts.utils.rx.AppSchedulerProvider
import com.solnonex.xts.utils.rx.SchedulerProvider

import dagger.Module
import dagger.Provides

import net.sqlcipher.database.SQLiteDatabase
import net.sqlcipher.database.SupportFactory

@Module
class AppModule {

    /**
     * The DatabaseInfo qualifier keeps this String apart from the PreferenceInfo name;
     * provideAppDatabase receives it.
     */
    @Provides
    @DatabaseInfo
    fun provideDatabaseName(): String = "XTS.db"

    /**
     * The provider is unscoped, so each injection request builds a new database instance. An
     * upgrade from schema versions 1 to 8 that has no migration drops and recreates the tables,
     * losing stored data. Starting from any later version, a missing migration still makes Room
     * throw.
     */
    @Provides
    fun provideAppDatabase(@DatabaseInfo dbName: String, context: Context): AppDatabase{
        // The database is encrypted with SQLCipher using this passphrase
        return Room.databaseBuilder(context, AppDatabase::class.java, dbName).fallbackToDestructiveMigrationFrom(
            1,2,3,4,5,6,7,8)
            .openHelperFactory(SupportFactory(SQLiteDatabase.getBytes("DB_PASSPHRASE_PLACEHOLDER".toCharArray())))
            .build()
    }
    
    /**
     * Unscoped, so every injection gets a fresh AppSchedulerProvider.
     */
    @Provides
    fun provideSchedulerProvider():SchedulerProvider = AppSchedulerProvider()

    @Provides
    fun providePreferencesHelper(appPreferencesHelper: AppPreferencesHelper): PreferencesHelper = appPreferencesHelper

    @Provides
    fun provideLiveDataHelper(liveData: LiveData): LiveDataHelper = liveData

    @Provides
    fun provideLiveMarketDataHelper(liveMarketData: LiveMarketData): LiveMarketDataHelper = liveMarketData

    @Provides
    fun provideLiveOrderDataHelper(liveOrderData: LiveOrderData): LiveOrderHelper = liveOrderData


    @Provides
    fun provideDataManager(appDataManager: AppDataManager) : DataManager = appDataManager

    /**
     * Exposes the builder-bound Application as the Context that the database, network monitor and
     * Retrofit providers ask for.
     */
    @Provides
    fun provideContext(application: Application) : Context = application

    @Provides
    fun provideDbHelper(appDbHelper: AppDbHelper) : DbHelper = appDbHelper

    @Provides
    @PreferenceInfo
    fun providePreferenceName(): String = "Xts_pref"

    @Provides
    fun provideApiHelper(appApiHelper: APIServices) : ApiHelper = appApiHelper


}
