/*
 * Connects the location use cases to screen state. fetch collects the fetch flow and turns each
 * location into LocationLoaded. save shows Loading, then LocationSaved for each value the save
 * flow emits. Any exception from either flow becomes an Error holding the throwable's text.
 */
package br.com.calmezo.driver.adapters.presentation

import androidx.lifecycle.viewModelScope
import br.com.calmezo.driver.analytics.Analytics
import br.com.calmezo.driver.domain.entities.Location
import br.com.calmezo.driver.domain.usecases.FetchLocationUseCase
import br.com.calmezo.driver.domain.usecases.SaveLocationUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

@HiltViewModel
class LocationViewModel @Inject constructor(
    private val fetchLocationUseCase: FetchLocationUseCase,
    private val saveLocationUseCase: SaveLocationUseCase,
    analytics: Analytics,
) : LocationPresenter(analytics) {

    override val screenName: String get() = "Location Service"

    override fun fetch() {
        viewModelScope.launch {
            // catch sits before onEach, so it handles only failures from the use case flow. After
            // an error the flow ends and no further locations arrive.
            fetchLocationUseCase
                .execute()
                .catch { updateState { LocationState.Error(it.toString()) } }
                .onEach { updateState { LocationState.LocationLoaded(it) } }
                .launchIn(viewModelScope)
        }
    }

    override fun save(location: Location) {
        viewModelScope.launch {
            // onStart sets Loading before the save flow is collected. The emitted value itself is
            // ignored; only the fact that it arrived is reported as LocationSaved.
            saveLocationUseCase
                .execute(location)
                .onStart { updateState { LocationState.Loading } }
                .catch { updateState { LocationState.Error(it.toString()) } }
                .onEach { updateState { LocationState.LocationSaved } }
                .launchIn(viewModelScope)
        }
    }
}
