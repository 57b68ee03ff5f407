/*
 * Turns tag-based use case flows into CameraState changes. Fetch and update each show Loading
 * first, then a result state per emission, and Error if the flow fails; the other two actions set
 * a state directly.
 */
package br.com.calmezo.driver.adapters.presentation.camera

import androidx.lifecycle.viewModelScope
import br.com.calmezo.driver.analytics.Analytics
import br.com.calmezo.driver.domain.usecases.FetchOrderByTagUseCase
import br.com.calmezo.driver.domain.usecases.UpdateOrderByTagUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

@HiltViewModel
class CameraViewModel @Inject constructor(
    private val fetchOrderByTagUseCase: FetchOrderByTagUseCase,
    private val updateOrderByTagUseCase: UpdateOrderByTagUseCase,
    analytics: Analytics
): CameraPresenter(analytics) {

    override val screenName: String
        get() = "Camera"


    override fun fetchOrderByTag(tag: String) {
        // Each call starts an independent collection in viewModelScope, cancelled only when the
        // view model is cleared.
        fetchOrderByTagUseCase.execute(tag)
            .debounce(3000)
            .onStart {
                updateState { CameraState.Loading }
            }.onEach {
                updateState { CameraState.OrderLoaded(it) }
            }.catch {
                updateState { CameraState.Error(it.stackTraceToString()) }
            }.launchIn(viewModelScope)
    }

    override fun update(tag: String) {
        updateOrderByTagUseCase.execute(tag)
            .onStart {
                updateState { CameraState.Loading }
            }.onEach {
                // Emitted values are discarded; each one just signals OrderUpdated.
                updateState { CameraState.OrderUpdated }
            }.catch {
                updateState { CameraState.Error(it.stackTraceToString()) }
            }.launchIn(viewModelScope)
    }

    override fun requestPermission() {
        updateState { CameraState.RequestPermission }
    }

    override fun openBottomSheet(tag: String) {
        updateState { CameraState.OpenBottomSheet(tag) }
    }
}
