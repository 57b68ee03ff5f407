/*
 * Renders the home screen from a view model's UI state: a greeting, a "this month" label, pick-up
 * and drop-off counts, and a balance. HomeScreen collects the state flow and copies the greeting
 * and the dashboard out of their separate state variants into remembered state, so both stay
 * available as the flow moves on. It also shows Error messages through the snackbar host and calls
 * initialize on entry and on each pull. OnViewInitialized keeps no state beyond scroll and pull
 * state. It draws shimmer placeholders while its loading flag is true and the cards otherwise, and
 * HomeScreen keeps that flag true until both the greeting and the dashboard have arrived.
 */
package br.com.calmezo.driver.framework.android.ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.pulltorefresh.pullToRefresh
import androidx.compose.material3.pulltorefresh.rememberPullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import br.com.calmezo.driver.R
import br.com.calmezo.driver.adapters.presentation.home.HomeState
import br.com.calmezo.driver.adapters.presentation.home.HomeViewModel
import br.com.calmezo.driver.domain.entities.Dashboard
import br.com.calmezo.driver.framework.android.ui.components.Navigator
import br.com.calmezo.driver.framework.android.ui.components.shimmerBrush
import br.com.calmezo.driver.framework.android.ui.extensions.toCurrency
import br.com.calmezo.driver.framework.android.ui.theme.Dimens
import br.com.calmezo.driver.framework.android.ui.theme.sansationFamily

/**
 * Connects the view model to the stateless layout. greetingMessage and dashboard outlive the state
 * that carried them, so after an Error the last loaded greeting and cards are still shown.
 */
@Composable
fun HomeScreen(
    navigator: Navigator,
    snackBarHostState: SnackbarHostState,
    viewModel: HomeViewModel
) {
    // Empty until a Greeting arrives. Emptiness is later read as "not loaded yet", so a Greeting
    // whose message is empty keeps the shimmer on.
    var greetingMessage by remember { mutableStateOf("") }
    // Null until an Info state arrives. It is never reset to null here, so after a refresh the
    // previous dashboard is kept until a new Info replaces it.
    var dashboard by remember { mutableStateOf<Dashboard?>(null) }

    // Collection pauses while the lifecycle is below STARTED, the default for
    // collectAsStateWithLifecycle. Default is the value seen before the first emission.
    val state by viewModel.uiState.collectAsStateWithLifecycle(HomeState.Default)

    // Runs during composition. Greeting and Info copy their payload into the remembered fields,
    // Default and Loading leave them untouched, and Error starts a snackbar.
    when (state) {
        is HomeState.Greeting -> {
            // The explicit cast is needed because state is a delegated property, which Kotlin does
            // not smart cast.
            greetingMessage = (state as HomeState.Greeting).message
        }
        is HomeState.Info -> {
            // Each Info overwrites the whole dashboard, so the cards always show the latest one
            // received.
            dashboard = (state as HomeState.Info).dashboard
        }
        is HomeState.Default,
        HomeState.Loading -> { }
        is HomeState.Error -> {
            // Keyed on the Error value, so the snackbar restarts only for a different Error. The
            // effect is cancelled once state leaves Error or the screen leaves composition.
            LaunchedEffect(state) {
                snackBarHostState.showSnackbar((state as HomeState.Error).message)
            }
        }
    }

    // Info can replace Greeting before a recomposition reads it, so the greeting is also taken
    // from the flow itself.
    LaunchedEffect(viewModel) {
        // Only Greeting is handled here. Info still reaches dashboard through the when block
        // above. The collector runs until the screen leaves composition or a different view model
        // instance is passed in.
        viewModel.uiState.collect { if (it is HomeState.Greeting) greetingMessage = it.message }
    }

    // Keyed on Unit, so initialize runs once each time this screen enters composition, not on
    // every recomposition. Pull-to-refresh calls initialize again.
    LaunchedEffect(Unit) {
        viewModel.initialize()
    }

    // Example: after a Greeting and then Info, state is Info, the message is non-empty and
    // dashboard is set, so isLoading is false. If Info had come first, dashboard is set but the
    // message is still empty, so isLoading stays true and the shimmer remains.
    OnViewInitialized(
        isLoading = state is HomeState.Loading
                || greetingMessage.isEmpty()
                || dashboard == null,
        message = greetingMessage,
        dashboard = dashboard,
        isRefreshing = state is HomeState.Loading,
        onRefresh = { viewModel.initialize() }
    )
}

