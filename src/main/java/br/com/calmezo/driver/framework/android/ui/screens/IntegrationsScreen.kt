/*
 * Shows the driver's marketplace integrations, driven by the state of IntegrationViewModel.
 * IntegrationsScreen watches the host lifecycle and calls viewModel.init() whenever it reaches
 * RESUMED. It also collects uiState and turns it into two local values, isLoading and
 * integrations, which it hands to OnViewInitialized. OnViewInitialized holds no state of its own
 * and picks one of three bodies inside BaseScreen: shimmer placeholders, an empty-state
 * illustration, or one card per integration. BaseScreen's refresh reruns init, the footer button
 * navigates to Screen.NewIntegration, and errors go to the snackbar host passed in by the caller.
 */
package br.com.calmezo.driver.framework.android.ui.screens

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import br.com.calmezo.driver.R
import br.com.calmezo.driver.adapters.presentation.integrations.IntegrationState
import br.com.calmezo.driver.adapters.presentation.integrations.IntegrationViewModel
import br.com.calmezo.driver.domain.entities.Integration
import br.com.calmezo.driver.domain.entities.MarketplaceTypes
import br.com.calmezo.driver.framework.android.ui.components.BaseScreen
import br.com.calmezo.driver.framework.android.ui.components.Navigator
import br.com.calmezo.driver.framework.android.ui.components.shimmerBrush
import br.com.calmezo.driver.framework.android.ui.router.Screen
import br.com.calmezo.driver.framework.android.ui.theme.Dimens
import br.com.calmezo.driver.framework.android.ui.theme.Blue100
import br.com.calmezo.driver.framework.android.ui.theme.Blue80
import br.com.calmezo.driver.framework.android.ui.theme.sansationFamily

/**
 * Keeps screen state in remembered locals rather than reading uiState directly in the layout, so a
 * Loading or Error state does not wipe the list already shown.
 */
@Composable
fun IntegrationsScreen(
    navigator: Navigator,
    snackBarHostState: SnackbarHostState,
    viewModel: IntegrationViewModel
) {
    var isLoading by remember { mutableStateOf(true) }
    // Only the Integrations branch below writes this, so after an Error or Loading state the last
    // received list stays on screen.
    var integrations by remember { mutableStateOf(emptyList<Integration>()) }

    val lifecycleOwner = LocalLifecycleOwner.current
    // Collecting the lifecycle flow as state makes every lifecycle transition recompose this
    // function and re-key the effect below.
    val lifecycleState = lifecycleOwner.lifecycle.currentStateFlow.collectAsState()
    // Reload the integrations every time the screen is resumed
    LaunchedEffect(lifecycleState.value) {
        when (lifecycleState.value) {
            // Only the move into RESUMED reloads. Coming back from another screen (STARTED to
            // RESUMED) refreshes the list, while pausing or stopping does nothing.
            Lifecycle.State.DESTROYED, Lifecycle.State.INITIALIZED, Lifecycle.State.CREATED, Lifecycle.State.STARTED -> Unit
            Lifecycle.State.RESUMED -> viewModel.init()
        }
    }

    // Pull-to-refresh uses the same init() call as a resume, so both paths reload in the same way.
    OnViewInitialized(isLoading, integrations, { viewModel.init() }, { navigator.navigateTo(Screen.NewIntegration) } )

    // collectAsStateWithLifecycle stops collecting while the lifecycle is below STARTED, so states
    // emitted in the background are seen only after the screen returns.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    // uiState is a delegated local, so Kotlin cannot smart cast it and each branch casts
    // explicitly. Default asks the view model to fetch integrations, and this call runs during
    // composition. The snackbar runs inside LaunchedEffect keyed on the state, so one error state
    // shows once rather than on every recomposition. Any other state, such as Loading, changes
    // only isLoading.
    when (uiState) {
        is IntegrationState.Default -> viewModel.getIntegrations()
        is IntegrationState.Integrations -> integrations = (uiState as IntegrationState.Integrations).integrations
        is IntegrationState.Error -> LaunchedEffect(uiState) {
            snackBarHostState.showSnackbar((uiState as IntegrationState.Error).message)
        }
        else -> Unit
    }
    // Writing this state during composition triggers another pass whenever the loading flag flips.
    isLoading = uiState is IntegrationState.Loading
}

/**
 * Renders purely from its arguments. The defaults let the preview pass only the loading flag and a
 * list.
 */
