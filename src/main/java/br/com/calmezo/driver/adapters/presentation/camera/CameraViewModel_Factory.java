/*
 * Builds CameraViewModel instances for Dagger from three providers: one for
 * FetchOrderByTagUseCase, one for UpdateOrderByTagUseCase and one for Analytics. get draws one
 * value from each provider on every call and forwards them to newInstance, which calls the
 * CameraViewModel constructor. create wraps a set of providers in a new factory, and newInstance
 * can also be called directly with ready values.
 */
package br.com.calmezo.driver.adapters.presentation.camera;

import br.com.calmezo.driver.analytics.Analytics;
import br.com.calmezo.driver.domain.usecases.FetchOrderByTagUseCase;
import br.com.calmezo.driver.domain.usecases.UpdateOrderByTagUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CameraViewModel_Factory implements Factory<CameraViewModel> {
  private final Provider<FetchOrderByTagUseCase> fetchOrderByTagUseCaseProvider;

  private final Provider<UpdateOrderByTagUseCase> updateOrderByTagUseCaseProvider;

  private final Provider<Analytics> analyticsProvider;

  public CameraViewModel_Factory(Provider<FetchOrderByTagUseCase> fetchOrderByTagUseCaseProvider,
      Provider<UpdateOrderByTagUseCase> updateOrderByTagUseCaseProvider,
      Provider<Analytics> analyticsProvider) {
    this.fetchOrderByTagUseCaseProvider = fetchOrderByTagUseCaseProvider;
    this.updateOrderByTagUseCaseProvider = updateOrderByTagUseCaseProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public CameraViewModel get() {
    // Every call asks each provider again, so whether the view model gets shared or fresh use
    // cases is decided by the providers' scoping, not here.
    return newInstance(fetchOrderByTagUseCaseProvider.get(), updateOrderByTagUseCaseProvider.get(), analyticsProvider.get());
  }

  public static CameraViewModel_Factory create(
      Provider<FetchOrderByTagUseCase> fetchOrderByTagUseCaseProvider,
      Provider<UpdateOrderByTagUseCase> updateOrderByTagUseCaseProvider,
      Provider<Analytics> analyticsProvider) {
    return new CameraViewModel_Factory(fetchOrderByTagUseCaseProvider, updateOrderByTagUseCaseProvider, analyticsProvider);
  }

  public static CameraViewModel newInstance(FetchOrderByTagUseCase fobtuc,
      UpdateOrderByTagUseCase uobtuc, Analytics analytics) {
    return new CameraViewModel(fobtuc, uobtuc, analytics);
  }
}