/**
 * Stateless layout for the home content. isRefreshing defaults to isLoading, and onRefresh
 * defaults to null. HomeScreen passes a narrower isRefreshing than isLoading so the pull gesture
 * is not blocked while data is merely incomplete.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun OnViewInitialized(
    isLoading: Boolean,
    message: String,
    dashboard: Dashboard?,
    isRefreshing: Boolean = isLoading,
    onRefresh: (() -> Unit)? = null
) {
    // Stacks the greeting, the section label and the refreshable area from top to bottom. The
    // outer column scrolls, and the content area inside it scrolls as well.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(Dimens.Screen.padding)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.Start
    ) {
        // The row's background comes from shimmerBrush, which is given isLoading, so its look
        // follows the loading flag.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    brush = shimmerBrush(isLoading, 1300f),
                    shape = RoundedCornerShape(8.dp)
                ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // While loading, the text is emptied so only the shimmer shows. The empty Text still
            // gives the row one line of height at 24.sp.
            Text(text = if (isLoading) "" else message,
                fontSize = 24.sp,
                fontFamily = sansationFamily
            )
        }
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 32.dp, bottom = 8.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Same pattern as the greeting, except that here the shimmer background sits on the
            // Text itself rather than on its Row.
            Text(text = if (isLoading) "" else stringResource(R.string.this_month),
                modifier = Modifier
                    .fillMaxWidth()
                    .background(
                        brush = shimmerBrush(isLoading, 1300f),
                        shape = RoundedCornerShape(8.dp)
                    ),
                fontSize = 18.sp,
                fontFamily = sansationFamily,
                textAlign = TextAlign.Start
            )
        }

        // Only the pullToRefresh modifier below uses this state. No indicator composable reads it
        // in this function.
        val state = rememberPullToRefreshState()

        // The pull gesture is handled only by the Box inside this Row, so pulls that start over
        // the greeting or the label above never reach onRefresh.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The refresh gesture counts as refreshing only while a load runs, so a failed first
            // load can be pulled again. With onRefresh left null, pulling does nothing.
            Box(modifier = Modifier.pullToRefresh(
                isRefreshing = isRefreshing,
                state = state,
                onRefresh = { onRefresh?.invoke() })
            ) {
                // Content branch. HomeScreen passes isLoading false only once dashboard is
                // non-null, so the safe calls below find data when called from there.
                if (!isLoading) {
                    Column(
                        modifier = Modifier
                            .fillMaxSize()
                            .verticalScroll(rememberScrollState()),
                        verticalArrangement = Arrangement.spacedBy(Dimens.Spaces.big),
                    ) {
                        // Two cards with weight 0.5 each split whatever width is left after the
                        // big spacing between them.
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.spacedBy(Dimens.Spaces.big),
                            verticalAlignment = Alignment.Top
                        ) {
                            // Pick-ups card: a large count on top with its label underneath.
                            Card(
                                modifier = Modifier.weight(0.5f), shape = RoundedCornerShape(8.dp)
                            ) {
                                Column(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .background(Color.White)
                                        .border(
                                            1.dp,
                                            Color.Unspecified,
                                            RoundedCornerShape(8.dp)
                                        )
                                        .padding(Dimens.Spaces.regular),
                                    verticalArrangement = Arrangement.Top
                                ) {
                                    // A null dashboard would render through this template as the
                                    // text "null". Any caller other than HomeScreen must pass a
                                    // dashboard whenever isLoading is false.
                                    Text(
                                        text = "${dashboard?.pickUps}",
                                        modifier = Modifier.fillMaxWidth(),
                                        fontSize = 32.sp,
                                        fontFamily = sansationFamily,
                                        textAlign = TextAlign.Center
                                    )
                                    Spacer(Modifier.height(Dimens.Spaces.regular))
                                    Text(
                                        text = stringResource(R.string.pick_ups),
                                        modifier = Modifier.fillMaxWidth(),
                                        fontFamily = sansationFamily,
                                        textAlign = TextAlign.Center
                                    )
                                }
                            }
                            // Drop-offs card, laid out the same way as the pick-ups card with the
                            // count above its label.
                            Card(
                                modifier = Modifier.weight(0.5f), shape = RoundedCornerShape(8.dp)
                            ) {
                                Column(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .background(Color.White)
                                        .border(
                                            1.dp,
                                            Color.Unspecified,
                                            RoundedCornerShape(8.dp)
                                        )
                                        .padding(Dimens.Spaces.regular),
                                    verticalArrangement = Arrangement.Top
                                ) {
                                    Text(
                                        text = "${dashboard?.dropOffs}",
                                        modifier = Modifier.fillMaxWidth(),
                                        fontSize = 32.sp,
                                        fontFamily = sansationFamily,
                                        textAlign = TextAlign.Center
                                    )
                                    Spacer(Modifier.height(Dimens.Spaces.regular))
                                    Text(
                                        text = stringResource(R.string.drop_offs),
                                        modifier = Modifier.fillMaxWidth(),
                                        fontFamily = sansationFamily,
                                        textAlign = TextAlign.Center
                                    )
                                }
                            }
                        }
                        // The balance gets its own full-width card below the two counts, with the
                        // label above the value.
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.Top
                        ) {
                            Card(
                                modifier = Modifier.fillMaxWidth(), shape = RoundedCornerShape(8.dp)
                            ) {
                                Column(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .background(Color.White)
                                        .border(
                                            1.dp,
                                            Color.Unspecified,
                                            RoundedCornerShape(8.dp)
                                        )
                                        .padding(Dimens.Spaces.regular),
                                    verticalArrangement = Arrangement.Top
                                ) {
                                    Text(
                                        text = stringResource(R.string.your_balance),
                                        modifier = Modifier.fillMaxWidth(),
                                        fontFamily = sansationFamily,
                                        textAlign = TextAlign.Center
                                    )
                                    Spacer(Modifier.height(Dimens.Spaces.regular))
                                    // When dashboard is null, the balance falls back to 0f before
                                    // formatting, so toCurrency always receives a number.
                                    Text(
                                        text = (dashboard?.balance ?: 0f).toCurrency(),
                                        modifier = Modifier.fillMaxWidth(),
                                        fontSize = 40.sp,
                                        fontFamily = sansationFamily,
                                        textAlign = TextAlign.Center
                                    )
                                }

                            }

                        }
                    }
                } else {
                    // Shimmer placeholders shown while the dashboard is loading. They scroll like the
                    // content, so a pull over them also reaches pullToRefresh.
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .verticalScroll(rememberScrollState()),
                        verticalArrangement = Arrangement.spacedBy(Dimens.Spaces.big),
                    ) {
                        // This placeholder row mirrors the two count cards, with the same weights
                        // and spacing. Each box has a fixed height of 100.dp because there is no
                        // text to size it.
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.spacedBy(Dimens.Spaces.big),
                            verticalAlignment = Alignment.Top
                        ) {
                            // Placeholder for the pick-ups card.
                            Box(
                                modifier = Modifier
                                    .height(100.dp)
                                    .weight(0.5f)
                                    .background(
                                        shimmerBrush(isLoading, 1300f),
                                        RoundedCornerShape(8.dp)
                                    )
                            )
                            // Placeholder for the drop-offs card. It is the same as its neighbour,
                            // with the modifiers in a different order.
                            Box(
                                modifier = Modifier
                                    .weight(0.5f)
                                    .height(100.dp)
                                    .background(
                                        shimmerBrush(isLoading, 1300f),
                                        RoundedCornerShape(8.dp)
                                    )
                            )
                        }
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.Top
                        ) {
                            // Placeholder for the full-width balance card.
                            Box(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .height(100.dp)
                                    .background(
                                        shimmerBrush(isLoading, 1300f),
                                        RoundedCornerShape(8.dp)
                                    )

                            )
                        }
                    }
                }
            }
        }

    }
}

/**
 * Preview of the loaded layout with sample values. isLoading is false, so the content branch
 * renders. The defaults make isRefreshing false and leave onRefresh unset.
 */
@Preview
@Composable
private fun PreviewOnViewInitialized() {
    OnViewInitialized(
        isLoading = false,
        message = "Good afternoon, Jordan",
        dashboard = Dashboard(1, 4, 33f)
    )
}
