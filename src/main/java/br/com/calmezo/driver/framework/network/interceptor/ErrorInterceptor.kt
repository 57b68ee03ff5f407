/*
 * Watches responses for 401 and 403 and broadcasts the app's logout action when one arrives,
 * passing the response itself back unchanged. It also holds a helper that reads a response body as
 * text, un-gzipping it when needed, without consuming it.
 */
package br.com.calmezo.driver.framework.network.interceptor

import android.content.Context
import android.content.Intent
import br.com.calmezo.driver.framework.android.ui.activities.UserAuthenticatedActivity

import dagger.hilt.android.qualifiers.ApplicationContext

import java.io.IOException
import java.nio.charset.Charset

import javax.inject.Inject

import kotlin.text.Charsets

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

import okio.Buffer
import okio.GzipSource

class ErrorInterceptor @Inject constructor(
    @ApplicationContext private val appContext: Context
): Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request: Request = chain.request()
        val response = chain.proceed(request)
        // The response is returned whatever its code, so the failing call still sees its error
        // after the logout broadcast goes out.
        when (response.code) {
            401 /*unauthenticated*/,
            403 /*unauthorized*/ -> logout()
        }
        return response
    }

    private fun logout() {
        val intent = Intent(UserAuthenticatedActivity.ACTION_LOGOUT)
        // Limiting the broadcast to this app's package keeps other apps from receiving the logout
        // intent.
        intent.setPackage(appContext.packageName)
        appContext.sendBroadcast(intent)
    }

    @Throws(IOException::class)
    private fun Response.responseBody(): String? {
        val responseBody = body ?: return null
        // Only an explicit zero length returns early; an unknown length (-1) is still read.
        if (responseBody.contentLength() == 0L) {
            return null
        }

        // Buffering the whole body and then reading clones of the buffer, never the source, leaves
        // the body unconsumed for whoever reads it next.
        var buffer = responseBody.source().run {
            request(Long.MAX_VALUE) // Buffer the entire body.
            buffer
        }

        // headers returns null when the header is absent, and Kotlin's nullable equals then yields
        // false, so the body is not decompressed.
        if (headers["Content-Encoding"].equals("gzip", ignoreCase = true)) {
            GzipSource(buffer.clone()).use { gzippedResponseBody ->
                buffer = Buffer()
                buffer.writeAll(gzippedResponseBody)
            }
        }

        val charset: Charset = responseBody.contentType().run {
            // Falls back to UTF-8 when there is no content type or it names no charset.
            this?.charset(Charsets.UTF_8) ?: Charsets.UTF_8
        }

        return buffer.clone().readString(charset)
    }
}
