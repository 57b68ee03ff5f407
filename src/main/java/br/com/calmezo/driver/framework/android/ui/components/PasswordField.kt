/*
 * Renders a single-line password input with an optional label, a show/hide toggle and an animated
 * error line beneath it. The text lives in a MutableState that the caller may pass in and share.
 * Each edit is first reported through onValueChange and then written into that state, so a shared
 * state follows the field. Focus changes are tracked so that onFocusLost gets the current text
 * only when focus leaves a field that had it. Whether error is null or empty drives every colour
 * switch and whether the message shows; an empty string counts the same as null.
 */
package br.com.calmezo.driver.framework.android.ui.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import br.com.calmezo.driver.framework.android.ui.theme.Dimens
import br.com.calmezo.driver.framework.android.ui.theme.Icons
import br.com.calmezo.driver.framework.android.ui.theme.TestsTheme
import br.com.calmezo.driver.framework.android.ui.theme.CalmezoColors
import br.com.calmezo.driver.framework.android.ui.theme.Blue40
import br.com.calmezo.driver.framework.android.ui.theme.Blue80
import br.com.calmezo.driver.framework.android.ui.theme.sansationFamily

/**
 * When no text state is passed, the default is remembered inside this call, so the caller can read
 * the typed value only through the two callbacks.
 */
@Composable
fun PasswordField(
    modifier: Modifier = Modifier,
    label: String? = null,
    placeholder: String? = null,
    error: String? = null,
    text: MutableState<String> = remember { mutableStateOf("") },
    onValueChange: (String) -> Unit = {},
    onFocusLost: (String) -> Unit = {}
) {
    // Starts false, so input begins masked; toggling changes only how the text is drawn, never the
    // stored value.
    val isPasswordVisible = remember { mutableStateOf(false) }
    // Remembers the focus state from the previous callback, so any unfocused callback that does
    // not follow a focused one is ignored.
    val wasFocused = remember { mutableStateOf(false) }
    Column {
        // With an error present the label takes the error colour; the spacer below is added only
        // when a label exists.
        if (label != null) {
            Text(
                text = label,
                color = if (error.isNullOrEmpty()) Color.Unspecified else CalmezoColors.error,
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = sansationFamily,
                textAlign = TextAlign.Center
            )
            Spacer(modifier = Modifier.height(Dimens.Spaces.small))
        }
        // Inside the edit handler, onValueChange(it) runs before text.value = it, so the callback
        // gets the new string while text.value still holds the old one.
        OutlinedTextField(
            value = text.value,
            onValueChange = {
                onValueChange(it)
                text.value = it
            },
            modifier = modifier
                .onFocusChanged { focusState ->
                    // Report the current text only when a previously focused field loses focus
                    if (!focusState.isFocused && wasFocused.value) {
                        onFocusLost(text.value)
                    }
                    // Saved after the check so the next callback compares against this one. For
                    // example, a focused field that is tapped away from sees isFocused false with
                    // wasFocused true, fires onFocusLost, and then stores false.
                    wasFocused.value = focusState.isFocused
                },
            placeholder = {
                Text(placeholder ?: "", fontFamily = sansationFamily)
            },
            textStyle = TextStyle.Default,
            trailingIcon = {
                val icon = if (isPasswordVisible.value) Icons.unlockedLocker else Icons.lockedLocker
                val description = if (isPasswordVisible.value) "Hide password" else "Show password"

                IconButton(onClick = { isPasswordVisible.value = !isPasswordVisible.value }) {
                    // The icon and its description flip with isPasswordVisible, but the tint stays
                    // Blue80 whether or not there is an error.
                    Icon(
                        imageVector = icon,
                        contentDescription = description,
                        tint = Blue80
                    )
                }
            },
            visualTransformation = if (isPasswordVisible.value)
                VisualTransformation.None
            else
                PasswordVisualTransformation(),
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Password
            ),
            singleLine = true,
            shape = RoundedCornerShape(8.dp),
            colors = OutlinedTextFieldDefaults.colors(
                focusedBorderColor = if (error.isNullOrEmpty()) Blue40 else CalmezoColors.errorTranslucent,
                unfocusedBorderColor = if (error.isNullOrEmpty()) Blue80 else CalmezoColors.error,
                unfocusedPlaceholderColor = if (error.isNullOrEmpty()) Blue40 else CalmezoColors.errorTranslucent,
                disabledPlaceholderColor = if (error.isNullOrEmpty()) Blue80 else CalmezoColors.error,
                focusedTextColor = if (error.isNullOrEmpty()) Blue40 else CalmezoColors.errorTranslucent,
                disabledTextColor = if (error.isNullOrEmpty()) Blue40 else CalmezoColors.errorTranslucent,
            )
        )
        // Shown only for a non-null, non-empty error, with an enter and exit animation; the
        // fallback to "" just satisfies the non-null Text parameter.
        AnimatedVisibility(
            visible = !error.isNullOrEmpty()
        ) {
            Text(
                text = error ?: "",
                modifier = Modifier.padding(horizontal = Dimens.Spaces.regular, vertical = 0.dp),
                color = CalmezoColors.error,
                fontSize = 14.sp,
                fontFamily = sansationFamily,
                textAlign = TextAlign.Center
            )
        }

    }
}

/**
 * Stacks three fields with regular spacing inside the test theme; only the third passes an error,
 * so it shows the error colours and message.
 */
@Preview
@Composable
fun PasswordFieldPreview() {
    TestsTheme {
        Column(
            verticalArrangement = Arrangement
                .spacedBy(Dimens.Spaces.regular),
        ) {
            PasswordField(
                label = "Email",
                placeholder = "youremail@mail.example"
            )
            PasswordField(
                label = "Password",
                placeholder = "Your password..."
            )
            PasswordField(
                label = "This is your driver's ID",
                placeholder = "Your password...",
                error = "This field is required"
            )
        }
    }
}
