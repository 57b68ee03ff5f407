/*
 * Wires each domain use case interface to its Default implementation for Hilt's application-wide
 * component and hands it the repositories it needs. Hilt resolves each provider by its return type
 * and calls it whenever that use case is injected. No provider here carries a scope annotation, so
 * each injection builds a fresh instance instead of sharing one. Repository parameters come from
 * bindings elsewhere in the graph, and a missing binding fails at compile time, not at runtime.
 * The validators take no dependencies, and the other use cases draw on the account,
 * authentication, dashboard, device, integration, marketplace, order, settings and tracking
 * repositories.
 */
package br.com.calmezo.driver.domain.di

import br.com.calmezo.driver.domain.adapters.AccountRepository
import br.com.calmezo.driver.domain.adapters.AuthenticationRepository
import br.com.calmezo.driver.domain.adapters.DashboardRepository
import br.com.calmezo.driver.domain.adapters.DeviceRepository
import br.com.calmezo.driver.domain.adapters.IntegrationRepository
import br.com.calmezo.driver.domain.adapters.MarketplaceRepository
import br.com.calmezo.driver.domain.adapters.OrderRepository
import br.com.calmezo.driver.domain.adapters.SettingsRepository
import br.com.calmezo.driver.domain.adapters.TrackingRepository
import br.com.calmezo.driver.domain.usecases.CheckEmailUseCase
import br.com.calmezo.driver.domain.usecases.CheckUsernameUseCase
import br.com.calmezo.driver.domain.usecases.FetchIntegrationsUseCase
import br.com.calmezo.driver.domain.usecases.FetchLocationUseCase
import br.com.calmezo.driver.domain.usecases.FetchOrderByTagUseCase
import br.com.calmezo.driver.domain.usecases.FetchOrdersUseCase
import br.com.calmezo.driver.domain.usecases.GetCurrentUserUseCase
import br.com.calmezo.driver.domain.usecases.GetDashboardInfoUseCase
import br.com.calmezo.driver.domain.usecases.GetDeviceTokenUseCase
import br.com.calmezo.driver.domain.usecases.GetGreetingsUseCase
import br.com.calmezo.driver.domain.usecases.GetLocalAccountUseCase
import br.com.calmezo.driver.domain.usecases.GetShippingIdFromQRCodeUseCase
import br.com.calmezo.driver.domain.usecases.LoginUseCase
import br.com.calmezo.driver.domain.usecases.LogoutUseCase
import br.com.calmezo.driver.domain.usecases.RedeemInvitationUseCase
import br.com.calmezo.driver.domain.usecases.RefreshTokenUseCase
import br.com.calmezo.driver.domain.usecases.SaveDeviceTokenUseCase
import br.com.calmezo.driver.domain.usecases.SaveLocationUseCase
import br.com.calmezo.driver.domain.usecases.SaveTemporaryIntegrationUseCase
import br.com.calmezo.driver.domain.usecases.SignUpUseCase
import br.com.calmezo.driver.domain.usecases.StartTrackingUseCase
import br.com.calmezo.driver.domain.usecases.UpdateOrderByTagUseCase
import br.com.calmezo.driver.domain.usecases.ValidateEmailUseCase
import br.com.calmezo.driver.domain.usecases.ValidateTextContainsUseCase
import br.com.calmezo.driver.domain.usecases.ValidateTextEqualsUseCase
import br.com.calmezo.driver.domain.usecases.ValidateTextLengthUseCase
import br.com.calmezo.driver.domain.usecases.ValidateTextRegexUseCase
import br.com.calmezo.driver.domain.usecases.impl.DefaultCheckEmailUseCase
import br.com.calmezo.driver.domain.usecases.impl.DefaultCheckUsernameUseCase
import br.com.calmezo.driver.domain.usecases.impl.DefaultFetchIntegrationUseCase
import br.com.calmezo.driver.domain.usecases.impl.DefaultFetchLocationUseCase
import br.com.calmezo.driver.domain.usecases.impl.DefaultFetchOrderByTagUseCase
import br.com.calmezo.driver.domain.usecases.impl.DefaultFetchOrdersUseCase
import br.com.calmezo.driver.domain.usecases.impl.DefaultGetCurrentUserUseCase
import br.com.calmezo.driver.domain.usecases.impl.DefaultGetDashboardInfoUseCase
import br.com.calmezo.driver.domain.usecases.impl.DefaultGetDeviceTokenUseCase
import br.com.calmezo.driver.domain.usecases.impl.DefaultGetGreetingsUseCase
import br.com.calmezo.driver.domain.usecases.impl.DefaultGetLocalAccountUseCase
import br.com.calmezo.driver.domain.usecases.impl.DefaultGetShippingIdFromQRCodeUseCase
import br.com.calmezo.driver.domain.usecases.impl.DefaultLoginUseCase
import br.com.calmezo.driver.domain.usecases.impl.DefaultLogoutUseCase
import br.com.calmezo.driver.domain.usecases.impl.DefaultRedeemInvitationUseCase
import br.com.calmezo.driver.domain.usecases.impl.DefaultRefreshTokenUseCase
import br.com.calmezo.driver.domain.usecases.impl.DefaultSaveDeviceTokenUseCase
import br.com.calmezo.driver.domain.usecases.impl.DefaultSaveLocationUseCase
import br.com.calmezo.driver.domain.usecases.impl.DefaultSaveTemporaryIntegrationUseCase
import br.com.calmezo.driver.domain.usecases.impl.DefaultSignUpUseCase
import br.com.calmezo.driver.domain.usecases.impl.DefaultStartTrackingUseCase
import br.com.calmezo.driver.domain.usecases.impl.DefaultUpdateOrderByTagUseCase
import br.com.calmezo.driver.domain.usecases.impl.DefaultValidateEmailUseCase
import br.com.calmezo.driver.domain.usecases.impl.DefaultValidateTextContainsUseCase
import br.com.calmezo.driver.domain.usecases.impl.DefaultValidateTextEqualsUseCase
import br.com.calmezo.driver.domain.usecases.impl.DefaultValidateTextLengthUseCase
import br.com.calmezo.driver.domain.usecases.impl.DefaultValidateTextRegexUseCase

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.Provides

