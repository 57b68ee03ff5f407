/*
 * Builds IntegrationViewModel instances for Dagger. The constructor stores one Provider per
 * dependency, and each get() call pulls a value from every provider and hands the five values to
 * newInstance, which calls the view model constructor. create is the static way to wire the
 * factory. newInstance lets callers that already hold the dependencies skip the providers.
 */
package br.com.calmezo.driver.adapters.presentation.integrations;

import br.com.calmezo.driver.analytics.Analytics;
import br.com.calmezo.driver.domain.usecases.FetchIntegrationsUseCase;
import br.com.calmezo.driver.domain.usecases.GetCurrentUserUseCase;
import br.com.calmezo.driver.domain.usecases.GetShippingIdFromQRCodeUseCase;
import br.com.calmezo.driver.domain.usecases.SaveTemporaryIntegrationUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * The five providers are the only state, so one factory can serve any number of get() calls. Each
 * call yields a distinct IntegrationViewModel because newInstance always uses new.
 */
public final class IntegrationViewModel_Factory implements Factory<IntegrationViewModel> {
  private final Provider<GetCurrentUserUseCase> getCurrentUserUseCaseProvider;

  private final Provider<FetchIntegrationsUseCase> fetchIntegrationsUseCaseProvider;

  private final Provider<GetShippingIdFromQRCodeUseCase> getShippingIdFromQRCodeUseCaseProvider;

  private final Provider<SaveTemporaryIntegrationUseCase> saveTemporaryIntegrationUseCaseProvider;

  private final Provider<Analytics> analyticsProvider;

  public IntegrationViewModel_Factory(
      Provider<GetCurrentUserUseCase> getCurrentUserUseCaseProvider,
      Provider<FetchIntegrationsUseCase> fetchIntegrationsUseCaseProvider,
      Provider<GetShippingIdFromQRCodeUseCase> getShippingIdFromQRCodeUseCaseProvider,
      Provider<SaveTemporaryIntegrationUseCase> saveTemporaryIntegrationUseCaseProvider,
      Provider<Analytics> analyticsProvider) {
    this.getCurrentUserUseCaseProvider = getCurrentUserUseCaseProvider;
    this.fetchIntegrationsUseCaseProvider = fetchIntegrationsUseCaseProvider;
    this.getShippingIdFromQRCodeUseCaseProvider = getShippingIdFromQRCodeUseCaseProvider;
    this.saveTemporaryIntegrationUseCaseProvider = saveTemporaryIntegrationUseCaseProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public IntegrationViewModel get() {
    // Providers are read in the same order as the IntegrationViewModel constructor parameters.
    // Whether two calls share a dependency object depends on the binding behind each provider, not
    // on this factory.
    return newInstance(getCurrentUserUseCaseProvider.get(), fetchIntegrationsUseCaseProvider.get(), getShippingIdFromQRCodeUseCaseProvider.get(), saveTemporaryIntegrationUseCaseProvider.get(), analyticsProvider.get());
  }

  public static IntegrationViewModel_Factory create(
      Provider<GetCurrentUserUseCase> getCurrentUserUseCaseProvider,
      Provider<FetchIntegrationsUseCase> fetchIntegrationsUseCaseProvider,
      Provider<GetShippingIdFromQRCodeUseCase> getShippingIdFromQRCodeUseCaseProvider,
      Provider<SaveTemporaryIntegrationUseCase> saveTemporaryIntegrationUseCaseProvider,
      Provider<Analytics> analyticsProvider) {
    return new IntegrationViewModel_Factory(getCurrentUserUseCaseProvider, fetchIntegrationsUseCaseProvider, getShippingIdFromQRCodeUseCaseProvider, saveTemporaryIntegrationUseCaseProvider, analyticsProvider);
  }

  /**
   * Keep this parameter list in step with the IntegrationViewModel constructor, since both get()
   * and any direct caller depend on its order.
   */
  public static IntegrationViewModel newInstance(GetCurrentUserUseCase getCurrentUserUseCase,
      FetchIntegrationsUseCase fetchIntegrationsUseCase,
      GetShippingIdFromQRCodeUseCase getShippingIdFromQRCodeUseCase,
      SaveTemporaryIntegrationUseCase saveTemporaryIntegrationUseCase, Analytics analytics) {
    return new IntegrationViewModel(getCurrentUserUseCase, fetchIntegrationsUseCase, getShippingIdFromQRCodeUseCase, saveTemporaryIntegrationUseCase, analytics);
  }
}
