/*
 * An OkHttp interceptor that, once a base URL is set, rewrites each request's URL by replacing
 * AppConstants.BASE_API_LAYER with that URL, ignoring case. The state lives in one shared object,
 * so setHost affects every client that uses it, and requests pass unchanged until setHost
 * succeeds.
 */
package com.solnonex.xts.utils.network

import com.solnonex.xts.core.AppConstants

import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.Response

//Class to Change the Custom Host.
object HostInterceptor : Interceptor {
    private var host: String? = null
    private var scheme: String? = null
    private var newUrl: String? = null

    fun setHost(url: String) {
        // An unparseable URL leaves the earlier scheme, host and URL as they were.
        val baseUrl = HttpUrl.parse(url)
        baseUrl?.let {
            this.scheme = baseUrl.scheme()
            this.host = baseUrl.host()
            this.newUrl = url
        }
    }

    override fun intercept(chain: Interceptor.Chain?): Response {

        var request = chain!!.request()
        if (scheme != null && host != null) {
            // URL with New Base Url
            val builder = request.url().toString().replace(AppConstants.BASE_API_LAYER,newUrl!!,true)
            request = request.newBuilder().url(builder).build()
        }
        return chain.proceed(request)
    }
}
