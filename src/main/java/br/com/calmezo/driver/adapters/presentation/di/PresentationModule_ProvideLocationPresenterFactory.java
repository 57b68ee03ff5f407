/*
 * Adapts PresentationModule's provideLocationPresenter method into a Dagger factory for
 * LocationPresenter. The factory keeps the module instance together with providers for
 * FetchLocationUseCase, SaveLocationUseCase and Analytics. get draws one value from each provider
 * and hands them, with the module, to the static provideLocationPresenter.
 */
package br.com.calmezo.driver.adapters.presentation.di;

import br.com.calmezo.driver.adapters.presentation.LocationPresenter;
import br.com.calmezo.driver.analytics.Analytics;
import br.com.calmezo.driver.domain.usecases.FetchLocationUseCase;
import br.com.calmezo.driver.domain.usecases.SaveLocationUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresentationModule_ProvideLocationPresenterFactory implements Factory<LocationPresenter> {
  private final PresentationModule module;

  private final Provider<FetchLocationUseCase> fetchLocationUseCaseProvider;

  private final Provider<SaveLocationUseCase> saveLocationUseCaseProvider;

  private final Provider<Analytics> analyticsProvider;

  public PresentationModule_ProvideLocationPresenterFactory(PresentationModule module,
      Provider<FetchLocationUseCase> fetchLocationUseCaseProvider,
      Provider<SaveLocationUseCase> saveLocationUseCaseProvider,
      Provider<Analytics> analyticsProvider) {
    this.module = module;
    this.fetchLocationUseCaseProvider = fetchLocationUseCaseProvider;
    this.saveLocationUseCaseProvider = saveLocationUseCaseProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public LocationPresenter get() {
    // The module is held as a plain reference, not a provider, so every presenter built by this
    // factory comes from the same PresentationModule object.
    return provideLocationPresenter(module, fetchLocationUseCaseProvider.get(), saveLocationUseCaseProvider.get(), analyticsProvider.get());
  }

  public static PresentationModule_ProvideLocationPresenterFactory create(
      PresentationModule module,
      Provider<FetchLocationUseCase> fetchLocationUseCaseProvider,
      Provider<SaveLocationUseCase> saveLocationUseCaseProvider,
      Provider<Analytics> analyticsProvider) {
    return new PresentationModule_ProvideLocationPresenterFactory(module, fetchLocationUseCaseProvider, saveLocationUseCaseProvider, analyticsProvider);
  }

  public static LocationPresenter provideLocationPresenter(PresentationModule instance,
      FetchLocationUseCase fluc, SaveLocationUseCase sluc, Analytics analytics) {
    // checkNotNullFromProvides throws if the module method returns null, so callers of this
    // factory never receive a null presenter.
    return Preconditions.checkNotNullFromProvides(instance.provideLocationPresenter(fluc, sluc, analytics));
  }
}
