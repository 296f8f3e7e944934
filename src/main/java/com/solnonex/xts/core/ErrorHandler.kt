/*
 * Reads both values once, in the constructor, and keeps them fixed afterwards. The envelope exists
 * only for an HttpException whose body parses to a JSON object with a code key; every other error
 * yields null there. The message falls back to a fixed text when the throwable has none. Because
 * of the JvmName annotations, Java reaches each value both as errorResponse()/message() and
 * through the plain get functions.
 */
package com.solnonex.xts.core

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.solnonex.xts.data.models.ErrorResponse
import com.solnonex.xts.utils.network.NoNetworkException
import javax.net.ssl.SSLException
import retrofit2.HttpException

/**
 * Reads the error of an Rx callback. errorResponse is the server's error envelope
 * {type, code, description, result} from the body of an HTTP error; callers branch on its code
 * and show its description. message is the text of the failure itself.
 */
class ErrorHandler(throwable: Throwable) {

    @get:JvmName("errorResponse")
    val errorResponse: ErrorResponse? = (throwable as? HttpException)?.let { readEnvelope(it) }

    // SplashActivity matches "No Internet Connection" and "SSLException" exactly; an HTTP error
    // keeps Retrofit's "HTTP 504 Gateway Time-out" form.
    @get:JvmName("message")
    val message: String = when (throwable) {
        is NoNetworkException -> throwable.message!!
        is SSLException -> "SSLException"
        else -> throwable.message ?: "An error occurred"
    }

    fun getMessage(): String = message

    fun getErrorResponse(): ErrorResponse? = errorResponse

    private fun readEnvelope(exception: HttpException): ErrorResponse? = try {
        // Read a copy, so that every ErrorHandler made from the same error sees the body.
        val source = exception.response()?.errorBody()?.source()
        // Asks the source to load the whole body before cloning, so the clone holds every byte and
        // not just whatever was already buffered.
        source?.request(Long.MAX_VALUE)
        val body = source?.buffer()?.clone()?.readUtf8()
        // Gson returns null for a null body, and it throws on text that is not a JSON object; the
        // catch below turns that throw into null.
        val json = Gson().fromJson(body, JsonObject::class.java)
        // Only an object that has a code key is treated as the envelope; for example, a body of
        // {"message":"x"} gives null.
        if (json != null && json.has("code")) Gson().fromJson(json, ErrorResponse::class.java) else null
    } catch (e: Exception) {
        // Any read or parse failure means no envelope, so callers fall back to message.
        null
    }
}
