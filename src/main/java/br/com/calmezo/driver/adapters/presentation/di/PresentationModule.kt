/*
 * Supplies a LocationPresenter to the app-wide Hilt graph by building a LocationViewModel from the
 * injected location use cases and Analytics, so callers depend only on the presenter type.
 */
package br.com.calmezo.driver.adapters.presentation.di

import br.com.calmezo.driver.adapters.presentation.LocationPresenter
import br.com.calmezo.driver.adapters.presentation.LocationViewModel
import br.com.calmezo.driver.analytics.Analytics
import br.com.calmezo.driver.domain.usecases.FetchLocationUseCase
import br.com.calmezo.driver.domain.usecases.SaveLocationUseCase
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.Provides

@Module
@InstallIn(SingletonComponent::class)
class PresentationModule {
    /**
     * Unscoped, so every injection point gets its own new LocationViewModel.
     */
    @Provides
    fun provideLocationPresenter(
        fetchLocationUseCase: FetchLocationUseCase,
        saveLocationUseCase: SaveLocationUseCase,
        analytics: Analytics
    ): LocationPresenter =
        LocationViewModel(
            fetchLocationUseCase = fetchLocationUseCase,
            saveLocationUseCase = saveLocationUseCase,
            analytics = analytics
        )
}
