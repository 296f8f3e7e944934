/*
 * Each call builds a new client. The first X509TrustManager of the platform's default factory is
 * wrapped in a TLS context and paired with the default host-name verifier. The connectivity check
 * and then HostInterceptor run as application interceptors, in that order. The given Cache is
 * attached, so responses are stored and reused under HTTP caching rules.
 */
package com.solnonex.xts.core

import android.content.Context
import com.solnonex.xts.utils.network.HostInterceptor
import com.solnonex.xts.utils.network.NetworkMonitor
import com.solnonex.xts.utils.network.NoNetworkException
import com.solnonex.xts.view.base.BaseViewModel
import java.security.KeyStore
import java.security.SecureRandom
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManager
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager
import okhttp3.Cache
import okhttp3.OkHttpClient

/**
 * The OkHttp client of Retrofit and of the three sockets. It checks certificates and host names
 * against the system's trusted authorities, fails with NoNetworkException while the device is offline, and sends each request to the
 * host HostInterceptor holds.
 */
object UnsafeOkHttpClient {

    fun getUnsafeOkHttpClient(networkMonitor: NetworkMonitor, cache: Cache, context: Context): OkHttpClient {
        val trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
        // A null KeyStore makes the factory load the system's default CA certificates.
        trustManagerFactory.init(null as KeyStore?)
        // first() throws NoSuchElementException if the factory offers no X509TrustManager.
        val trustManager = trustManagerFactory.trustManagers.filterIsInstance<X509TrustManager>().first()
        val sslContext = SSLContext.getInstance("TLS")
        sslContext.init(null, arrayOf<TrustManager>(trustManager), SecureRandom())
        return OkHttpClient.Builder()
            .sslSocketFactory(sslContext.socketFactory, trustManager)
            .hostnameVerifier(HttpsURLConnection.getDefaultHostnameVerifier())
            .cache(cache)
            .addInterceptor { chain ->
                if (!networkMonitor.isConnected()) throw NoNetworkException
                // Application interceptors run before the cache, so while the device is offline
                // the throw above fires even for responses that are cached.
                chain.proceed(chain.request())
            }
            .addInterceptor(HostInterceptor)
            .build()
    }
}