@Composable
private fun OnViewInitialized(
    isLoading: Boolean,
    integrations: List<Integration> = emptyList(),
    onRetry: () -> Unit = {},
    onNewIntegrationButtonClicked: () -> Unit = {}
) {
    // BaseScreen receives isLoading as isRefreshing and onRetry as onRefresh. The footer button is
    // built outside the content switch, so it shows in all three states.
    BaseScreen(
        modifier = Modifier.fillMaxSize(),
        isRefreshing = isLoading,
        title = stringResource(R.string.title_integrations),
        onRefresh = onRetry,
        footer = {
            Button(
                onClick = { onNewIntegrationButtonClicked() },
                modifier = Modifier
                    .fillMaxWidth()
                    .height(50.dp),
                shape = RoundedCornerShape(8.dp),
                colors = ButtonDefaults.buttonColors(
                    disabledContainerColor = Blue100,
                    disabledContentColor = Color.White,
                    containerColor = Blue80,
                    contentColor = Color.White,
                ),
                content = {
                    Text(text = stringResource(R.string.IntegrationScreen_coming_soon_button_label))
                },
            )
        },
        content = {
            if (isLoading) {
                // The loading body comes first, so placeholders replace an existing list while a
                // reload is in flight.
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(vertical = 0.dp, horizontal = Dimens.Spaces.big),
                    verticalArrangement = Arrangement.spacedBy(Dimens.Spaces.big),
                    horizontalAlignment = Alignment.Start,
                ) {
                    // 0..5 is inclusive, giving six 120dp shimmer boxes spaced by
                    // Dimens.Spaces.big.
                    for (i in 0..5) {
                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(120.dp)
                                .background(
                                    shape = RoundedCornerShape(8.dp),
                                    brush = shimmerBrush(
                                        targetValue = 1300f,
                                        showShimmer = true
                                    )
                                )
                        )
                    }
                }
            } else if (integrations.isEmpty()) {
                // Shown only when not loading and the list is empty. That happens on the first
                // load with no integrations, and also after an error that arrives before any list.
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(Dimens.Screen.padding),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.Start
                ) {
                    Image(
                        painter = painterResource(id = R.drawable.illus_empty_integration),
                        contentDescription = "",
                    )
                    // Separates the illustration from the title below it.
                    Spacer(modifier = Modifier.height(Dimens.Spaces.regular))
                    // The title's bottom padding separates it from the description that follows.
                    Text(
                        text = stringResource(R.string.title_no_integrations),
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(0.dp, 0.dp, 0.dp, Dimens.Spaces.small),
                        fontSize = 40.sp,
                        fontWeight = FontWeight.Bold,
                        fontFamily = sansationFamily,
                        textAlign = TextAlign.Center,
                    )
                    Text(
                        text = stringResource(R.string.description_no_integrations),
                        fontSize = 24.sp,
                        fontFamily = sansationFamily,
                        textAlign = TextAlign.Center,
                        modifier = Modifier.fillMaxWidth()
                    )
                }
            } else {
                // Cards scroll lazily, so a long list composes only the visible cards.
                LazyColumn(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(vertical = 0.dp, horizontal = Dimens.Spaces.big)
                ) {
                    // Each item is added without a key, so LazyColumn tracks cards by position in
                    // the list.
                    for (integration in integrations) {
                        item {
                            // Each card fills the row width, and its 8dp elevation is the only
                            // visual separation, since the LazyColumn sets no spacing between
                            // items.
                            Card(
                                modifier = Modifier.fillMaxSize(),
                                shape = RoundedCornerShape(8.dp),
                                elevation = CardDefaults.elevatedCardElevation(
                                    defaultElevation = 8.dp,
                                )
                            ) {
                                Column(
                                    verticalArrangement = Arrangement.Top,
                                    horizontalAlignment = Alignment.Start,
                                    modifier = Modifier
                                        .fillMaxSize()
                                        .padding(Dimens.Spaces.regular)
                                ) {
                                    // The id names a MarketplaceTypes constant, in any case. Any
                                    // other id shows the marketplace's own name.
                                    Text(
                                        text = MarketplaceTypes.entries
                                            .find { it.name.equals(integration.marketplace.id, ignoreCase = true) }
                                            ?.let { stringResource(it.nameRes) } ?: integration.marketplace.name,
                                        fontSize = 20.sp,
                                        fontWeight = FontWeight.Bold,
                                        fontFamily = sansationFamily,
                                    )
                                    // Separates the marketplace name from the account row.
                                    Spacer(modifier = Modifier.height(Dimens.Spaces.small))
                                    // Puts the account label and the integration's external id
                                    // side by side on one line.
                                    Row(
                                        verticalAlignment = Alignment.CenterVertically,
                                        horizontalArrangement = Arrangement.Start,
                                        modifier = Modifier.fillMaxWidth()
                                    ) {
                                        // Bold label text, followed by the unstyled externalId
                                        // value.
                                        Text(
                                            text = stringResource(R.string.label_account_id),
                                            fontSize = 16.sp,
                                            fontWeight = FontWeight.Bold,
                                            fontFamily = sansationFamily,
                                        )
                                        // Horizontal gap between the label and the external id.
                                        Spacer(modifier = Modifier.width(Dimens.Spaces.small))
                                        Text(
                                            text = integration.externalId,
                                            fontSize = 16.sp,
                                            fontFamily = sansationFamily,
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    )
}

/**
 * Not loading and given an empty list, so the preview shows the empty-state body with the footer
 * button.
 */
@Preview
@Composable
private fun PreviewOnViewInitialized() {
    OnViewInitialized(false, emptyList())
}
