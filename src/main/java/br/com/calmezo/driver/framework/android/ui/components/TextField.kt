/*
 * Renders a labeled, single-line outlined text input that switches its label, border, text and
 * placeholder to an error palette and animates an error message below it whenever a non-empty
 * error string is given. The text lives in a MutableState that callers may hoist. Each edit is
 * passed to onValueChange and then written to that state, lowercased if requested. A local focus
 * flag lets the field report its text each time focus moves away.
 */
package br.com.calmezo.driver.framework.android.ui.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import br.com.calmezo.driver.framework.android.ui.theme.Dimens
import br.com.calmezo.driver.framework.android.ui.theme.CalmezoColors
import br.com.calmezo.driver.framework.android.ui.theme.TestsTheme
import br.com.calmezo.driver.framework.android.ui.theme.Blue40
import br.com.calmezo.driver.framework.android.ui.theme.Blue80
import br.com.calmezo.driver.framework.android.ui.theme.sansationFamily

/**
 * The default state is remembered at this call site, so the text survives recomposition; passing a
 * state lets the caller read or reset it.
 */
@Composable
fun TextField(
    modifier: Modifier = Modifier,
    label: String? = null,
    placeholder: String? = null,
    state: MutableState<String> = remember { mutableStateOf("") },
    error: String? = null,
    lowercase: Boolean = false,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    onValueChange: (String) -> Unit = {},
    onFocusLost: (String) -> Unit = {},
) {
    // Holds the focus state from the previous focus event and starts false, so the unfocused event
    // on first composition does not trigger onFocusLost.
    var focused by remember { mutableStateOf(false) }

    // Null and "" both mean no error, so error = "" keeps the blue colors and hides the message.
    val isError = !error.isNullOrEmpty()

    Column {
        if (label != null) {
            Text(
                text = label,
                color = if (isError) CalmezoColors.error else Color.Unspecified,
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = sansationFamily,
                textAlign = TextAlign.Start
            )

            Spacer(modifier = Modifier.height(Dimens.Spaces.small))
        }

        // onValueChange receives the raw edit before lowercasing, so with lowercase = true typing
        // "ABC" calls it with "ABC" while the field stores and shows "abc".
        OutlinedTextField(
            value = state.value,
            onValueChange =
                {
                    onValueChange(it)
                    state.value = if (lowercase) it.lowercase() else it
                },
            modifier =
                modifier
                    .onFocusChanged {
                        // Report the current value only when focus is actually lost
                        if (!it.isFocused && focused) {
                            // Passes the stored value, which is already lowercased when lowercase
                            // is set.
                            onFocusLost(state.value)
                        }
                        // Updated after the check so that the comparison above sees the previous
                        // focus state.
                        focused = it.isFocused
                    },
            textStyle = TextStyle.Default,
            placeholder = { Text(text = placeholder ?: "", fontFamily = sansationFamily) },
            keyboardOptions = keyboardOptions,
            singleLine = true,
            shape = RoundedCornerShape(8.dp),
            colors =
                OutlinedTextFieldDefaults.colors(
                    focusedTextColor = if (isError) CalmezoColors.errorTranslucent else Blue40,
                    disabledTextColor = if (isError) CalmezoColors.errorTranslucent else Blue40,
                    focusedBorderColor = if (isError) CalmezoColors.errorTranslucent else Blue40,
                    unfocusedBorderColor = if (isError) CalmezoColors.error else Blue80,
                    unfocusedPlaceholderColor = if (isError) CalmezoColors.errorTranslucent else Blue40,
                    disabledPlaceholderColor = if (isError) CalmezoColors.error else Blue80
                )
        )

        // The elvis only satisfies the nullable type, since isError already implies a non-null,
        // non-empty error.
        AnimatedVisibility(isError) {
            Text(
                error ?: "",
                modifier = Modifier.padding(
                    horizontal = Dimens.Spaces.regular,
                    vertical = 0.dp
                ),
                color = CalmezoColors.error,
                fontSize = 14.sp,
                fontFamily = sansationFamily
            )
        }
    }
}

@Preview(showBackground = true)
@Composable
fun TextFieldPreview() {
    // Uses the default remembered state, so text typed in the preview stays local to it.
    TestsTheme {
        TextField(
            placeholder = "ABC-1234",
            onValueChange = {
                it.lowercase()
            }
        )
    }
}
