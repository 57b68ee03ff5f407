/*
 * Tells Hilt which concrete class to supply wherever one of the domain repository interfaces is
 * injected. The module is installed in the singleton component, so these bindings can be injected
 * anywhere in the application graph. Each method is abstract and has no body, because @Binds only
 * declares a mapping and Dagger generates the wiring.
 */
package br.com.calmezo.driver.adapters.repositories.di

import br.com.calmezo.driver.adapters.repositories.DefaultAccountRepository
import br.com.calmezo.driver.adapters.repositories.DefaultAuthenticationRepository
import br.com.calmezo.driver.adapters.repositories.DefaultDashboardRepository
import br.com.calmezo.driver.adapters.repositories.DefaultDeviceRepository
import br.com.calmezo.driver.adapters.repositories.DefaultIntegrationRepository
import br.com.calmezo.driver.adapters.repositories.DefaultMarketplaceRepository
import br.com.calmezo.driver.adapters.repositories.DefaultOrderRepository
import br.com.calmezo.driver.adapters.repositories.DefaultSettingsRepository
import br.com.calmezo.driver.adapters.repositories.DefaultTrackingRepository
import br.com.calmezo.driver.domain.adapters.AccountRepository
import br.com.calmezo.driver.domain.adapters.AuthenticationRepository
import br.com.calmezo.driver.domain.adapters.DashboardRepository
import br.com.calmezo.driver.domain.adapters.DeviceRepository
import br.com.calmezo.driver.domain.adapters.IntegrationRepository
import br.com.calmezo.driver.domain.adapters.MarketplaceRepository
import br.com.calmezo.driver.domain.adapters.OrderRepository
import br.com.calmezo.driver.domain.adapters.SettingsRepository
import br.com.calmezo.driver.domain.adapters.TrackingRepository

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class RepositoriesModule {

    @Binds
    abstract fun provideAccountRepository(repository: DefaultAccountRepository): AccountRepository

    @Binds
    abstract fun provideAuthenticationRepository(repository: DefaultAuthenticationRepository): AuthenticationRepository

    @Binds
    abstract fun provideDashboardRepository(repository: DefaultDashboardRepository): DashboardRepository

    @Binds
    abstract fun provideDeviceRepository(repository: DefaultDeviceRepository): DeviceRepository

    @Binds
    abstract fun provideIntegrationRepository(repository: DefaultIntegrationRepository): IntegrationRepository

    @Binds
    abstract fun provideMarketplaceRepository(repository: DefaultMarketplaceRepository): MarketplaceRepository

    @Binds
    abstract fun provideOrderRepository(repository: DefaultOrderRepository): OrderRepository

    @Binds
    abstract fun provideSettingsRepository(repository: DefaultSettingsRepository): SettingsRepository

    @Binds
    abstract fun provideTrackingRepository(repository: DefaultTrackingRepository): TrackingRepository
}
