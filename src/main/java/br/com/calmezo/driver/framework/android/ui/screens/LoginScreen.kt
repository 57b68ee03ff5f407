/*
 * Builds the login screen in Compose. LoginScreen collects the view model's uiState and passes a
 * loading flag into the form. On Error it shows a snackbar, and on Success it starts HomeActivity.
 * OnViewInitialized puts the logo above LoginView in a scrolling column. LoginView keeps the typed
 * username and password in its own state and hands them to onLogin only when the button is
 * clicked. Sign up goes through the Navigator to Screen.SignUp.
 */
package br.com.calmezo.driver.framework.android.ui.screens

import android.app.Activity
import android.content.Intent
import androidx.compose.foundation.Image
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import br.com.calmezo.driver.R
import br.com.calmezo.driver.adapters.presentation.login.LoginState
import br.com.calmezo.driver.adapters.presentation.login.LoginViewModel
import br.com.calmezo.driver.framework.android.ui.activities.HomeActivity
import br.com.calmezo.driver.framework.android.ui.components.Navigator
import br.com.calmezo.driver.framework.android.ui.components.PasswordField
import br.com.calmezo.driver.framework.android.ui.components.TextField
import br.com.calmezo.driver.framework.android.ui.router.Screen
import br.com.calmezo.driver.framework.android.ui.theme.Dimens
import br.com.calmezo.driver.framework.android.ui.theme.Blue100
import br.com.calmezo.driver.framework.android.ui.theme.Blue80
import br.com.calmezo.driver.framework.android.ui.theme.sansationFamily

@Composable
fun LoginScreen(
    navigator: Navigator,
    snackBarHostState: SnackbarHostState,
    viewModel: LoginViewModel
) {
    // OnViewInitialized reads this flag before it is reassigned at the end of LoginScreen. So a
    // new uiState reaches the form only on the recomposition that the write below schedules.
    var isLoading by remember { mutableStateOf(false) }
    // Collection pauses while the lifecycle is below STARTED. Each new emission recomposes
    // LoginScreen and re-runs the when below.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()

    OnViewInitialized(
        isLoading = isLoading,
        onLogin = { username, password -> viewModel.login(username, password) },
        onSignUp = { navigator.navigateTo(Screen.SignUp) },
    )

    when (val state = uiState) {
        LoginState.Default -> {}
        is LoginState.Error -> {
            // Keyed on Unit, the snackbar starts when this branch enters composition. A later
            // Error that keeps the branch in place does not restart it, while leaving Error and
            // coming back does.
            LaunchedEffect(Unit) {
                // showSnackbar suspends until the snackbar is dismissed or times out, inside the
                // effect's coroutine.
                snackBarHostState.showSnackbar(state.message)
            }
        }
        is LoginState.Loading -> {}
        is LoginState.Success -> {
            // The context is read during composition, because LocalContext cannot be read inside
            // the effect's coroutine.
            val context = LocalContext.current
            val intent = Intent(context, HomeActivity::class.java)
            // finishAffinity closes this activity and the ones below it in the same task, so Back
            // from Home cannot return to login. A context that is not an Activity only starts
            // Home. Once per Success: the isLoading write below recomposes this branch.
            LaunchedEffect(state) {
                context.startActivity(intent)
                // Close the current context
                (context as? Activity)?.finishAffinity()
            }
        }
    }

    // The assignment runs after the when, so the form drawn above in this pass still used the
    // previous value. For example, Default then Loading shows the button first and then the
    // spinner once this write recomposes.
    isLoading = uiState is LoginState.Loading
}

/**
 * isLoading defaults to true, so a call with no arguments, as in the preview, draws the spinner
 * instead of the login button. Both callbacks do nothing.
 */
