/*
 * Retries a request OkHttp reports as needing authentication: it reads the stored account,
 * exchanges its refresh token for new tokens, and resends the original request with the new access
 * token. The network thread is blocked by runBlocking until this work finishes.
 */
package br.com.calmezo.driver.framework.network.interceptor

import android.util.Log
import br.com.calmezo.driver.domain.usecases.GetLocalAccountUseCase
import br.com.calmezo.driver.domain.usecases.RefreshTokenUseCase
import dagger.Lazy
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flatMapMerge
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.runBlocking
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

class RefreshTokenInterceptor @Inject constructor(
    private val getLocalAccountUseCase: Lazy<GetLocalAccountUseCase>,
    private val refreshTokenUseCase: Lazy<RefreshTokenUseCase>,
) :
    Authenticator {

    override fun authenticate(route: Route?, response: Response): Request? {
        val requestBuilder = response.request.newBuilder()
        return runBlocking {
            // take(1) uses only the first stored account. Errors from either use case are logged
            // and swallowed, so the flow then ends without emitting anything.
            val request = getLocalAccountUseCase
                .get()
                .execute()
                .take(1)
                .flatMapMerge { authentication ->
                    refreshTokenUseCase
                        .get()
                        .execute(authentication.refreshToken)
                }.catch { cause -> Log.e(TAG, cause.stackTraceToString()) }
                .map { authentication ->
                    requestBuilder.header("Authorization", "Bearer ${authentication.accessToken}")
                }

            // If there is no account or the refresh fails, this returns null, and OkHttp then
            // stops retrying and keeps the failed response.
            request.firstOrNull()?.build()
        }
    }

    private companion object {

        const val TAG = "RefreshTokenInterceptor"
    }
}
