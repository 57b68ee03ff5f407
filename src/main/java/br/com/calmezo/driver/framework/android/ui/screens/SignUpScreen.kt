/*
 * Renders a sign-up form and relays its input to SignUpViewModel, turning the view model's single
 * current state back into per-field error flags. SignUpScreen owns those flags and the loading
 * flag and passes them with validation callbacks into OnViewInitialized, which owns the typed
 * text. Each edit calls a view model validation method, and the view model answers through uiState
 * with one validation state, which updates one flag on the next composition. Pressing the button
 * sends a Register built from the current text; the Success and Error states then lead to
 * navigation or a snackbar.
 */
package br.com.calmezo.driver.framework.android.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import br.com.calmezo.driver.R
import br.com.calmezo.driver.adapters.presentation.signUp.SignUpState
import br.com.calmezo.driver.adapters.presentation.signUp.SignUpViewModel
import br.com.calmezo.driver.domain.entities.PasswordValidationType
import br.com.calmezo.driver.domain.entities.Register
import br.com.calmezo.driver.framework.android.ui.components.BaseScreen
import br.com.calmezo.driver.framework.android.ui.components.Navigator
import br.com.calmezo.driver.framework.android.ui.components.PasswordField
import br.com.calmezo.driver.framework.android.ui.components.TextField
import br.com.calmezo.driver.framework.android.ui.models.ScreenFeedbackType
import br.com.calmezo.driver.framework.android.ui.router.Screen
import br.com.calmezo.driver.framework.android.ui.theme.Blue100
import br.com.calmezo.driver.framework.android.ui.theme.Blue80
import br.com.calmezo.driver.framework.android.ui.theme.Dimens

/**
 * Holds the validation results across recompositions because uiState carries only one state at a
 * time, so the screen must remember the last answer for every field itself.
 */
@Composable
fun SignUpScreen(
    navigator: Navigator,
    snackBarHostState: SnackbarHostState,
    viewModel: SignUpViewModel
) {
    // Starts true but is overwritten at the end of every composition from uiState, so its starting
    // value only matters until the first composition ends.
    val isLoading = remember { mutableStateOf(true) }
    val isFirstNameValid = remember { mutableStateOf(true) }
    val isLastNameValid = remember { mutableStateOf(true) }
    val isEmailValid = remember { mutableStateOf(true) }
    val isUsernameValid = remember { mutableStateOf(true) }
    // Keeps the password result as an enum rather than a Boolean so the form can tell a length
    // error from a pattern error.
    val passwordValidation = remember { mutableStateOf(PasswordValidationType.SUCCESS) }
    val isVerifyPasswordValid = remember { mutableStateOf(true) }
    // The view model's flow is collected only while the lifecycle is at least STARTED, so it is
    // not collected while the screen is stopped.
    val uiState = viewModel.uiState.collectAsStateWithLifecycle()

    OnViewInitialized(
        isLoading = isLoading.value,
        isFirstNameValid = isFirstNameValid.value,
        isLastNameValid = isLastNameValid.value,
        isEmailValid = isEmailValid.value,
        isUsernameValid = isUsernameValid.value,
        passwordValidationType = passwordValidation.value,
        isVerifyPasswordValid = isVerifyPasswordValid.value,
        onValidateFirstName = {
            viewModel.validateFirstName(it)
        },
        onValidateLastName = {
            viewModel.validateLastName(it)
        },
        onValidateEmail = {
            viewModel.validateEmail(it)
        },
        onValidateUsername = {
            viewModel.validateUsername(it)
        },
        onValidatePassword = {
            viewModel.validatePassword(it)
        },
        onValidatePasswordMatch = { password, verifyPassword ->
            viewModel.validatePasswordMatch(password, verifyPassword)
        },
        onRegister = { register ->
            viewModel.signUp(register)
        }
    )

    // Each validation branch updates only its own flag; the others keep their last value. For
    // example, FirstNameValidation(false) followed by EmailValidation(true) still leaves the first
    // name flagged as invalid.
    when (val state = uiState.value) {
        is SignUpState.Default -> {}
        is SignUpState.Loading -> {}
        is SignUpState.FirstNameValidation -> isFirstNameValid.value = state.isValid
        is SignUpState.LastNameValidation -> isLastNameValid.value = state.isValid
        is SignUpState.EmailValidation -> isEmailValid.value = state.isValid
        is SignUpState.UsernameValidation -> isUsernameValid.value = state.isValid
        is SignUpState.PasswordValidation -> passwordValidation.value = state.passwordValidationType
        is SignUpState.VerifyPasswordValidation -> isVerifyPasswordValid.value = state.isValid
        is SignUpState.Success -> {
            // stringResource needs a composable context, which is why the feedback texts are
            // resolved here rather than inside the navigator. Navigation runs once per Success.
            val feedback = Screen.Feedback(
                title = stringResource(id = R.string.title_success),
                description = stringResource(id = R.string.description_user_created_successfully),
                type = ScreenFeedbackType.SUCCESS
            )
            // Keyed on the state instance, so a later recomposition with the same Success state
            // does not start the navigation again.
            LaunchedEffect(state) {
                navigator.navigateTo(feedback, isClearBackStack = true)
            }
        }

        is SignUpState.Error -> {
            // Keyed on the state, so a recomposition does not show the message again; if uiState
            // moves away from this Error, the branch leaves composition and the pending
            // showSnackbar call is cancelled.
            LaunchedEffect(state) {
                snackBarHostState.showSnackbar(state.message)
            }
        }
    }

    // OnViewInitialized already read the old value above, so a change made here reaches the footer
    // only on the next recomposition.
    isLoading.value = uiState.value is SignUpState.Loading

}

