/*
 * Drives the home screen by chaining token lookup, token saving, greeting and dashboard loading
 * into one flow collected in viewModelScope, with each stage pushing a HomeState through
 * updateState.
 */
package br.com.calmezo.driver.adapters.presentation.home

import androidx.lifecycle.viewModelScope
import br.com.calmezo.driver.analytics.Analytics
import br.com.calmezo.driver.domain.usecases.GetDeviceTokenUseCase
import br.com.calmezo.driver.domain.usecases.GetGreetingsUseCase
import br.com.calmezo.driver.domain.usecases.SaveDeviceTokenUseCase
import br.com.calmezo.driver.domain.usecases.impl.DefaultGetDashboardInfoUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flatMapMerge
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

@HiltViewModel
class HomeViewModel @Inject constructor(
    private val getGreetingsUseCase: GetGreetingsUseCase,
    private val getDeviceTokenUseCase: GetDeviceTokenUseCase,
    private val saveDeviceTokenUseCase: SaveDeviceTokenUseCase,
    private val getDashboardInfoUseCase: DefaultGetDashboardInfoUseCase,
    analytics: Analytics,
) : HomePresenter(analytics) {
    override val screenName: String get() = "Home"

    // Saves the device token, then loads the greeting and the dashboard info.
    override fun initialize() {
        // This catch covers only the token lookup; after setting Error it emits nothing, so the
        // later steps never run.
        getDeviceTokenUseCase.execute().catch {
            updateState {
                HomeState.Error(it.localizedMessage ?: "Something went wrong")
            }
        }.onStart {
            updateState {
                HomeState.Loading
            }
        }.flatMapMerge {
            // flatMapMerge can run inner flows concurrently, so if the token flow emits more than
            // once, states from different emissions may interleave.
            saveDeviceTokenUseCase.execute(it)
        }.flatMapMerge {
            getGreetingsUseCase.execute()
        }.onEach {
            updateState {
                HomeState.Greeting(it)
            }
        }.flatMapMerge {
            // The dashboard is requested only after a greeting is shown, so Greeting is then
            // replaced by Info.
            getDashboardInfoUseCase.execute()
        }.onEach {
            updateState {
                HomeState.Info(it)
            }
        }.catch {
            // Covers the save, greeting and dashboard steps and the onEach updates.
            updateState {
                HomeState.Error(it.localizedMessage ?: "Something went wrong")
            }
        }.launchIn(viewModelScope)
    }
}
