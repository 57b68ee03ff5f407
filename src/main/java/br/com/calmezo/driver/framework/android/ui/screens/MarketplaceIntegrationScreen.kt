/*
 * Shows a screen that asks the driver to continue a marketplace integration in that marketplace's
 * own app, and launches the app when the button is tapped. MarketplaceIntegrationScreen resolves
 * the display name and error text from the marketplace type, then passes a name and a tap callback
 * to the stateless OnViewInitialized, which only lays out the UI. On tap, the package id picked
 * for the type is looked up through PackageManager. If a launch intent exists the app starts;
 * otherwise a snackbar shows the error. In both cases navigation then moves to the integrations
 * screen.
 */
package br.com.calmezo.driver.framework.android.ui.screens

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import br.com.calmezo.driver.R
import br.com.calmezo.driver.domain.entities.MarketplaceTypes
import br.com.calmezo.driver.framework.android.ui.components.BaseScreen
import br.com.calmezo.driver.framework.android.ui.components.Navigator
import br.com.calmezo.driver.framework.android.ui.router.Screen
import br.com.calmezo.driver.framework.android.ui.theme.Blue100
import br.com.calmezo.driver.framework.android.ui.theme.Blue80
import br.com.calmezo.driver.framework.android.ui.theme.Dimens
import br.com.calmezo.driver.framework.android.ui.theme.sansationFamily

import kotlinx.coroutines.launch

@Composable
fun MarketplaceIntegrationScreen(
    navigator: Navigator,
    snackBarHostState: SnackbarHostState,
    marketplaceType: MarketplaceTypes
){
    val context = LocalContext.current
    // The scope is tied to this composition and is needed because showSnackbar is a suspend
    // function; if the screen leaves composition, a pending launch is cancelled with it.
    val coroutineScope = rememberCoroutineScope()
    // Both strings are resolved here because stringResource is composable and cannot be called
    // inside the click lambda or the coroutine; the marketplace name is formatted into the error
    // text.
    val errorMessage = stringResource(R.string.error_app_not_found, stringResource(marketplaceType.nameRes))
    val name = stringResource(marketplaceType.nameRes)

    OnViewInitialized(
        name = name,
        onOpenAppButtonTapped = {
            val appId = when (marketplaceType) {
                // The when has no else branch, so it must cover every MarketplaceTypes value;
                // adding a type will not compile until it is given a package id here.
                MarketplaceTypes.ML -> APP_ID_MERCADOLIVRE
                MarketplaceTypes.SHOPEE -> APP_ID_SHOPEE
            }
            coroutineScope.launch {
                // Opens the marketplace app if installed, otherwise tells the user it is missing
                val launchIntent = context.packageManager.getLaunchIntentForPackage(appId)
                // getLaunchIntentForPackage returns null when the package is not installed or has
                // no launcher activity; on Android 11 and later the result also depends on the
                // package being visible to this app.
                if (launchIntent != null) {
                    context.startActivity(launchIntent)
                } else {
                    // showSnackbar suspends until the snackbar is dismissed or times out, so in
                    // this branch the navigation below waits for that.
                    snackBarHostState.showSnackbar(errorMessage)
                }
                // This runs in both branches; after startActivity it runs at once, so the
                // integrations screen is already current when the user returns from the
                // marketplace app.
                navigator.navigateTo(Screen.Integrations, true)
            }
        }
    )
}

/**
 * Holds only layout and takes no state, so it can be previewed; the empty default callback lets
 * the preview render it without wiring any action.
 */
@Composable
private fun OnViewInitialized(
    name: String,
    onOpenAppButtonTapped: () -> Unit = {},
) {
    // The open-app button goes into the footer slot and the explanatory text and illustration go
    // into the content slot.
    BaseScreen(
        footer = {
            Button(
                onClick = { onOpenAppButtonTapped() },
                modifier = Modifier
                    .fillMaxWidth()
                    .height(50.dp),
                shape = RoundedCornerShape(8.dp),
                colors = ButtonDefaults.buttonColors(
                    containerColor = Blue80,
                    contentColor = Color.White,
                    disabledContainerColor = Blue100,
                    disabledContentColor = Color.White
                )
            ) {
                Text(
                    text = stringResource(R.string.button_open_app),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = sansationFamily
                )
            }
        },
        content = {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(horizontal = Dimens.Screen.padding, vertical = 0.dp),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = stringResource(R.string.title_integrating_with),
                    fontSize = 18.sp,
                    fontFamily = sansationFamily,
                    textAlign = TextAlign.Center,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            start = 0.dp,
                            top = 0.dp,
                            end = 0.dp,
                            bottom = Dimens.Spaces.small
                        )
                )
                Text(
                    text = name,
                    fontSize = 26.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = sansationFamily,
                    textAlign = TextAlign.Center,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            start = 0.dp,
                            top = 0.dp,
                            end = 0.dp,
                            bottom = Dimens.Spaces.small
                        )
                )
                // The column aligns children to the start and the image does not fill the width,
                // so the image sits at the left edge while the full-width texts around it appear
                // centered.
                Image(
                    painter = painterResource(R.drawable.illus_validation),
                    contentDescription = ""
                )
                Text(
                    text = stringResource(R.string.title_scan_to_validate),
                    fontSize = 40.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = sansationFamily,
                    textAlign = TextAlign.Center,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            start = 0.dp,
                            top = 0.dp,
                            end = 0.dp,
                            bottom = Dimens.Spaces.small
                        )
                )
                // Unlike the texts above it, this last one has no bottom padding because nothing
                // follows it in the column.
                Text(
                    text = stringResource(R.string.description_scan_to_validate),
                    fontSize = 24.sp,
                    fontFamily = sansationFamily,
                    textAlign = TextAlign.Center,
                    modifier = Modifier
                        .fillMaxWidth()
                )
            }
        }
    )
}

@Composable
@Preview(showSystemUi = true)
private fun PreviewOnViewInitialized() {
    // Only the name is passed, so tapping the button in the preview does nothing.
    OnViewInitialized(
        name = stringResource(MarketplaceTypes.ML.nameRes),
    )
}

/**
 * These ids are passed to getLaunchIntentForPackage and must match the installed app's package
 * name exactly, or the lookup returns null and the error snackbar is shown.
 */
private const val APP_ID_MERCADOLIVRE = "com.mercadoenvios.driver"
private const val APP_ID_SHOPEE = "com.shopee.spx.direct"
