/*
 * Hilt singleton bindings that build the app's two API clients. Both Retrofit services share one
 * base URL and one Gson converter but get different OkHttpClients, told apart by the two qualifier
 * annotations. The public service gets a client that only logs. The private one also sets the
 * bearer token, hands 401s to the refresh authenticator, and triggers logout on a final 401 or
 * 403.
 */
package br.com.calmezo.driver.framework.network.di

import br.com.calmezo.driver.framework.network.PrivateAPIService
import br.com.calmezo.driver.framework.network.PublicAPIService
import br.com.calmezo.driver.framework.network.interceptor.AuthorizationInterceptor
import br.com.calmezo.driver.framework.network.interceptor.ErrorInterceptor
import br.com.calmezo.driver.framework.network.interceptor.RefreshTokenInterceptor

import com.google.gson.GsonBuilder

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.Provides

import javax.inject.Singleton

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
@InstallIn(SingletonComponent::class)
object NetworkModule {

    /**
     * Must end in "/". Retrofit rejects a base URL whose path does not, and the relative endpoint
     * paths resolve against it. The system property calmezo.api.url points the app at another
     * server, such as a local one.
     */
    @Provides
    fun provideBaseUrl(): String = System.getProperty("calmezo.api.url") ?: "https://api.calmezo.com.br/v1/"

    @Provides
    fun providesConverterFactory(): Converter.Factory {
        val gsonBuilder = GsonBuilder()
        // Dates are written and read as local date-time text with no zone offset or fractional
        // seconds, interpreted in the device's default time zone.
        gsonBuilder.setDateFormat("yyyy-MM-dd'T'HH:mm:ss")
        return GsonConverterFactory.create(gsonBuilder.create())
    }

    @Provides
    @Singleton
    @AuthInterceptorOkHttpClient
    fun provideAuthInterceptorOkHttpClient(
        authInterceptor: AuthorizationInterceptor,
        refreshTokenAuthenticator: RefreshTokenInterceptor,
        errorInterceptor: ErrorInterceptor
    ): OkHttpClient {
        // As a network interceptor, the authorization step runs for every request actually sent,
        // including the follow-up request the authenticator returns after a 401. The retried call
        // therefore carries whatever token is stored by then.
        val builder = OkHttpClient.Builder()
            .authenticator(refreshTokenAuthenticator)
            .addNetworkInterceptor(authInterceptor)
        val loggingInterceptor = HttpLoggingInterceptor()
        // Only request lines and status codes, so credentials and tokens never reach the log
        loggingInterceptor.level = HttpLoggingInterceptor.Level.BASIC
        // Application interceptors run once per call in the order added, outside the
        // authenticator's retries. Logging wraps the error interceptor, and the error interceptor
        // sees only the final response, so a 401 that the refresh recovers from never triggers
        // logout.
        builder.addInterceptor(loggingInterceptor)
        builder.addInterceptor(errorInterceptor)
        return builder.build()
    }

    @Provides
    @Singleton
    @OtherInterceptorOkHttpClient
    fun provideBasicOkHttpClient(): OkHttpClient {
        // No authenticator or authorization interceptor is added here, so public calls go out
        // without a token and their 401 or 403 replies do not log the user out.
        val builder = OkHttpClient.Builder()
        val loggingInterceptor = HttpLoggingInterceptor()
        // Only request lines and status codes, so credentials and tokens never reach the log
        loggingInterceptor.level = HttpLoggingInterceptor.Level.BASIC
        builder.addInterceptor(loggingInterceptor)
        return builder.build()
    }

    @Provides
    @Singleton
    fun providePublicAPIService(
        baseUrl: String,
        converterFactory: Converter.Factory,
        @OtherInterceptorOkHttpClient basicOkHttpClient: OkHttpClient
    ): PublicAPIService {
        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(basicOkHttpClient)
            .addConverterFactory(converterFactory)
            .build()
            .create(PublicAPIService::class.java)
    }

    @Provides
    @Singleton
    fun providePrivateAPIService(
        baseUrl: String,
        converterFactory: Converter.Factory,
        @AuthInterceptorOkHttpClient authenticatedOkHttpClient: OkHttpClient
    ): PrivateAPIService {
        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(authenticatedOkHttpClient)
            .addConverterFactory(converterFactory)
            .build()
            .create(PrivateAPIService::class.java)
    }
}