@Composable
private fun OnViewInitialized(
    isLoading: Boolean = true,
    onLogin: (String, String) -> Unit = { _, _ -> },
    onSignUp: () -> Unit = { },
) {
    // verticalScroll keeps the logo and form reachable when the screen is shorter than their
    // content.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(Dimens.Screen.padding)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start,
    ) {
        // The logo fills the width at a fixed 38dp height, and the app name is read by
        // accessibility services.
        Image(
            painter = painterResource(R.drawable.logo),
            contentDescription = stringResource(R.string.app_name),
            modifier = Modifier
                .fillMaxWidth()
                .height(38.dp),
        )
        Spacer(Modifier.height(56.dp))
        LoginView(isLoading = isLoading, onLogin = onLogin, onSignUp = onSignUp)
    }
}

@Composable
fun LoginView(
    modifier: Modifier = Modifier,
    isLoading: Boolean = false,
    onLogin: (username: String, password: String) -> Unit = { _, _ -> },
    onSignUp: () -> Unit = { },
) {
    // These values survive recomposition through remember, but they are lost on a configuration
    // change because they are not rememberSaveable.
    val usernameState = remember { mutableStateOf("") }
    val passwordState = remember { mutableStateOf("") }

    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center,
    ) {
        // The field gets the MutableState itself rather than a plain string. The login click reads
        // usernameState.value at click time, not the value from composition.
        TextField(
            modifier = Modifier
                .fillMaxWidth()
                .height(50.dp),
            label = "username",
            state = usernameState,
        )
        Spacer(Modifier.height(Dimens.Spaces.regular))
        PasswordField(
            modifier = Modifier
                .fillMaxWidth()
                .height(50.dp),
            label = "password",
            text = passwordState,
        )
        Spacer(Modifier.height(Dimens.Spaces.regular))
        // While loading, the spinner takes the button's place, so no second login can be sent
        // until uiState leaves Loading.
        if (isLoading) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.Top
            ) {
                CircularProgressIndicator(
                    color = Blue80,
                )
            }
        } else {
            // The colors are positional: container Blue80, content white, disabled container
            // Blue100, disabled content white.
            Button(
                onClick = {
                    onLogin(usernameState.value, passwordState.value)
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .height(50.dp),
                shape = RoundedCornerShape(8.dp),
                colors = ButtonDefaults.buttonColors(Blue80, Color.White, Blue100, Color.White),
            ) {
                loginButtonLabel()
            }
        }
        Spacer(Modifier.height(Dimens.Spaces.bigger))
        HorizontalDivider(
            modifier = Modifier.fillMaxWidth(),
            thickness = 1.dp,
            color = MaterialTheme.colorScheme.onBackground,
        )
        Spacer(Modifier.height(Dimens.Spaces.bigger))
        // The buttonColors slots used here are transparent container, Blue80 content, transparent
        // disabled container and gray disabled content, with a 1dp Blue80 border drawn around it.
        OutlinedButton(
            onClick = {
                onSignUp()
            },
            modifier = Modifier
                .fillMaxWidth()
                .height(50.dp),
            shape = RoundedCornerShape(8.dp),
            colors = ButtonDefaults.buttonColors(
                Color.Transparent,
                Blue80,
                Color.Transparent,
                Color.Gray,
            ),
            border = BorderStroke(1.dp, Blue80),
        ) {
            outlinedButtonLabel()
        }
    }
}

/**
 * This preview renders OnViewInitialized with its defaults, so it shows the loading state with
 * no-op callbacks.
 */
@PreviewCombo
@Composable
private fun PreviewOnViewInitialized() {
    OnViewInitialized()
}

/**
 * The RowScope receiver limits this label to a Row scope, such as the Button's content lambda
 * where it is called.
 */
@Composable
private fun RowScope.loginButtonLabel() {
    Text(
        text = stringResource(id = R.string.btn_login),
        fontFamily = sansationFamily
    )
}

/**
 * Same pattern as the login label, showing the sign-up string inside the OutlinedButton's RowScope
 * content.
 */
@Composable
private fun RowScope.outlinedButtonLabel() {
    Text(
        text = stringResource(id = R.string.btn_sign_up),
        fontFamily = sansationFamily
    )
}
