/*
 * Adds the stored account's access token to each outgoing request as a bearer Authorization
 * header. When the account lookup yields nothing, it throws instead of sending the request.
 */
package br.com.calmezo.driver.framework.network.interceptor

import br.com.calmezo.driver.domain.usecases.GetLocalAccountUseCase
import br.com.calmezo.driver.framework.plugins.models.NotAuthenticatedException

import dagger.Lazy

import javax.inject.Inject

import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.firstOrNull

import okhttp3.Interceptor
import okhttp3.Response

class AuthorizationInterceptor @Inject constructor(
    private val getLocalAccountUseCase: Lazy<GetLocalAccountUseCase>
) : Interceptor {
    /**
     * runBlocking holds the OkHttp thread until the account flow yields its first value, and Lazy
     * delays building the use case until the first request. header() replaces any Authorization
     * value already present.
     */
    override fun intercept(chain: Interceptor.Chain): Response = runBlocking {
        val builder = chain.request().newBuilder()
        getLocalAccountUseCase.get().execute().firstOrNull()?.let { account ->
            builder.header("Authorization", "Bearer ${account.accessToken}")
            return@runBlocking chain.proceed(builder.build())
        }
        throw NotAuthenticatedException()
    }
}
