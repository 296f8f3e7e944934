/*
 * Builds the network stack behind the REST interface: an HTTP cache in the app cache directory, a
 * lenient Gson, a connectivity monitor, and a Retrofit instance that combines them. Dagger
 * resolves the order: Retrofit needs Gson, the monitor, the cache and the Context first, and
 * provideRemoteService needs Retrofit to create the RestApi implementation.
 */
package com.solnonex.xts.di.modules

import android.app.Application
import android.content.Context

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.solnonex.xts.core.AppConstants
import com.solnonex.xts.core.UnsafeOkHttpClient
import com.solnonex.xts.data.remote.RestApi
import com.solnonex.xts.utils.network.LiveNetworkMonitor
import com.solnonex.xts.utils.network.NetworkMonitor

import dagger.Module
import dagger.Provides

import okhttp3.Cache

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

@Module
class RemoteModule {
    @Provides
    fun provideHttpCache(application: Application): Cache {
        // 2 * 1024 * 1024 = 2,097,152 bytes, widened to Long for the Cache constructor.
        val cacheSize = 2 * 1024 * 1024
        return Cache(application.cacheDir, cacheSize.toLong())
    }

    @Provides
    fun provideGson(): Gson = GsonBuilder()
            .setLenient()
            .create()

    @Provides
    fun provideNetworkMonitor(context: Context):NetworkMonitor = LiveNetworkMonitor(context)
    @Provides
    fun provideRetrofit(gson: Gson, networkMonitor: NetworkMonitor, cache: Cache, context: Context): Retrofit =
            Retrofit.Builder()
                    .baseUrl(AppConstants.BASE_API_LAYER)
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .client(UnsafeOkHttpClient.getUnsafeOkHttpClient(networkMonitor, cache,context))
                    .build()

    @Provides
    fun provideRemoteService(retrofit: Retrofit): RestApi =
            retrofit.create(RestApi::class.java)
}
