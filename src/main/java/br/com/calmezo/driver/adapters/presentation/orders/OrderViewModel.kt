/*
 * Drives the orders screen by turning use-case flows into screen states through the inherited
 * updateState. Each public action builds a flow chain and starts it in viewModelScope, so
 * collection stops when the ViewModel is cleared. Most chains report a loading state first, then a
 * result state per emission, and replace any failure with Error, using the exception's localized
 * message or a fixed fallback text. Every call launches a new collection, and earlier ones keep
 * running alongside it.
 */
package br.com.calmezo.driver.adapters.presentation.orders

import androidx.lifecycle.viewModelScope
import br.com.calmezo.driver.adapters.presentation.orders.OrderState.Error
import br.com.calmezo.driver.adapters.presentation.orders.OrderState.Loading
import br.com.calmezo.driver.adapters.presentation.orders.OrderState.LoadingDetail
import br.com.calmezo.driver.adapters.presentation.orders.OrderState.LoadingService
import br.com.calmezo.driver.adapters.presentation.orders.OrderState.LocationUpdated
import br.com.calmezo.driver.adapters.presentation.orders.OrderState.OrderDetail
import br.com.calmezo.driver.adapters.presentation.orders.OrderState.Orders
import br.com.calmezo.driver.adapters.presentation.orders.OrderState.RequestPermission
import br.com.calmezo.driver.adapters.presentation.orders.OrderState.TrackingStarted
import br.com.calmezo.driver.analytics.Analytics
import br.com.calmezo.driver.domain.usecases.FetchLocationUseCase
import br.com.calmezo.driver.domain.usecases.FetchOrderByTagUseCase
import br.com.calmezo.driver.domain.usecases.FetchOrdersUseCase
import br.com.calmezo.driver.domain.usecases.GetDeviceTokenUseCase
import br.com.calmezo.driver.domain.usecases.SaveDeviceTokenUseCase
import br.com.calmezo.driver.domain.usecases.SaveLocationUseCase
import br.com.calmezo.driver.domain.usecases.StartTrackingUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flatMapMerge
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.take

@HiltViewModel
class OrderViewModel
@Inject
constructor(
    private val fetchOrdersUseCase: FetchOrdersUseCase,
    private val fetchLocationUseCase: FetchLocationUseCase,
    private val saveLocationUseCase: SaveLocationUseCase,
    private val getDeviceTokenUseCase: GetDeviceTokenUseCase,
    private val saveDeviceTokenUseCase: SaveDeviceTokenUseCase,
    private val startTrackingUseCase: StartTrackingUseCase,
    private val fetchOrderByTagUseCase: FetchOrderByTagUseCase,
    analytics: Analytics
) : OrderPresenter(analytics) {

  override val screenName: String get() = "Orders"

  override fun updateDeviceToken() {
    // Each emitted token is saved, and each save emission triggers a full order fetch, so one
    // token yields Loading and then Orders for every fetch emission.
    getDeviceTokenUseCase
        .execute()
        .onStart { updateState { Loading } }
        .flatMapMerge { saveDeviceTokenUseCase.execute(it) }
        .flatMapMerge { fetchOrdersUseCase.execute() }
        .onEach { updateState { Orders(it) } }
        .catch { updateState { Error(it.localizedMessage ?: "Something went wrong") } }
        .launchIn(viewModelScope)
  }

  override fun updateCurrentLocation() {
    // take(1) keeps only the first location, so a continuous location source is saved once per
    // call. onStart sits after flatMapMerge but still reports Loading before the location fetch
    // begins.
    fetchLocationUseCase
        .execute()
        .take(1)
        .flatMapMerge { saveLocationUseCase.execute(it) }
        .onStart { updateState { Loading } }
        .onEach { updateState { LocationUpdated(it) } }
        .catch { updateState { Error(it.localizedMessage ?: "Something went wrong") } }
        .launchIn(viewModelScope)
  }

  override fun requestPermissions() {
    // Only reports RequestPermission; the permission request itself happens wherever that state is
    // observed.
    updateState { RequestPermission }
  }

  override fun startTracking() {
    // Emitted values are ignored, and take(1) ends the flow after the first one. onCompletion sits
    // before catch, so on failure TrackingStarted is reported first and then replaced by Error.
    startTrackingUseCase
        .execute()
        .take(1)
        .onStart { updateState { LoadingService } }
        .onCompletion { updateState { TrackingStarted } }
        .catch { updateState { Error(it.localizedMessage ?: "Something went wrong") } }
        .launchIn(viewModelScope)
  }

  override fun fetchOrders() {
    // Reports no loading state, and each emission replaces the shown list with a new Orders state.
    fetchOrdersUseCase
        .execute()
        .onEach { updateState { Orders(it) } }
        .catch { updateState { Error(it.localizedMessage ?: "Something went wrong") } }
        .launchIn(viewModelScope)
  }

  override fun fetchOrderByTag(tag: String) {
    // The tag goes straight to the use case, with LoadingDetail before the fetch and OrderDetail
    // for each result.
    fetchOrderByTagUseCase
        .execute(tag)
        .onStart { updateState { LoadingDetail } }
        .onEach { updateState { OrderDetail(it) } }
        .catch { updateState { Error(it.localizedMessage ?: "Something went wrong") } }
        .launchIn(viewModelScope)
  }
}
