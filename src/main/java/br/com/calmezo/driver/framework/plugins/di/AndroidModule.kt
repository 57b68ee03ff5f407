/*
 * Tells Hilt how to build the app-wide data sources and analytics by binding each domain interface
 * to an Android, network or Firebase implementation. Every binding is installed in the singleton
 * component, so the application context and the two API services it asks for come from that graph.
 * None of the provider methods carries a scope annotation, so each injection point gets a newly
 * built object.
 */
package br.com.calmezo.driver.framework.plugins.di

import android.content.Context

import br.com.calmezo.driver.adapters.repositories.sources.AccountDataSource
import br.com.calmezo.driver.adapters.repositories.sources.ApiDataSource
import br.com.calmezo.driver.adapters.repositories.sources.DeviceDataSource
import br.com.calmezo.driver.adapters.repositories.sources.LocationDataSource
import br.com.calmezo.driver.analytics.Analytics
import br.com.calmezo.driver.framework.network.PrivateAPIService
import br.com.calmezo.driver.framework.network.PublicAPIService
import br.com.calmezo.driver.framework.plugins.android.AndroidAccountDataSource
import br.com.calmezo.driver.framework.plugins.android.AndroidDeviceDataSource
import br.com.calmezo.driver.framework.plugins.android.AndroidFusedLocationDataSource
import br.com.calmezo.driver.framework.plugins.network.NetworkApiDataSource

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.messaging.FirebaseMessaging

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext

@Module
@InstallIn(SingletonComponent::class)
class AndroidModule {

    @Provides
    fun providesDeviceDataSource(): DeviceDataSource {
        // Reuses the process-wide FirebaseMessaging instance, so this provider needs no context.
        return AndroidDeviceDataSource(FirebaseMessaging.getInstance())
    }

    @Provides
    fun providesLocationDataSource(@ApplicationContext context: Context): LocationDataSource {
        return AndroidFusedLocationDataSource(context)
    }

    @Provides
    fun providesAccountDataSource(@ApplicationContext context: Context): AccountDataSource {
        return AndroidAccountDataSource(context)
    }

    /**
     * Both API services must be provided somewhere in the singleton graph, or Hilt reports a
     * missing binding at build time.
     */
    @Provides
    fun providesNetworkDataSource(
        publicAPIService: PublicAPIService,
        privateAPIService: PrivateAPIService
    ): ApiDataSource {
        return NetworkApiDataSource(publicAPIService, privateAPIService)
    }
    
    @Provides
    fun providesAnalyticsDataSource(
        @ApplicationContext context: Context
    ): Analytics {
        // Fully qualified because the app's own wrapper shares its simple name with the imported
        // Firebase SDK class, which is passed in as the backing instance.
        return br.com.calmezo.driver.framework.plugins.firebase.FirebaseAnalytics(
            FirebaseAnalytics.getInstance(context)
        )
    }

}