@Module
@InstallIn(SingletonComponent::class)
class DomainModule {

    /**
     * Dagger keys bindings on the return type, not the method name, so this Position-named
     * provider serves every SaveLocationUseCase request, and renaming it changes no injection
     * site.
     */
    @Provides
    fun provideSavePositionUseCase(trackingRepository: TrackingRepository): SaveLocationUseCase {
        return DefaultSaveLocationUseCase(trackingRepository)
    }

    /**
     * The same keying rule applies here: a second provider of FetchLocationUseCase in this
     * component would fail compilation as a duplicate binding.
     */
    @Provides
    fun provideFetchPositionUseCase(trackingRepository: TrackingRepository): FetchLocationUseCase {
        return DefaultFetchLocationUseCase(trackingRepository)
    }

    /**
     * Built on AccountRepository; GetCurrentUserUseCase below uses the same repository type, so a
     * change to that contract affects both.
     */
    @Provides
    fun provideGetLocalAccountUseCase(accountRepository: AccountRepository): GetLocalAccountUseCase {
        return DefaultGetLocalAccountUseCase(accountRepository)
    }

    /**
     * Login receives both repositories: the contract whose authenticate emits an Authorization and
     * the one that declares saveAuthToken. The argument order follows DefaultLoginUseCase's
     * constructor.
     */
    @Provides
    fun provideAuthenticateUseCase(
        authenticationRepository: AuthenticationRepository,
        accountRepository: AccountRepository,
    ): LoginUseCase {
        return DefaultLoginUseCase(authenticationRepository, accountRepository)
    }

    /**
     * Greetings are built from AccountRepository alone, with no authentication or dashboard
     * dependency.
     */
    @Provides
    fun provideGetGreetingsUseCase(accountRepository: AccountRepository): GetGreetingsUseCase {
        return DefaultGetGreetingsUseCase(accountRepository)
    }

    /**
     * Orders come from DashboardRepository, whose fetchOrders emits a List of DashboardOrder;
     * GetDashboardInfoUseCase below uses the same repository type.
     */
    @Provides
    fun provideFetchOrdersUseCase(dashboardRepository: DashboardRepository): FetchOrdersUseCase {
        return DefaultFetchOrdersUseCase(dashboardRepository)
    }

    /**
     * Refresh takes the same two repositories as login, in the same order; refresh on
     * AuthenticationRepository also emits an Authorization, which saveAuthToken on
     * AccountRepository accepts.
     */
    @Provides
    fun provideRefreshTokenUseCase(
        authenticationRepository: AuthenticationRepository,
        accountRepository: AccountRepository,
    ): RefreshTokenUseCase {
        return DefaultRefreshTokenUseCase(authenticationRepository, accountRepository)
    }

    /**
     * Logout depends only on AccountRepository, whose removeAccount emits a Boolean; no
     * authentication call is wired in here.
     */
    @Provides
    fun provideLogoutUseCase(accountRepository: AccountRepository): LogoutUseCase {
        return DefaultLogoutUseCase(accountRepository)
    }

    /**
     * Reading the token and saving it are split: this use case gets DeviceRepository, which emits
     * the token String, and saving goes through SettingsRepository below.
     */
    @Provides
    fun provideGetDeviceTokenUseCase(deviceRepository: DeviceRepository): GetDeviceTokenUseCase {
        return DefaultGetDeviceTokenUseCase(deviceRepository)
    }

    /**
     * Saving is wired to SettingsRepository, whose saveDeviceToken expects a non-null token like
     * the one DeviceRepository emits, so the output of GetDeviceTokenUseCase fits this use case's
     * input.
     */
    @Provides
    fun provideSaveDeviceTokenUseCase(settingsRepository: SettingsRepository): SaveDeviceTokenUseCase {
        return DefaultSaveDeviceTokenUseCase(settingsRepository)
    }