/**
 * Holds the typed text and decides when the submit button is enabled, while validity comes in from
 * the caller as plain values. The defaults let the preview call it with only isLoading set.
 */
@Composable
private fun OnViewInitialized(
    isLoading: Boolean = true,
    isFirstNameValid: Boolean = true,
    isLastNameValid: Boolean = true,
    isEmailValid: Boolean = true,
    isUsernameValid: Boolean = true,
    passwordValidationType: PasswordValidationType = PasswordValidationType.SUCCESS,
    isVerifyPasswordValid: Boolean = true,
    onValidateFirstName: (String) -> Unit = { },
    onValidateLastName: (String) -> Unit = { },
    onValidateEmail: (String) -> Unit = { },
    onValidateUsername: (String) -> Unit = { },
    onValidatePassword: (String) -> Unit = { },
    onValidatePasswordMatch: (String, String) -> Unit = { _, _ -> },
    onRegister: (Register) -> Unit = { }
) {
    // Recomputed at the end of every composition from the text and validity values, so its
    // starting false only covers the first frame.
    val isButtonEnabled = remember { mutableStateOf(false) }
    // These holders go to the field components as state, and only their current values are read
    // here, when the button is enabled and when a Register is built.
    val firstName = remember { mutableStateOf("") }
    val lastName = remember { mutableStateOf("") }
    val email = remember { mutableStateOf("") }
    val username = remember { mutableStateOf("") }
    val password = remember { mutableStateOf("") }
    val verifyPassword = remember { mutableStateOf("") }

    BaseScreen(
        title = stringResource(id = R.string.title_sign_up),
        footer = {
            if (isLoading) {
                // While loading, the spinner takes the button's place, so the form cannot be
                // submitted again until uiState leaves Loading.
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.Top
                ) {
                    CircularProgressIndicator(
                        color = Blue80
                    )
                }
            } else {
                // The Register is built from the text at click time, and verifyPassword is not
                // part of it; the match is enforced only through the enabled check below.
                Button(
                    onClick = {
                        onRegister(
                            Register(
                                firstName = firstName.value,
                                lastName = lastName.value,
                                username = username.value,
                                email = email.value,
                                password = password.value
                            )
                        )
                    },
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(50.dp),
                    enabled = isButtonEnabled.value,
                    shape = RoundedCornerShape(8.dp),
                    colors = ButtonDefaults.buttonColors(
                        containerColor = Blue80,
                        contentColor = Color.White,
                        disabledContainerColor = Blue100,
                        disabledContentColor = Color.White
                    ),
                ) {
                    Text(
                        text = stringResource(id = R.string.action_sign_up),
                        style = MaterialTheme.typography.bodyLarge,
                    )
                }
            }
        },
        content = {
            Column(
                modifier = Modifier
                    .padding(Dimens.Screen.padding, 0.dp)
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.spacedBy(Dimens.Spaces.big),
                horizontalAlignment = Alignment.Start
            ) {
                // Each field shows its error text only when its flag is false, and every edit is
                // passed straight to the matching validation callback.
                TextField(
                    modifier = Modifier.fillMaxWidth().height(50.dp),
                    label = stringResource(id = R.string.input_first_name),
                    state = firstName,
                    error = if (isFirstNameValid.not()) stringResource(id = R.string.error_invalid_first_name) else "",
                    onValueChange = onValidateFirstName
                )

                TextField(
                    modifier = Modifier.fillMaxWidth().height(50.dp),
                    label = stringResource(id = R.string.input_last_name),
                    state = lastName,
                    error = if (isLastNameValid.not()) stringResource(id = R.string.error_invalid_last_name) else "",
                    onValueChange = onValidateLastName
                )

                // The email keyboard type only changes the on-screen keyboard; the address itself
                // is checked by onValidateEmail.
                TextField(
                    modifier = Modifier.fillMaxWidth().height(50.dp),
                    label = stringResource(id = R.string.input_email),
                    state = email,
                    keyboardOptions = KeyboardOptions(
                        keyboardType = KeyboardType.Email
                    ),
                    error = if (isEmailValid.not()) stringResource(id = R.string.error_invalid_email) else "",
                    onValueChange = onValidateEmail
                )

                TextField(
                    modifier = Modifier.fillMaxWidth().height(50.dp),
                    label = stringResource(id = R.string.input_username),
                    state = username,
                    error = if (isUsernameValid.not()) stringResource(id = R.string.error_invalid_username) else "",
                    onValueChange = onValidateUsername
                )

                // The error text depends on the three PasswordValidationType values handled below.
                // Because the when is used as an expression, adding an enum value breaks the build
                // until it gets a branch here.
                PasswordField(
                    modifier = Modifier.fillMaxWidth().height(50.dp),
                    label = stringResource(id = R.string.input_password),
                    text = password,
                    error = when (passwordValidationType) {
                        PasswordValidationType.SUCCESS -> ""
                        PasswordValidationType.ERROR_LENGTH -> stringResource(id = R.string.error_invalid_password_length)
                        PasswordValidationType.ERROR_REQUIREMENTS -> stringResource(id = R.string.error_invalid_password_pattern)
                    },
                    onValueChange = onValidatePassword
                )

                // This field reports edits through onValueChange and pairs them with the
                // current password text. Edits to the password field check the match again
                // below, once a confirmation was typed.
                PasswordField(
                    modifier = Modifier.fillMaxWidth().height(50.dp),
                    label = stringResource(id = R.string.input_verify_password),
                    text = verifyPassword,
                    error = if (isVerifyPasswordValid.not()) stringResource(id = R.string.error_passwords_dont_match) else "",
                    onValueChange = { passwordVerification ->
                        onValidatePasswordMatch(password.value, passwordVerification)
                    }
                )
            }
        }
    )

    // Runs again whenever the password text changes, and also once at first composition. It is
    // skipped while the confirmation is empty, so that no mismatch error shows before anything was
    // typed there.
    LaunchedEffect(password.value) {
        if (verifyPassword.value.isNotEmpty()) onValidatePasswordMatch(password.value, verifyPassword.value)
    }

    // All six fields must be non-empty and every validation result must pass. The validity flags
    // start true, so a field counts as valid until the view model reports otherwise. For example,
    // with every field filled but the password reported as ERROR_LENGTH, the button stays
    // disabled.
    isButtonEnabled.value = firstName.value.isNotEmpty() &&
        lastName.value.isNotEmpty() &&
        email.value.isNotEmpty() &&
        username.value.isNotEmpty() &&
        password.value.isNotEmpty() &&
        verifyPassword.value.isNotEmpty() &&
        isFirstNameValid &&
        isLastNameValid &&
        isEmailValid &&
        isUsernameValid &&
        passwordValidationType == PasswordValidationType.SUCCESS &&
        isVerifyPasswordValid
}

/**
 * Previews the form with isLoading false so the button shows instead of the spinner; every
 * callback is its default no-op.
 */
@Preview(showBackground = true, showSystemUi = true)
@Composable
private fun PreviewOnViewInitialized() {
    OnViewInitialized(isLoading = false)
}
