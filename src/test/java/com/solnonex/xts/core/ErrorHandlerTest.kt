/*
 * Checks how ErrorHandler turns a failure into an error envelope and a message: an HTTP error with
 * a JSON body, an HTML gateway page, the offline exception and a TLS handshake failure. Each test
 * builds its errors with httpError, then reads errorResponse and message through both property and
 * getter syntax.
 */
package com.solnonex.xts.core

import com.solnonex.xts.utils.network.NoNetworkException
import javax.net.ssl.SSLHandshakeException
import okhttp3.MediaType
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.ResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import retrofit2.HttpException
import retrofit2.Response

class ErrorHandlerTest {

    /**
     * Wraps a built OkHttp response with the given status, reason and JSON-typed body in a
     * retrofit HttpException, as a failed call would raise it; the localhost request is only a
     * label and is never sent.
     */
    private fun httpError(code: Int, reason: String, body: String) = HttpException(
        Response.error<Any>(
            ResponseBody.create(MediaType.parse("application/json"), body),
            okhttp3.Response.Builder().code(code).message(reason).protocol(Protocol.HTTP_1_1)
                .request(Request.Builder().url("http://localhost/").build()).build()
        )
    )

    @Test
    fun everyHandlerOfAnHttpErrorReadsItsEnvelope() {
        val error = httpError(401, "Unauthorized", """{"type":"error","code":"e-session-0007","description":"Session expired","result":""}""")
        // Callers make one ErrorHandler for the code and another for the description.
        assertEquals("e-session-0007", ErrorHandler(error).errorResponse?.code)
        // The second handler reads the same exception again, so this passes only if the envelope
        // can still be read after the first handler has parsed it.
        assertEquals("Session expired", ErrorHandler(error).getErrorResponse()?.description)
    }

    @Test
    fun aGatewayPageIsNoEnvelopeAndKeepsTheHttpMessage() {
        val handler = ErrorHandler(httpError(504, "Gateway Time-out", "<html>504</html>"))
        // The HTML body is no JSON envelope, so errorResponse is null and the message is
        // HttpException's own "HTTP <code> <reason>" text.
        assertNull(handler.errorResponse)
        assertEquals("HTTP 504 Gateway Time-out", handler.message)
    }

    @Test
    fun offlineAndTlsFailuresGiveTheTextsTheSplashBranchesOn() {
        // The splash screen compares against these exact strings, so changing either text changes
        // which branch it takes.
        assertEquals("No Internet Connection", ErrorHandler(NoNetworkException).getMessage())
        assertEquals("SSLException", ErrorHandler(SSLHandshakeException("bad certificate")).message)
    }
}