    /**
     * Starting tracking shares TrackingRepository with location save and fetch and with the order
     * update below.
     */
    @Provides
    fun provideStartTrackingUseCase(trackingRepository: TrackingRepository): StartTrackingUseCase {
        return DefaultStartTrackingUseCase(trackingRepository)
    }

    /**
     * Dashboard info uses the same repository type as the orders provider above.
     */
    @Provides
    fun provideGetDashboardInfoUseCase(dashboardRepository: DashboardRepository): GetDashboardInfoUseCase {
        return DefaultGetDashboardInfoUseCase(dashboardRepository)
    }

    /**
     * Fetching an order by tag uses OrderRepository, and updating by tag below uses
     * TrackingRepository, so changing one path does not touch the other.
     */
    @Provides
    fun provideFetchOrderByTagUseCase(orderRepository: OrderRepository): FetchOrderByTagUseCase {
        return DefaultFetchOrderByTagUseCase(orderRepository)
    }

    /**
     * Updating an order by tag is wired to TrackingRepository, the contract that declares
     * scan(tag), not to OrderRepository.
     */
    @Provides
    fun provideUpdateOrderByTagUseCase(trackingRepository: TrackingRepository): UpdateOrderByTagUseCase {
        return DefaultUpdateOrderByTagUseCase(trackingRepository)
    }

    /**
     * Invitation redemption needs only AuthenticationRepository, whose redeemInvitation takes a
     * token and emits a Boolean.
     */
    @Provides
    fun provideRedeemInvitationUseCase(authenticationRepository: AuthenticationRepository): RedeemInvitationUseCase {
        return DefaultRedeemInvitationUseCase(authenticationRepository)
    }

    /**
     * Binds FetchIntegrationsUseCase to DefaultFetchIntegrationUseCase; the repository's getAll
     * takes an Int id and emits a list of Integration.
     */
    @Provides
    fun provideGetIntegrationUseCase(integrationRepository: IntegrationRepository): FetchIntegrationsUseCase {
        return DefaultFetchIntegrationUseCase(integrationRepository)
    }

    /**
     * The current user comes from AccountRepository, whose getUser emits a User, not from fetchMe
     * on AuthenticationRepository.
     */
    @Provides
    fun provideGetCurrentUserUseCase(accountRepository: AccountRepository): GetCurrentUserUseCase {
        return DefaultGetCurrentUserUseCase(accountRepository)
    }

    /**
     * Shipping ids from QR codes are resolved with MarketplaceRepository, the contract that emits
     * the Marketplace list.
     */
    @Provides
    fun provideGetShippingIdFromQRCodeUseCase(marketplaceRepository: MarketplaceRepository): GetShippingIdFromQRCodeUseCase {
        return DefaultGetShippingIdFromQRCodeUseCase(marketplaceRepository)
    }

    /**
     * Temporary integrations are saved through IntegrationRepository, whose save takes a user id,
     * a marketplace id and a shipping id and emits a Boolean.
     */
    @Provides
    fun provideSaveTemporaryIntegrationUseCase(integrationRepository: IntegrationRepository): SaveTemporaryIntegrationUseCase {
        return DefaultSaveTemporaryIntegrationUseCase(integrationRepository)
    }

    /**
     * Validators take no constructor arguments, so each request just builds a new instance; the
     * four text validators below follow the same pattern.
     */
    @Provides
    fun provideValidateEmailUseCase(): ValidateEmailUseCase {
        return DefaultValidateEmailUseCase()
    }

    @Provides
    fun provideValidateTextLengthUseCase(): ValidateTextLengthUseCase {
        return DefaultValidateTextLengthUseCase()
    }

    @Provides
    fun provideValidateTextEqualsUseCase(): ValidateTextEqualsUseCase {
        return DefaultValidateTextEqualsUseCase()
    }

    @Provides
    fun provideValidateTextRegexUseCase(): ValidateTextRegexUseCase {
        return DefaultValidateTextRegexUseCase()
    }

    @Provides
    fun provideValidateTextContainsUseCase(): ValidateTextContainsUseCase {
        return DefaultValidateTextContainsUseCase()
    }

    /**
     * Username and email checks and sign-up all go through AuthenticationRepository, each matching
     * one of its Boolean-emitting methods.
     */
    @Provides
    fun provideCheckUsernameUseCase(authenticationRepository: AuthenticationRepository): CheckUsernameUseCase {
        return DefaultCheckUsernameUseCase(authenticationRepository)
    }

    @Provides
    fun provideCheckEmailUseCase(authenticationRepository: AuthenticationRepository): CheckEmailUseCase {
        return DefaultCheckEmailUseCase(authenticationRepository)
    }

    @Provides
    fun provideSignUpUseCase(authenticationRepository: AuthenticationRepository): SignUpUseCase {
        return DefaultSignUpUseCase(authenticationRepository)
    }
}
